/*
 * Concrete binding for main_item_shopcar_unavailable that only locates views. All four child views
 * are found by id through sViewsWithIds, and executeBindings writes nothing to them; it only
 * clears the dirty flags. setShopcarBean stores the bean without setting a flag or requesting a
 * rebind, so the bean is reachable only through getShopcarBean. The constructor tags the root and
 * calls invalidateAll once.
 */
package com.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.main.BR;
import com.module.main.R;

public class MainItemShopcarUnavailableBindingImpl extends MainItemShopcarUnavailableBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 hold the views found by id, and slot 0 holds the root, which gives mapBindings
    // a count of 5.
    sViewsWithIds.put(R.id.main_checkbox, 1);
    sViewsWithIds.put(R.id.roundImageView, 2);
    sViewsWithIds.put(R.id.main_textview20, 3);
    sViewsWithIds.put(R.id.main_textview21, 4);
  }
  // views
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public MainItemShopcarUnavailableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    // The layout has no binding expressions, so a pass only resets the flags, and
    // hasPendingBindings returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting any bit marks the binding as pending; executeBindings never checks which bit is
      // set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.shopcarBean is accepted; other ids return false, and a value of the wrong type fails
    // the cast.
    if (BR.shopcarBean == variableId) {
      setShopcarBean((com.module.main.entity.GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShopcarBean(@Nullable com.module.main.entity.GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO ShopcarBean) {
    this.mShopcarBean = ShopcarBean;
  }

  // dirty flag
  /* flag mapping
      flag 0 (0x1L): shopcarBean
      flag 1 (0x2L): null
    flag mapping end*/

  private MainItemShopcarUnavailableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order: checkbox from slot
    // 1, the texts from slots 3 and 4, and the image from slot 2.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.module.common.wedgets.CircleImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
