/*
 * Describes a row laid out by main_item_item_shop_car as a data binding class. Public final fields
 * hold the row's views, and one bindable field holds a
 * GetMyCartEntity.DataDTO.CartStudioDTOSDTO.CartGoodsSkuDTOSDTO bean. Callers get an instance from
 * the static inflate or bind methods, which pick the default binding component and hand the layout
 * id to ViewDataBinding. They then pass a bean to setShopcarBean, which a subclass implements.
 * getShopcarBean returns the last stored bean, or null before any call.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.module.common.wedgets.AppTextView;
import com.module.main.R;
import com.module.main.entity.GetMyCartEntity;

public abstract class MainItemItemShopCarBinding extends ViewDataBinding {
  public final Button button;

  public final ConstraintLayout cssss;

  public final CheckBox mainCheckbox;

  public final ImageView mainImageview;

  public final TextView mainMinus;

  /**
   * The subclass writes the bean's nums into this field as text, and its text watcher parses edits
   * back into the bean.
   */
  public final EditText mainNum;

  public final TextView mainPlus;

  public final AppTextView mainTextview10;

  public final AppTextView mainTextview11;

  public final AppTextView mainTextview12;

  public final TextView mainTextview2;

  public final AppTextView mainTextview6;

  public final AppTextView mainTextview7;

  public final AppTextView mainTextview9;

  public final SwipeLayout swLayotut;

  /**
   * This is the only variable of the layout. It stays null until setShopcarBean runs, and the
   * subclass reads it in executeBindings and in its inverse listeners.
   */
  @Bindable
  protected GetMyCartEntity.DataDTO.CartStudioDTOSDTO.CartGoodsSkuDTOSDTO mShopcarBean;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * MainItemItemShopCarBindingImpl passes 0.
   */
  protected MainItemItemShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout cssss, CheckBox mainCheckbox, ImageView mainImageview,
      TextView mainMinus, EditText mainNum, TextView mainPlus, AppTextView mainTextview10,
      AppTextView mainTextview11, AppTextView mainTextview12, TextView mainTextview2,
      AppTextView mainTextview6, AppTextView mainTextview7, AppTextView mainTextview9,
      SwipeLayout swLayotut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cssss = cssss;
    this.mainCheckbox = mainCheckbox;
    this.mainImageview = mainImageview;
    this.mainMinus = mainMinus;
    this.mainNum = mainNum;
    this.mainPlus = mainPlus;
    this.mainTextview10 = mainTextview10;
    this.mainTextview11 = mainTextview11;
    this.mainTextview12 = mainTextview12;
    this.mainTextview2 = mainTextview2;
    this.mainTextview6 = mainTextview6;
    this.mainTextview7 = mainTextview7;
    this.mainTextview9 = mainTextview9;
    this.swLayotut = swLayotut;
  }

  /**
   * Implementations store the bean and schedule a rebind, so the views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setShopcarBean(
      @Nullable GetMyCartEntity.DataDTO.CartStudioDTOSDTO.CartGoodsSkuDTOSDTO shopcarBean);

  @Nullable
  public GetMyCartEntity.DataDTO.CartStudioDTOSDTO.CartGoodsSkuDTOSDTO getShopcarBean() {
    return mShopcarBean;
  }

  @NonNull
  public static MainItemItemShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root view is neither attached nor given
    // parent layout params.
    return ViewDataBinding.<MainItemItemShopCarBinding>inflateInternal(inflater, R.layout.main_item_item_shop_car, null, false, component);
  }

  @NonNull
  public static MainItemItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, attachToRoot decides whether the row is added to root or only uses root to
    // build its layout params.
    return ViewDataBinding.<MainItemItemShopCarBinding>inflateInternal(inflater, R.layout.main_item_item_shop_car, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemItemShopCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemItemShopCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of main_item_item_shop_car, because the layout id given
    // here selects the binding type.
    return (MainItemItemShopCarBinding)bind(component, view, R.layout.main_item_item_shop_car);
  }
}
