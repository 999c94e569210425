/*
 * Declares the typed handle for the order_pay_pop_coupon layout: a close image, a text view and
 * the coupon RecyclerView, with no bindable variables. The static factories either inflate that
 * layout or wrap an already inflated view, passing its id to ViewDataBinding, which returns the
 * concrete subclass.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.main.R;

public abstract class OrderPayPopCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainClose;

  @NonNull
  public final TextView mainTextview101;

  @NonNull
  public final RecyclerView rcCoupon;

  /**
   * Views arrive resolved from the layout; _localFieldCount passes through to ViewDataBinding
   * unchanged.
   */
  protected OrderPayPopCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainClose, TextView mainTextview101, RecyclerView rcCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainClose = mainClose;
    this.mainTextview101 = mainTextview101;
    this.rcCoupon = rcCoupon;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root or root
   * only supplies layout params.
   */
  @NonNull
  public static OrderPayPopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderPayPopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderPayPopCouponBinding>inflateInternal(inflater, R.layout.order_pay_pop_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static OrderPayPopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the supplied component.
   */
  @NonNull
  @Deprecated
  public static OrderPayPopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderPayPopCouponBinding>inflateInternal(inflater, R.layout.order_pay_pop_coupon, null, false, component);
  }

  public static OrderPayPopCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view; the cast relies on the view having come from order_pay_pop_coupon.
   */
  @Deprecated
  public static OrderPayPopCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderPayPopCouponBinding)bind(component, view, R.layout.order_pay_pop_coupon);
  }
}
