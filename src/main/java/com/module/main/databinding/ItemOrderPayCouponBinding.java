/*
 * Typed base binding for the item_order_pay_coupon row. It exposes one checkbox, four constraint
 * layouts, one image view and thirteen text views as final fields, each set once in the
 * constructor. It also holds a bindable preOrdersEntrity.DataDTO.StudioVOSDTO.CouponUserDTOSDTO,
 * which getCouponbean returns and which a subclass's setCouponbean stores. The static inflate and
 * bind overloads add DataBindingUtil's default component when none is given, then resolve the
 * binding by layout id and return it as this type.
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
import com.module.main.entity.preOrdersEntrity;

/**
 * Base binding for item_order_pay_coupon; it holds the views that have ids and the bean of type
 * CouponPreviewDTOSDTO.
 */
public abstract class ItemOrderPayCouponBinding extends ViewDataBinding {
  /**
   * Public so callers can read or change the checked state directly. Nothing in this class ties it
   * to the coupon bean.
   */
  @NonNull
  public final CheckBox mainCheckbox4;

  /**
   * The four layouts are fields only because they carry ids in the layout, and this class attaches
   * no behavior to them.
   */
  @NonNull
  public final ConstraintLayout mainConstraintlayout15;

  @NonNull
  public final ConstraintLayout mainConstraintlayout18;

  @NonNull
  public final ConstraintLayout mainConstraintlayout20;

  @NonNull
  public final ConstraintLayout mainConstraintlayout24;

  /**
   * The single image view sits between the layouts and the text views in the constructor's
   * parameter order.
   */
  @NonNull
  public final ImageView mainImageview18;

  /**
   * The text views run in ascending id number, from 107 to 113 and then 125 to 130, and a subclass
   * must pass them in exactly that order.
   */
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

  /**
   * The numbering jumps from 113 to 125 here, but the fields and parameters continue without a
   * gap.
   */
  @NonNull
  public final TextView mainTextview125;

  @NonNull
  public final TextView mainTextview126;

  @NonNull
  public final TextView mainTextview127;

  @NonNull
  public final TextView mainTextview128;

  @NonNull
  public final TextView mainTextview129;

  @NonNull
  public final TextView mainTextview130;

  /**
   * Stays null until setCouponbean is called, and getCouponbean returns whatever was stored last,
   * including null.
   */
  @Bindable
  protected preOrdersEntrity.DataDTO.StudioVOSDTO.CouponUserDTOSDTO mCouponbean;

  /**
   * Arguments are assigned by position to the matching field. Swapping two TextView arguments
   * would still compile but would show data in the wrong view.
   */
  protected ItemOrderPayCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox mainCheckbox4, ConstraintLayout mainConstraintlayout15,
      ConstraintLayout mainConstraintlayout18, ConstraintLayout mainConstraintlayout20,
      ConstraintLayout mainConstraintlayout24, ImageView mainImageview18, TextView mainTextview107,
      TextView mainTextview108, TextView mainTextview109, TextView mainTextview110,
      TextView mainTextview111, TextView mainTextview112, TextView mainTextview113,
      TextView mainTextview125, TextView mainTextview126, TextView mainTextview127,
      TextView mainTextview128, TextView mainTextview129, TextView mainTextview130) {
    // The local field count is forwarded to ViewDataBinding, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCheckbox4 = mainCheckbox4;
    this.mainConstraintlayout15 = mainConstraintlayout15;
    this.mainConstraintlayout18 = mainConstraintlayout18;
    this.mainConstraintlayout20 = mainConstraintlayout20;
    this.mainConstraintlayout24 = mainConstraintlayout24;
    this.mainImageview18 = mainImageview18;
    this.mainTextview107 = mainTextview107;
    this.mainTextview108 = mainTextview108;
    this.mainTextview109 = mainTextview109;
    this.mainTextview110 = mainTextview110;
    this.mainTextview111 = mainTextview111;
    this.mainTextview112 = mainTextview112;
    this.mainTextview113 = mainTextview113;
    this.mainTextview125 = mainTextview125;
    this.mainTextview126 = mainTextview126;
    this.mainTextview127 = mainTextview127;
    this.mainTextview128 = mainTextview128;
    this.mainTextview129 = mainTextview129;
    this.mainTextview130 = mainTextview130;
  }

  /**
   * An implementation stores the value in mCouponbean so that getCouponbean returns it, and it
   * schedules the rebind.
   */
  public abstract void setCouponbean(@Nullable preOrdersEntrity.DataDTO.StudioVOSDTO.CouponUserDTOSDTO couponbean);

  @Nullable
  public preOrdersEntrity.DataDTO.StudioVOSDTO.CouponUserDTOSDTO getCouponbean() {
    return mCouponbean;
  }

  @NonNull
  public static ItemOrderPayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the type argument of inflateInternal is inferred from the return type, with the same
    // result as the explicit form in the other overloads.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_pay_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderPayCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached and takes no layout params
    // from a container.
    return ViewDataBinding.<ItemOrderPayCouponBinding>inflateInternal(inflater, R.layout.item_order_pay_coupon, null, false, component);
  }

  public static ItemOrderPayCouponBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPayCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_order_pay_coupon, or bind cannot produce this binding.
    return (ItemOrderPayCouponBinding)bind(component, view, R.layout.item_order_pay_coupon);
  }
}
