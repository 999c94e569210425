/*
 * Gives typed access to the views of the coupon_item_layout_unuse layout and to the one coupon
 * record it displays. The layout has a single image view, and the other view fields are constraint
 * layouts and text views. inflate and bind create an instance from the layout resource or an
 * existing root view. The concrete subclass fills the fields and implements setRecord, and
 * getRecord returns the last record set.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.main.R;
import com.module.main.entity.GetCouponListEntity;

public abstract class CouponItemLayoutUnuseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainConstraintlayout15;

  @NonNull
  public final ConstraintLayout mainConstraintlayout18;

  @NonNull
  public final ConstraintLayout mainConstraintlayout19;

  @NonNull
  public final ConstraintLayout mainConstraintlayout22;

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
   * Bindable record the subclass writes in setRecord; notifyPropertyChanged for it reaches
   * registered listeners.
   */
  @Bindable
  protected GetCouponListEntity.DataDTO.RecordsDTO mRecord;

  /**
   * Keeps each view the subclass passes in; the subclass casts them from array slots, so parameter
   * order must match its argument order, because same-typed views swapped here would compile and
   * show data in the wrong place.
   */
  protected CouponItemLayoutUnuseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainConstraintlayout15,
      ConstraintLayout mainConstraintlayout18, ConstraintLayout mainConstraintlayout19,
      ConstraintLayout mainConstraintlayout22, ImageView mainImageview18, TextView mainTextview107,
      TextView mainTextview108, TextView mainTextview109, TextView mainTextview110,
      TextView mainTextview111, TextView mainTextview112, TextView mainTextview113,
      TextView mainTextview125, TextView mainTextview126, TextView mainTextview127,
      TextView mainTextview128, TextView mainTextview129, TextView mainTextview130) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainConstraintlayout15 = mainConstraintlayout15;
    this.mainConstraintlayout18 = mainConstraintlayout18;
    this.mainConstraintlayout19 = mainConstraintlayout19;
    this.mainConstraintlayout22 = mainConstraintlayout22;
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
   * The subclass stores the record, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setRecord(@Nullable GetCouponListEntity.DataDTO.RecordsDTO record);

  /**
   * Null until setRecord is first called.
   */
  @Nullable
  public GetCouponListEntity.DataDTO.RecordsDTO getRecord() {
    return mRecord;
  }

  /**
   * Delegates with the app-wide default binding component; attachToRoot true adds the new root to
   * the given parent.
   */
  @NonNull
  public static CouponItemLayoutUnuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library inflates coupon_item_layout_unuse and builds its binding, which is returned as
   * this type.
   */
  @NonNull
  @Deprecated
  public static CouponItemLayoutUnuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponItemLayoutUnuseBinding>inflateInternal(inflater, R.layout.coupon_item_layout_unuse, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached anywhere.
   */
  @NonNull
  public static CouponItemLayoutUnuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the parent-taking overload with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static CouponItemLayoutUnuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponItemLayoutUnuseBinding>inflateInternal(inflater, R.layout.coupon_item_layout_unuse, null, false, component);
  }

  /**
   * The view must be the root of this layout; the default binding component is used.
   */
  @NonNull
  public static CouponItemLayoutUnuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding the library finds or creates for the view and casts it to this type.
   */
  @Deprecated
  public static CouponItemLayoutUnuseBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponItemLayoutUnuseBinding)bind(component, view, R.layout.coupon_item_layout_unuse);
  }
}
