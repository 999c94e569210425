/*
 * Binding for the main_item_shopcar_unavailable row. Public final fields hold its checkbox, two
 * text views and a CircleImageView, and one bindable field holds a
 * GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO bean. Instances come from the static inflate and
 * bind methods, which use the default binding component and this layout's id. setShopcarBean is
 * implemented by the subclass, and getShopcarBean returns the last stored bean or null.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.wedgets.CircleImageView;
import com.module.main.R;
import com.module.main.entity.GetMyCartEntity;

public abstract class MainItemShopcarUnavailableBinding extends ViewDataBinding {
  public final CheckBox mainCheckbox;

  public final TextView mainTextview20;

  public final TextView mainTextview21;

  public final CircleImageView roundImageView;

  /**
   * This type sits directly under DataDTO, not inside CartStudioDTOSDTO, so beans for
   * MainItemItemShopCarBinding cannot be passed here.
   */
  @Bindable
  protected GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO mShopcarBean;

  /**
   * _localFieldCount is the number of tracked observable fields; the subclass passes 0.
   */
  protected MainItemShopcarUnavailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox mainCheckbox, TextView mainTextview20, TextView mainTextview21,
      CircleImageView roundImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCheckbox = mainCheckbox;
    this.mainTextview20 = mainTextview20;
    this.mainTextview21 = mainTextview21;
    this.roundImageView = roundImageView;
  }

  public abstract void setShopcarBean(
      @Nullable GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO shopcarBean);

  @Nullable
  public GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO getShopcarBean() {
    return mShopcarBean;
  }

  @NonNull
  public static MainItemShopcarUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemShopcarUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is not attached and receives no parent layout params.
    return ViewDataBinding.<MainItemShopcarUnavailableBinding>inflateInternal(inflater, R.layout.main_item_shopcar_unavailable, null, false, component);
  }

  @NonNull
  public static MainItemShopcarUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemShopcarUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, attachToRoot decides whether the row is added to root or only takes its
    // layout params from it.
    return ViewDataBinding.<MainItemShopcarUnavailableBinding>inflateInternal(inflater, R.layout.main_item_shopcar_unavailable, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemShopcarUnavailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemShopcarUnavailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of main_item_shopcar_unavailable, because the layout id chosen
    // here determines the binding type.
    return (MainItemShopcarUnavailableBinding)bind(component, view, R.layout.main_item_shopcar_unavailable);
  }
}
