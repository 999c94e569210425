/*
 * Creates or attaches a binding for the main_order_pop_pay_choose_country layout, with no child
 * views or variables exposed. Inflate overloads funnel into ViewDataBinding.inflateInternal and
 * bind overloads into ViewDataBinding.bind, both with this layout id. Where no component is
 * passed, the one from DataBindingUtil.getDefaultComponent() is used.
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
 * Abstract binding for main_order_pop_pay_choose_country, in the form the data-binding compiler writes.
 */
public abstract class MainOrderPopPayChooseCountryBinding extends ViewDataBinding {
  /**
   * Reserved for the concrete subclass, which passes 0 as _localFieldCount because nothing is
   * observed.
   */
  protected MainOrderPopPayChooseCountryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainOrderPopPayChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderPopPayChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false returns it unattached, though a
    // given root still shapes its layout params.
    return ViewDataBinding.<MainOrderPopPayChooseCountryBinding>inflateInternal(inflater, R.layout.main_order_pop_pay_choose_country, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderPopPayChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderPopPayChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: a null root, not attached.
    return ViewDataBinding.<MainOrderPopPayChooseCountryBinding>inflateInternal(inflater, R.layout.main_order_pop_pay_choose_country, null, false, component);
  }

  /**
   * Wraps an existing view from this layout in its binding via the default component.
   */
  public static MainOrderPopPayChooseCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderPopPayChooseCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainOrderPopPayChooseCountryBinding)bind(component, view, R.layout.main_order_pop_pay_choose_country);
  }
}
