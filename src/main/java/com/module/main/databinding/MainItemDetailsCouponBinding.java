/*
 * Declares the binding type for main_item_details_coupon, with a typed field for its bt_get
 * TextView and one variable, counpon, of type GetMyCartEntity.DataDTO.CouponDTOSDTO. Callers
 * obtain it through the inflate or bind factories. Overloads without a component fetch
 * DataBindingUtil's default and forward to the deprecated ones that call ViewDataBinding. The
 * variable's setter is abstract, and MainItemDetailsCouponBindingImpl implements it.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.main.R;
import com.module.main.entity.GetMyCartEntity;

/**
 * Abstract binding for main_item_details_coupon, in the form the data-binding compiler writes.
 */
public abstract class MainItemDetailsCouponBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps for id bt_get.
   */
  @NonNull
  public final TextView btGet;

  /**
   * Holds the last value given to setCounpon. The Bindable mark lets the setter report changes
   * with notifyPropertyChanged(BR.counpon).
   */
  @Bindable
  protected GetMyCartEntity.DataDTO.CouponDTOSDTO mCounpon;

  protected MainItemDetailsCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGet = btGet;
  }

  /**
   * MainItemDetailsCouponBindingImpl stores the value, marks bit 0x1 dirty and requests a rebind;
   * null is accepted.
   */
  public abstract void setCounpon(@Nullable GetMyCartEntity.DataDTO.CouponDTOSDTO counpon);

  @Nullable
  public GetMyCartEntity.DataDTO.CouponDTOSDTO getCounpon() {
    // Returns the stored reference as is, which is null until setCounpon is called.
    return mCounpon;
  }

  @NonNull
  public static MainItemDetailsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemDetailsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<MainItemDetailsCouponBinding>inflateInternal(inflater, R.layout.main_item_details_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemDetailsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemDetailsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached.
    return ViewDataBinding.<MainItemDetailsCouponBinding>inflateInternal(inflater, R.layout.main_item_details_coupon, null, false, component);
  }

  public static MainItemDetailsCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemDetailsCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_item_details_coupon.
    return (MainItemDetailsCouponBinding)bind(component, view, R.layout.main_item_details_coupon);
  }
}
