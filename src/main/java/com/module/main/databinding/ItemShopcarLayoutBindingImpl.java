/*
 * Concrete binding that shows a cart studio entry's name on the row checkbox. The constructor maps
 * the root and five views with ids into a six-slot array, passes views 1 to 5 to the base class,
 * and invalidates everything so the first frame is bound. setShopcarModel stores the entry, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the flags, and when
 * bit 0x1 or 0x2 is set it writes getName into the checkbox, or clears it when the entry is null.
 */
package com.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.main.BR;
import com.module.main.R;
import com.module.main.entity.GetMyCartEntity;

public class ItemShopcarLayoutBindingImpl extends ItemShopcarLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Array slots 1 to 5 follow this order, and the super call casts each slot to that view's type
    // in the layout.
    sViewsWithIds.put(R.id.checkbox1, 1);
    sViewsWithIds.put(R.id.cs_coupon, 2);
    sViewsWithIds.put(R.id.ln_content, 3);
    sViewsWithIds.put(R.id.main_textview14, 4);
    sViewsWithIds.put(R.id.main_textview17, 5);
  }
  // views
  @NonNull
  private final android.view.View mboundView0;

  public ItemShopcarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0 and the five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemShopcarLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed, because the model is held as a plain reference.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // The root's layout tag is cleared before setRootTag marks the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 belongs to no variable, so a full invalidate still passes the 0x3 mask in
        // executeBindings.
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
    // Only BR.shopcarModel is accepted. Any other id returns false and leaves the state unchanged.
    if (BR.shopcarModel == variableId) {
      setShopcarModel((GetMyCartEntity.DataDTO.CartStudioDTOSDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is stored before the flag is set, so the pass triggered below sees the new model.
   */
  public void setShopcarModel(@Nullable GetMyCartEntity.DataDTO.CartStudioDTOSDTO ShopcarModel) {
    this.mShopcarModel = ShopcarModel;
    synchronized(this) {
      // Set under the same lock that executeBindings uses, so an update made while the flags are
      // being cleared is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.shopcarModel hear of the change at once, even though the views update later.
    notifyPropertyChanged(BR.shopcarModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means each set bit is handled by exactly one pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GetMyCartEntity.DataDTO.CartStudioDTOSDTO shopcarModel = mShopcarModel;
    // For example, after only setShopcarModel, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the name
    // is written. With 0, nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
        // The checkbox goes to TextViewBindingAdapter.setText because CheckBox is a TextView. A
        // null model passes null and clears the label.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox1, shopcarModel != null ? shopcarModel.getName() : null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shopcarModel
      flag 1 (0x2L): null
    flag mapping end*/
}
