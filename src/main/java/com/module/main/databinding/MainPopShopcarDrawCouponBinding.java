/*
 * Abstract binding type that exposes the coupon popup's image button and RecyclerView as final
 * public fields. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call inflateInternal with this layout's
 * id. bind does the same for a view that already exists and casts the result. The concrete Impl
 * subclass builds the two fields from its mapped bindings array and passes them to the
 * constructor.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.module.main.R;

/**
 * Abstract binding for main_pop_shopcar_draw_coupon, in the form the data-binding compiler writes.
 */
public abstract class MainPopShopcarDrawCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton mainImagebutton2;

  @NonNull
  public final RecyclerView rcCoupon;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the Impl passes 0.
   */
  protected MainPopShopcarDrawCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton mainImagebutton2, RecyclerView rcCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImagebutton2 = mainImagebutton2;
    this.rcCoupon = rcCoupon;
  }

  @NonNull
  public static MainPopShopcarDrawCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added under root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPopShopcarDrawCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainPopShopcarDrawCouponBinding>inflateInternal(inflater, R.layout.main_pop_shopcar_draw_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static MainPopShopcarDrawCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPopShopcarDrawCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<MainPopShopcarDrawCouponBinding>inflateInternal(inflater, R.layout.main_pop_shopcar_draw_coupon, null, false, component);
  }

  public static MainPopShopcarDrawCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPopShopcarDrawCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from main_pop_shopcar_draw_coupon.
    return (MainPopShopcarDrawCouponBinding)bind(component, view, R.layout.main_pop_shopcar_draw_coupon);
  }
}
