/*
 * Declares the typed handle for one goods row of the order_pay_item_double_workhouse layout: ten
 * view references plus one bindable goods entity. Instances come only from the static inflate and
 * bind factories, which pass the layout id to ViewDataBinding. A concrete subclass supplies
 * setEntity and the logic that copies entity values into the views. Callers inflate, set the
 * entity, and let the binding refresh the views.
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

import com.module.common.wedgets.AppTextView;
import com.module.main.R;
import com.module.main.entity.preOrdersEntrity;

public abstract class OrderPayItemDoubleWorkhouseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainConstraintlayout6;

  @NonNull
  public final ImageView mainImageview;

  @NonNull
  public final ImageView mainImageview15;

  @NonNull
  public final TextView mainTextview133;

  @NonNull
  public final TextView mainTextview2;

  @NonNull
  public final AppTextView mainTextview6;

  @NonNull
  public final AppTextView mainTextview7;

  @NonNull
  public final AppTextView mainTextview9;

  @NonNull
  public final TextView mainTextview92;

  @NonNull
  public final TextView mainTextview93;

  /**
   * The goods item currently shown; it is null until setEntity is called, and getEntity and the
   * subclass read it on each rebind.
   */
  @Bindable
  protected preOrdersEntrity.DataDTO.StudioVOSDTO.GoodsDTOSDTO mEntity;

  /**
   * Receives views already resolved from the inflated layout; _localFieldCount is the number of
   * observable fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected OrderPayItemDoubleWorkhouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainConstraintlayout6, ImageView mainImageview,
      ImageView mainImageview15, TextView mainTextview133, TextView mainTextview2,
      AppTextView mainTextview6, AppTextView mainTextview7, AppTextView mainTextview9,
      TextView mainTextview92, TextView mainTextview93) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainConstraintlayout6 = mainConstraintlayout6;
    this.mainImageview = mainImageview;
    this.mainImageview15 = mainImageview15;
    this.mainTextview133 = mainTextview133;
    this.mainTextview2 = mainTextview2;
    this.mainTextview6 = mainTextview6;
    this.mainTextview7 = mainTextview7;
    this.mainTextview9 = mainTextview9;
    this.mainTextview92 = mainTextview92;
    this.mainTextview93 = mainTextview93;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind; a null item is accepted.
   */
  public abstract void setEntity(@Nullable preOrdersEntrity.DataDTO.StudioVOSDTO.GoodsDTOSDTO Entity);

  @Nullable
  public preOrdersEntrity.DataDTO.StudioVOSDTO.GoodsDTOSDTO getEntity() {
    return mEntity;
  }

  /**
   * Inflates under the given parent with the app-wide default component; with attachToRoot false
   * the parent only supplies layout params.
   */
  @NonNull
  public static OrderPayItemDoubleWorkhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderPayItemDoubleWorkhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderPayItemDoubleWorkhouseBinding>inflateInternal(inflater, R.layout.order_pay_item_double_workhouse, root, attachToRoot, component);
  }

  @NonNull
  public static OrderPayItemDoubleWorkhouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and never attaches, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static OrderPayItemDoubleWorkhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderPayItemDoubleWorkhouseBinding>inflateInternal(inflater, R.layout.order_pay_item_double_workhouse, null, false, component);
  }

  public static OrderPayItemDoubleWorkhouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout; the cast relies on the view's binding
   * belonging to order_pay_item_double_workhouse.
   */
  @Deprecated
  public static OrderPayItemDoubleWorkhouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderPayItemDoubleWorkhouseBinding)bind(component, view, R.layout.order_pay_item_double_workhouse);
  }
}
