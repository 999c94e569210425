/*
 * Gives typed access to the layout_sopcar_userless layout: a ConstraintLayout and three TextViews.
 * It carries two bindable variables, a single GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO goods
 * entry and a ShopCarFragment2. The static inflate and bind methods produce the concrete subclass.
 * Setting shopcarModel there schedules a rebind that hands the entry to a custom binding adapter.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.main.R;
import com.module.main.entity.GetMyCartEntity;
import com.module.main.fragment.ShopCarFragment2;

public abstract class LayoutSopcarUserlessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csUnBuy;

  @NonNull
  public final TextView mainTextview3;

  @NonNull
  public final TextView mainTextview4;

  @NonNull
  public final TextView mainTextview5;

  /**
   * Stores the four views that the subclass pulls out of its bindings array by fixed slot.
   */
  protected LayoutSopcarUserlessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout csUnBuy, TextView mainTextview3, TextView mainTextview4,
      TextView mainTextview5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csUnBuy = csUnBuy;
    this.mainTextview3 = mainTextview3;
    this.mainTextview4 = mainTextview4;
    this.mainTextview5 = mainTextview5;
  }

  /**
   * The concrete setter marks the model dirty and requests a rebind.
   */
  public abstract void setShopcarModel(@Nullable GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO shopcarModel);

  /**
   * The concrete setter only stores the fragment.
   */
  public abstract void setFragment(@Nullable ShopCarFragment2 fragment);

  @Nullable
  public GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO getShopcarModel() {
    // Null until setShopcarModel has been called.
    return mShopcarModel;
  }

  @Nullable
  public ShopCarFragment2 getFragment() {
    return mFragment;
  }

  /**
   * Holds a single goods entry, unlike the cart entry held by the layout_sopcar_user binding,
   * which has the same variable name.
   */
  @Bindable
  protected GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO mShopcarModel;

  @Bindable
  protected ShopCarFragment2 mFragment;

  @NonNull
  public static LayoutSopcarUserlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSopcarUserlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params, and is attached to only when attachToRoot is true.
    return ViewDataBinding.<LayoutSopcarUserlessBinding>inflateInternal(inflater, R.layout.layout_sopcar_userless, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSopcarUserlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSopcarUserlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root drops the parent layout params of the layout's root element.
    return ViewDataBinding.<LayoutSopcarUserlessBinding>inflateInternal(inflater, R.layout.layout_sopcar_userless, null, false, component);
  }

  public static LayoutSopcarUserlessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSopcarUserlessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_sopcar_userless inflation.
    return (LayoutSopcarUserlessBinding)bind(component, view, R.layout.layout_sopcar_userless);
  }
}
