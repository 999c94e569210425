/*
 * Typed base binding for the item_shopcar_layout row of the cart. It exposes a checkbox, a coupon
 * constraint layout, a content linear layout and two text views, and holds one bindable cart
 * studio entry from GetMyCartEntity. Subclasses hand the views to the constructor and implement
 * setShopcarModel, and getShopcarModel returns the stored entry. The static factories either
 * inflate the layout by id or bind an existing view, adding DataBindingUtil's default component
 * when none is passed.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.main.R;
import com.module.main.entity.GetMyCartEntity;

/**
 * Abstract binding for item_shopcar_layout, in the form the data-binding compiler writes.
 */
public abstract class ItemShopcarLayoutBinding extends ViewDataBinding {
  /**
   * The checkbox also acts as the label for the entry's name, which ItemShopcarLayoutBindingImpl
   * writes into it with setText.
   */
  @NonNull
  public final CheckBox checkbox1;

  /**
   * Kept only as a view reference, since no bound expression writes to this layout.
   */
  @NonNull
  public final ConstraintLayout csCoupon;

  /**
   * Typed as LinearLayout, so callers get its child-managing methods without a cast.
   */
  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final TextView mainTextview14;

  @NonNull
  public final TextView mainTextview17;

  /**
   * Null until setShopcarModel runs. Writing this field directly skips the dirty flag, so no
   * refresh follows.
   */
  @Bindable
  protected GetMyCartEntity.DataDTO.CartStudioDTOSDTO mShopcarModel;

  /**
   * Arguments are assigned by position, so a subclass must pass them in this order: checkbox,
   * coupon layout, content layout, then the two text views.
   */
  protected ItemShopcarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox1, ConstraintLayout csCoupon, LinearLayout lnContent, TextView mainTextview14, TextView mainTextview17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox1 = checkbox1;
    this.csCoupon = csCoupon;
    this.lnContent = lnContent;
    this.mainTextview14 = mainTextview14;
    this.mainTextview17 = mainTextview17;
  }

  /**
   * Implementations store the value and schedule a rebind. The checkbox text changes only once
   * that rebind runs.
   */
  public abstract void setShopcarModel(@Nullable GetMyCartEntity.DataDTO.CartStudioDTOSDTO shopcarModel);

  @Nullable
  public GetMyCartEntity.DataDTO.CartStudioDTOSDTO getShopcarModel() {
    return mShopcarModel;
  }

  @NonNull
  public static ItemShopcarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopcarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding from item_shopcar_layout's id and returns the concrete subclass as this
    // type.
    return ViewDataBinding.<ItemShopcarLayoutBinding>inflateInternal(inflater, R.layout.item_shopcar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopcarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopcarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemShopcarLayoutBinding>inflateInternal(inflater, R.layout.item_shopcar_layout, null, false, component);
  }

  public static ItemShopcarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopcarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_shopcar_layout.
    return (ItemShopcarLayoutBinding)bind(component, view, R.layout.item_shopcar_layout);
  }
}
