/*
 * Declares the binding type for the main_order_address_list layout. Its final fields hold the
 * views that the concrete subclass looks up. An AddAddressActivity variable is stored in mActivity
 * by the subclass's setActivity. The static inflate and bind methods create or attach a binding;
 * the overloads that take no component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that do.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.main.R;
import com.module.main.activity.AddAddressActivity;

public abstract class MainOrderAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csNoSee;

  @NonNull
  public final ConstraintLayout csTop;

  @NonNull
  public final ImageButton mainImagebutton;

  @NonNull
  public final ImageView mainImageview2;

  @NonNull
  public final ImageView mainImageview7;

  @NonNull
  public final RecyclerView mainRecyclerview2;

  @NonNull
  public final TextView mainTextview29;

  @NonNull
  public final TextView mainTextview68;

  @NonNull
  public final TextView tvShopcar;

  @Bindable
  protected AddAddressActivity mActivity;

  /**
   * The subclass passes the views in exactly this parameter order after taking them from its
   * bindings array. _localFieldCount is the number of observable fields it watches.
   */
  protected MainOrderAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout csNoSee, ConstraintLayout csTop, ImageButton mainImagebutton,
      ImageView mainImageview2, ImageView mainImageview7, RecyclerView mainRecyclerview2,
      TextView mainTextview29, TextView mainTextview68, TextView tvShopcar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csNoSee = csNoSee;
    this.csTop = csTop;
    this.mainImagebutton = mainImagebutton;
    this.mainImageview2 = mainImageview2;
    this.mainImageview7 = mainImageview7;
    this.mainRecyclerview2 = mainRecyclerview2;
    this.mainTextview29 = mainTextview29;
    this.mainTextview68 = mainTextview68;
    this.tvShopcar = tvShopcar;
  }

  /**
   * Implemented by the subclass, which also marks the click bindings for a rebind.
   */
  public abstract void setActivity(@Nullable AddAddressActivity activity);

  @Nullable
  public AddAddressActivity getActivity() {
    // Returns whatever setActivity last stored, or null before any call.
    return mActivity;
  }

  @NonNull
  public static MainOrderAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. A null root with false returns a
    // detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainOrderAddressListBinding>inflateInternal(inflater, R.layout.main_order_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean no parent layout params are applied to the inflated root.
    return ViewDataBinding.<MainOrderAddressListBinding>inflateInternal(inflater, R.layout.main_order_address_list, null, false, component);
  }

  public static MainOrderAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a main_order_address_list layout.
    return (MainOrderAddressListBinding)bind(component, view, R.layout.main_order_address_list);
  }
}
