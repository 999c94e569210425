/*
 * Provides the typed factories for a binding of main_item_dialog_coupon. There is no view field
 * and no variable. The inflate overloads build the layout, with or without a parent, and the bind
 * overloads wrap an existing view. Overloads without a component fetch DataBindingUtil's default
 * and forward to the deprecated ones, which call ViewDataBinding with the layout id.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.main.R;

/**
 * Abstract binding for main_item_dialog_coupon, in the form the data-binding compiler writes.
 */
public abstract class MainItemDialogCouponBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; MainItemDialogCouponBindingImpl passes 0.
   */
  protected MainItemDialogCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainItemDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<MainItemDialogCouponBinding>inflateInternal(inflater, R.layout.main_item_dialog_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemDialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root that the caller must place.
    return ViewDataBinding.<MainItemDialogCouponBinding>inflateInternal(inflater, R.layout.main_item_dialog_coupon, null, false, component);
  }

  public static MainItemDialogCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemDialogCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_item_dialog_coupon.
    return (MainItemDialogCouponBinding)bind(component, view, R.layout.main_item_dialog_coupon);
  }
}
