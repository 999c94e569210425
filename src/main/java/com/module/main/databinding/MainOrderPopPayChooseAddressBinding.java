/*
 * Gives typed access to the main_order_pop_pay_choose_address layout: three ConstraintLayouts,
 * five TextViews and one RecyclerView, each held in a public final field. The concrete subclass
 * pulls the nine views out of the mapped tree and passes them in a fixed order to the protected
 * constructor. No bound variables are declared, so these fields are the whole interface. Inflate
 * overloads route to ViewDataBinding.inflateInternal and bind overloads route to
 * ViewDataBinding.bind, each with this layout's id and, when none is given, the default component.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.module.main.R;

/**
 * Abstract binding for main_order_pop_pay_choose_address, in the form the data-binding compiler writes.
 */
public abstract class MainOrderPopPayChooseAddressBinding extends ViewDataBinding {
  /**
   * Slots in the concrete binding: csCity 1, csCounty 2, csProvince 3, mainTextview69 4,
   * mainTextview79 5, rcAddress 6, tvCity 7, tvCounty 8, tvProvince 9; the constructor takes the
   * views in this order.
   */
  @NonNull
  public final ConstraintLayout csCity;

  @NonNull
  public final ConstraintLayout csCounty;

  @NonNull
  public final ConstraintLayout csProvince;

  @NonNull
  public final TextView mainTextview69;

  @NonNull
  public final TextView mainTextview79;

  /**
   * Nothing in this binding sets an adapter or layout manager, so the caller has to set them
   * before items can show.
   */
  @NonNull
  public final RecyclerView rcAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCounty;

  @NonNull
  public final TextView tvProvince;

  /**
   * Each argument lands in the field of the same name; reordering these parameters without
   * changing the concrete binding's call would put views in the wrong fields.
   */
  protected MainOrderPopPayChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout csCity, ConstraintLayout csCounty, ConstraintLayout csProvince, TextView mainTextview69, TextView mainTextview79, RecyclerView rcAddress, TextView tvCity, TextView tvCounty, TextView tvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csCity = csCity;
    this.csCounty = csCounty;
    this.csProvince = csProvince;
    this.mainTextview69 = mainTextview69;
    this.mainTextview79 = mainTextview79;
    this.rcAddress = rcAddress;
    this.tvCity = tvCity;
    this.tvCounty = tvCounty;
    this.tvProvince = tvProvince;
  }

  @NonNull
  public static MainOrderPopPayChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderPopPayChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false returns it unattached, with a non-null root
    // still shaping its layout params.
    return ViewDataBinding.<MainOrderPopPayChooseAddressBinding>inflateInternal(inflater, R.layout.main_order_pop_pay_choose_address, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderPopPayChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderPopPayChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent layout params.
    return ViewDataBinding.<MainOrderPopPayChooseAddressBinding>inflateInternal(inflater, R.layout.main_order_pop_pay_choose_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static MainOrderPopPayChooseAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderPopPayChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainOrderPopPayChooseAddressBinding)bind(component, view, R.layout.main_order_pop_pay_choose_address);
  }
}
