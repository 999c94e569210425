/*
 * Declares the binding type for the main_order_pay_detail layout. Its final fields hold the views
 * that a concrete subclass passes in. Four @Bindable fields hold the variables that the subclass
 * setters fill: a preOrdersEntrity.DataDTO, a QueryListEntity.DataDTO, an OrderPayModel and an
 * OrderActivity. Callers obtain an instance through the static inflate or bind methods and then
 * set the variables. Each getter returns the value last stored, or null before that.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.main.R;
import com.module.main.activity.OrderActivity;
import com.module.main.entity.QueryListEntity;
import com.module.main.entity.preOrdersEntrity;
import com.module.main.model.OrderPayModel;

public abstract class MainOrderPayDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csBottom;

  @NonNull
  public final ConstraintLayout csTop;

  @NonNull
  public final CheckBox mainCheckbox2;

  @NonNull
  public final ConstraintLayout mainConstraintlayout12;

  @NonNull
  public final ConstraintLayout mainConstraintlayout13;

  @NonNull
  public final ConstraintLayout mainConstraintlayout14;

  @NonNull
  public final ConstraintLayout mainConstraintlayout21;

  @NonNull
  public final ConstraintLayout mainConstraintlayout3;

  @NonNull
  public final ConstraintLayout mainConstraintlayout4;

  @NonNull
  public final ConstraintLayout mainConstraintlayout54;

  @NonNull
  public final ImageButton mainImagebutton;

  @NonNull
  public final ImageView mainImageview12;

  @NonNull
  public final ImageView mainImageview123;

  @NonNull
  public final ImageView mainImageview13;

  @NonNull
  public final ImageView mainImageview17;

  /**
   * Held as a LinearLayout, so only LinearLayout methods are reachable through this field.
   */
  @NonNull
  public final LinearLayout mainRecyclerview3;

  @NonNull
  public final TextView mainTextview102;

  @NonNull
  public final TextView mainTextview103;

  @NonNull
  public final TextView mainTextview104;

  @NonNull
  public final TextView mainTextview105;

  @NonNull
  public final TextView mainTextview106;

  @NonNull
  public final TextView mainTextview123;

  @NonNull
  public final TextView mainTextview124;

  @NonNull
  public final TextView mainTextview24;

  @NonNull
  public final TextView mainTextview25;

  @NonNull
  public final TextView mainTextview26;

  @NonNull
  public final TextView mainTextview28;

  @NonNull
  public final TextView mainTextview58;

  @NonNull
  public final TextView mainTextview75;

  @NonNull
  public final TextView mainTextview84;

  @NonNull
  public final TextView mainTvPrice;

  @NonNull
  public final TextView tvShopcar;

  /**
   * Order data written by the subclass's setEntity. It is null until that call.
   */
  @Bindable
  protected preOrdersEntrity.DataDTO mEntity;

  /**
   * Kept apart from mEntity, and written only through setQueryEntity.
   */
  @Bindable
  protected QueryListEntity.DataDTO mQueryEntity;

  /**
   * The property name is orderPaymodel as written, and the setter and getter keep that spelling.
   */
  @Bindable
  protected OrderPayModel mOrderPaymodel;

  /**
   * A strong reference, so the binding keeps the activity reachable until it is replaced, set to
   * null, or the binding itself is dropped.
   */
  @Bindable
  protected OrderActivity mActivity;

  /**
   * The subclass must pass all thirty views in exactly this order; a swapped pair of the same type
   * would compile but bind the wrong view. _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected MainOrderPayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout csBottom, ConstraintLayout csTop, CheckBox mainCheckbox2,
      ConstraintLayout mainConstraintlayout12, ConstraintLayout mainConstraintlayout13,
      ConstraintLayout mainConstraintlayout14, ConstraintLayout mainConstraintlayout21,
      ConstraintLayout mainConstraintlayout3, ConstraintLayout mainConstraintlayout4,
      ConstraintLayout mainConstraintlayout54, ImageButton mainImagebutton,
      ImageView mainImageview12, ImageView mainImageview123, ImageView mainImageview13,
      ImageView mainImageview17, LinearLayout mainRecyclerview3, TextView mainTextview102,
      TextView mainTextview103, TextView mainTextview104, TextView mainTextview105,
      TextView mainTextview106, TextView mainTextview123, TextView mainTextview124,
      TextView mainTextview24, TextView mainTextview25, TextView mainTextview26,
      TextView mainTextview28, TextView mainTextview58, TextView mainTextview75,
      TextView mainTextview84, TextView mainTvPrice, TextView tvShopcar) {
    // The base class is set up first, so the view fields are assigned only after it has registered
    // the root and the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.csBottom = csBottom;
    this.csTop = csTop;
    this.mainCheckbox2 = mainCheckbox2;
    this.mainConstraintlayout12 = mainConstraintlayout12;
    this.mainConstraintlayout13 = mainConstraintlayout13;
    this.mainConstraintlayout14 = mainConstraintlayout14;
    this.mainConstraintlayout21 = mainConstraintlayout21;
    this.mainConstraintlayout3 = mainConstraintlayout3;
    this.mainConstraintlayout4 = mainConstraintlayout4;
    this.mainConstraintlayout54 = mainConstraintlayout54;
    this.mainImagebutton = mainImagebutton;
    this.mainImageview12 = mainImageview12;
    this.mainImageview123 = mainImageview123;
    this.mainImageview13 = mainImageview13;
    this.mainImageview17 = mainImageview17;
    this.mainRecyclerview3 = mainRecyclerview3;
    this.mainTextview102 = mainTextview102;
    this.mainTextview103 = mainTextview103;
    this.mainTextview104 = mainTextview104;
    this.mainTextview105 = mainTextview105;
    this.mainTextview106 = mainTextview106;
    this.mainTextview123 = mainTextview123;
    this.mainTextview124 = mainTextview124;
    this.mainTextview24 = mainTextview24;
    this.mainTextview25 = mainTextview25;
    this.mainTextview26 = mainTextview26;
    this.mainTextview28 = mainTextview28;
    this.mainTextview58 = mainTextview58;
    this.mainTextview75 = mainTextview75;
    this.mainTextview84 = mainTextview84;
    this.mainTvPrice = mainTvPrice;
    this.tvShopcar = tvShopcar;
  }

  /**
   * Implemented by the concrete subclass. getEntity reads back the field that subclass writes.
   */
  public abstract void setEntity(@Nullable preOrdersEntrity.DataDTO entity);

  @Nullable
  public preOrdersEntrity.DataDTO getEntity() {
    return mEntity;
  }

  /**
   * Abstract like setEntity, so the rebind rules belong to the implementing class.
   */
  public abstract void setQueryEntity(@Nullable QueryListEntity.DataDTO queryEntity);

  @Nullable
  public QueryListEntity.DataDTO getQueryEntity() {
    return mQueryEntity;
  }

  public abstract void setOrderPaymodel(@Nullable OrderPayModel orderPaymodel);

  @Nullable
  public OrderPayModel getOrderPaymodel() {
    return mOrderPaymodel;
  }

  /**
   * Abstract as well. Until it is called, getActivity returns null.
   */
  public abstract void setActivity(@Nullable OrderActivity activity);

  @Nullable
  public OrderActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static MainOrderPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the new view tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.main_order_pay_detail. The component argument is passed through unchanged
    // to inflateInternal.
    return ViewDataBinding.<MainOrderPayDetailBinding>inflateInternal(inflater, R.layout.main_order_pay_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree that has no parent layout params applied.
    return ViewDataBinding.<MainOrderPayDetailBinding>inflateInternal(inflater, R.layout.main_order_pay_detail, null, false, component);
  }

  public static MainOrderPayDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderPayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a main_order_pay_detail layout.
    return (MainOrderPayDetailBinding)bind(component, view, R.layout.main_order_pay_detail);
  }
}
