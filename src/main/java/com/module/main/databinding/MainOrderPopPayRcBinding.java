/*
 * Creates or attaches a binding for the main_order_pop_pay_rc layout, which exposes no views or
 * variables through this class. Inflate overloads call ViewDataBinding.inflateInternal and bind
 * overloads call ViewDataBinding.bind, each with this layout id. When the caller gives no
 * component, DataBindingUtil.getDefaultComponent() is used.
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
 * Abstract binding for main_order_pop_pay_rc, in the form the data-binding compiler writes.
 */
public abstract class MainOrderPopPayRcBinding extends ViewDataBinding {
  /**
   * Only a subclass can build this; _localFieldCount sets how many observed fields ViewDataBinding
   * tracks.
   */
  protected MainOrderPopPayRcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainOrderPopPayRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderPopPayRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view joins root; otherwise it is returned unattached, with
    // root used only for layout params.
    return ViewDataBinding.<MainOrderPopPayRcBinding>inflateInternal(inflater, R.layout.main_order_pop_pay_rc, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderPopPayRcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderPopPayRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no parent layout params.
    return ViewDataBinding.<MainOrderPopPayRcBinding>inflateInternal(inflater, R.layout.main_order_pop_pay_rc, null, false, component);
  }

  public static MainOrderPopPayRcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderPopPayRcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited three-argument bind returns a plain
    // ViewDataBinding.
    return (MainOrderPopPayRcBinding)bind(component, view, R.layout.main_order_pop_pay_rc);
  }
}
