/*
 * Declares the view fields and the factory methods for the item_order_pay_coupon_useless layout,
 * with one bindable variable couponbean1 of type CouponBean. inflate and bind pass that layout id
 * to the data binding runtime, which creates ItemOrderPayCouponUselessBindingImpl and supplies
 * each view through the protected constructor. Storing and binding couponbean1 is left to that
 * subclass.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.main.R;
import com.module.main.entity.CouponBean;

/**
 * The view fields are public and final, so callers use the views directly but cannot swap them
 * after construction.
 */
public abstract class ItemOrderPayCouponUselessBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox mainCheckbox4;

  @NonNull
  public final ConstraintLayout mainConstraintlayout15;

  @NonNull
  public final ConstraintLayout mainConstraintlayout16;

  @NonNull
  public final ConstraintLayout mainConstraintlayout20;

  @NonNull
  public final ImageView mainImageview18;

  @NonNull
  public final TextView mainTextview107;

  @NonNull
  public final TextView mainTextview108;

  @NonNull
  public final TextView mainTextview109;

  @NonNull
  public final TextView mainTextview110;

  @NonNull
  public final TextView mainTextview111;

  @NonNull
  public final TextView mainTextview112;

  @NonNull
  public final TextView mainTextview113;

  @NonNull
  public final TextView mainTextview114;

  @NonNull
  public final TextView mainTextview115;

  @Bindable
  protected CouponBean mCouponbean1;

  /**
   * The views must be the matching instances from the inflated layout; _localFieldCount is the
   * number of observable fields to track, which is 0 in ItemOrderPayCouponUselessBindingImpl.
   */
  protected ItemOrderPayCouponUselessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox mainCheckbox4, ConstraintLayout mainConstraintlayout15,
      ConstraintLayout mainConstraintlayout16, ConstraintLayout mainConstraintlayout20,
      ImageView mainImageview18, TextView mainTextview107, TextView mainTextview108,
      TextView mainTextview109, TextView mainTextview110, TextView mainTextview111,
      TextView mainTextview112, TextView mainTextview113, TextView mainTextview114,
      TextView mainTextview115) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCheckbox4 = mainCheckbox4;
    this.mainConstraintlayout15 = mainConstraintlayout15;
    this.mainConstraintlayout16 = mainConstraintlayout16;
    this.mainConstraintlayout20 = mainConstraintlayout20;
    this.mainImageview18 = mainImageview18;
    this.mainTextview107 = mainTextview107;
    this.mainTextview108 = mainTextview108;
    this.mainTextview109 = mainTextview109;
    this.mainTextview110 = mainTextview110;
    this.mainTextview111 = mainTextview111;
    this.mainTextview112 = mainTextview112;
    this.mainTextview113 = mainTextview113;
    this.mainTextview114 = mainTextview114;
    this.mainTextview115 = mainTextview115;
  }

  /**
   * The implementation stores the bean, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setCouponbean1(@Nullable CouponBean couponbean1);

  /**
   * Returns the last bean set, or null before the first call to setCouponbean1.
   */
  @Nullable
  public CouponBean getCouponbean1() {
    return mCouponbean1;
  }

  /**
   * Relies on the default binding component installed through DataBindingUtil, if there is one.
   */
  @NonNull
  public static ItemOrderPayCouponUselessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemOrderPayCouponUselessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_pay_coupon_useless, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root view into a container.
   */
  @NonNull
  public static ItemOrderPayCouponUselessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPayCouponUselessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderPayCouponUselessBinding>inflateInternal(inflater, R.layout.item_order_pay_coupon_useless, null, false, component);
  }

  /**
   * The view must come from item_order_pay_coupon_useless, because the runtime looks up the
   * binding by that layout id.
   */
  public static ItemOrderPayCouponUselessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPayCouponUselessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderPayCouponUselessBinding)bind(component, view, R.layout.item_order_pay_coupon_useless);
  }
}
