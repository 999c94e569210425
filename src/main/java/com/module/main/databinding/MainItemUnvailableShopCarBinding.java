/*
 * Binding for main_item_unvailable_shop_car, which declares no variables; three public final
 * TextView fields give callers direct access to the layout's text views. The static inflate and
 * bind methods pass the default binding component and this layout's id to ViewDataBinding, which
 * returns an instance of this type. The deprecated overloads take an explicit component instead.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.main.R;

public abstract class MainItemUnvailableShopCarBinding extends ViewDataBinding {
  public final TextView mainTextview3;

  public final TextView mainTextview4;

  public final TextView mainTextview5;

  /**
   * _localFieldCount is the number of tracked observable fields; the subclass passes 0.
   */
  protected MainItemUnvailableShopCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mainTextview3, TextView mainTextview4,
      TextView mainTextview5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTextview3 = mainTextview3;
    this.mainTextview4 = mainTextview4;
    this.mainTextview5 = mainTextview5;
  }

  @NonNull
  public static MainItemUnvailableShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemUnvailableShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is neither attached nor given parent layout params.
    return ViewDataBinding.<MainItemUnvailableShopCarBinding>inflateInternal(inflater, R.layout.main_item_unvailable_shop_car, null, false, component);
  }

  @NonNull
  public static MainItemUnvailableShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemUnvailableShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, attachToRoot decides whether the row is added to root or only takes its
    // layout params.
    return ViewDataBinding.<MainItemUnvailableShopCarBinding>inflateInternal(inflater, R.layout.main_item_unvailable_shop_car, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemUnvailableShopCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemUnvailableShopCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of main_item_unvailable_shop_car, because the layout id selects
    // this binding type.
    return (MainItemUnvailableShopCarBinding)bind(component, view, R.layout.main_item_unvailable_shop_car);
  }
}
