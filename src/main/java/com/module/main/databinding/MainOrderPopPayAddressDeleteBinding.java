/*
 * Exposes the main_order_pop_pay_address_delete layout and its two TextViews, main_textview82 and
 * main_textview83, as public final fields. The concrete subclass takes both views from the mapped
 * view tree and passes them to the protected constructor. Inflate overloads route to
 * ViewDataBinding.inflateInternal and bind overloads route to ViewDataBinding.bind with this
 * layout id, using the default component when none is given.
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

/**
 * Abstract binding for main_order_pop_pay_address_delete, in the form the data-binding compiler writes.
 */
public abstract class MainOrderPopPayAddressDeleteBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the concrete binding's bindings array.
   */
  @NonNull
  public final TextView mainTextview82;

  /**
   * Filled from slot 2 of the same array.
   */
  @NonNull
  public final TextView mainTextview83;

  /**
   * Parameter order must match the order in which the concrete binding passes slots 1 and 2, or
   * the two fields swap views.
   */
  protected MainOrderPopPayAddressDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mainTextview82, TextView mainTextview83) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTextview82 = mainTextview82;
    this.mainTextview83 = mainTextview83;
  }

  @NonNull
  public static MainOrderPopPayAddressDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderPopPayAddressDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainOrderPopPayAddressDeleteBinding>inflateInternal(inflater, R.layout.main_order_pop_pay_address_delete, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderPopPayAddressDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderPopPayAddressDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<MainOrderPopPayAddressDeleteBinding>inflateInternal(inflater, R.layout.main_order_pop_pay_address_delete, null, false, component);
  }

  /**
   * For a view already inflated from this layout; delegates with the default component.
   */
  public static MainOrderPopPayAddressDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderPopPayAddressDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainOrderPopPayAddressDeleteBinding)bind(component, view, R.layout.main_order_pop_pay_address_delete);
  }
}
