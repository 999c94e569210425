/*
 * Creates or attaches a binding for the main_order_pay_pop_permission_denied layout, which exposes
 * no child views or variables. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), which is null unless an app-wide
 * component was set.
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
 * Abstract binding for main_order_pay_pop_permission_denied, in the form the data-binding compiler writes.
 */
public abstract class MainOrderPayPopPermissionDeniedBinding extends ViewDataBinding {
  /**
   * Called only by the concrete subclass; _localFieldCount sizes ViewDataBinding's table of
   * observed fields.
   */
  protected MainOrderPayPopPermissionDeniedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainOrderPayPopPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderPayPopPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; when false, a non-null root still
    // supplies its layout params.
    return ViewDataBinding.<MainOrderPayPopPermissionDeniedBinding>inflateInternal(inflater, R.layout.main_order_pay_pop_permission_denied, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderPayPopPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderPayPopPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<MainOrderPayPopPermissionDeniedBinding>inflateInternal(inflater, R.layout.main_order_pay_pop_permission_denied, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static MainOrderPayPopPermissionDeniedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderPayPopPermissionDeniedBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainOrderPayPopPermissionDeniedBinding)bind(component, view, R.layout.main_order_pay_pop_permission_denied);
  }
}
