/*
 * Exposes each view with an id in the main_order_add_address_devlivery layout and holds two
 * bindable inputs, a GetAddressInfoEntity and a MainOrderAddAdressActivity. It also supplies the
 * static inflate and bind entry points. Callers inflate or bind first, then pass data through
 * setEntity and setActivity. The subclass implements those setters, stores the values in mEntity
 * and mActivity, and the getters read them back. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the overload that gives the layout id to
 * ViewDataBinding.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.module.main.activity.MainOrderAddAdressActivity;
import com.module.main.entity.GetAddressInfoEntity;

public abstract class MainOrderAddAddressDevliveryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csTop;

  @NonNull
  public final CheckBox mainCheckbox2;

  @NonNull
  public final ConstraintLayout mainConstraintlayout3;

  @NonNull
  public final ImageButton mainImagebutton;

  @NonNull
  public final ImageView mainImageview8;

  @NonNull
  public final LinearLayout mainLinearlayout3;

  @NonNull
  public final LinearLayout mainLinearlayout4;

  @NonNull
  public final LinearLayout mainLinearlayout5;

  @NonNull
  public final LinearLayout mainLinearlayout6;

  @NonNull
  public final LinearLayout mainLinearlayout7;

  @NonNull
  public final TextView mainTextview70;

  @NonNull
  public final TextView mainTextview72;

  @NonNull
  public final TextView mainTextview73;

  @NonNull
  public final TextView mainTextview74;

  @NonNull
  public final TextView mainTextview75;

  @NonNull
  public final TextView mainTextview76;

  @NonNull
  public final TextView mainTextview78;

  /**
   * An editable field that the subclass fills with the entity data's address. mainTvName gets the
   * receive name and mainTvPhone gets the receive phone.
   */
  @NonNull
  public final EditText mainTextviewaddress;

  @NonNull
  public final EditText mainTvName;

  @NonNull
  public final EditText mainTvPhone;

  @NonNull
  public final TextView tvShopcar;

  /**
   * Source of the address, name and phone text. It is null until setEntity runs, and a null here
   * leaves those fields set to null text.
   */
  @Bindable
  protected GetAddressInfoEntity mEntity;

  /**
   * Supplies loginCommand and jiesuanCommand, which the subclass attaches as click handlers to
   * mainTextview73 and mainTextview78.
   */
  @Bindable
  protected MainOrderAddAdressActivity mActivity;

  /**
   * Arguments arrive in the order the subclass reads them from its bindings array, so this
   * parameter order must match that call exactly.
   */
  protected MainOrderAddAddressDevliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout csTop, CheckBox mainCheckbox2,
      ConstraintLayout mainConstraintlayout3, ImageButton mainImagebutton, ImageView mainImageview8,
      LinearLayout mainLinearlayout3, LinearLayout mainLinearlayout4, LinearLayout mainLinearlayout5,
      LinearLayout mainLinearlayout6, LinearLayout mainLinearlayout7, TextView mainTextview70,
      TextView mainTextview72, TextView mainTextview73, TextView mainTextview74,
      TextView mainTextview75, TextView mainTextview76, TextView mainTextview78,
      EditText mainTextviewaddress, EditText mainTvName, EditText mainTvPhone, TextView tvShopcar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csTop = csTop;
    this.mainCheckbox2 = mainCheckbox2;
    this.mainConstraintlayout3 = mainConstraintlayout3;
    this.mainImagebutton = mainImagebutton;
    this.mainImageview8 = mainImageview8;
    this.mainLinearlayout3 = mainLinearlayout3;
    this.mainLinearlayout4 = mainLinearlayout4;
    this.mainLinearlayout5 = mainLinearlayout5;
    this.mainLinearlayout6 = mainLinearlayout6;
    this.mainLinearlayout7 = mainLinearlayout7;
    this.mainTextview70 = mainTextview70;
    this.mainTextview72 = mainTextview72;
    this.mainTextview73 = mainTextview73;
    this.mainTextview74 = mainTextview74;
    this.mainTextview75 = mainTextview75;
    this.mainTextview76 = mainTextview76;
    this.mainTextview78 = mainTextview78;
    this.mainTextviewaddress = mainTextviewaddress;
    this.mainTvName = mainTvName;
    this.mainTvPhone = mainTvPhone;
    this.tvShopcar = tvShopcar;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than at once.
   */
  public abstract void setEntity(@Nullable GetAddressInfoEntity entity);

  @Nullable
  public GetAddressInfoEntity getEntity() {
    // Returns the last value set, which may be null.
    return mEntity;
  }

  public abstract void setActivity(@Nullable MainOrderAddAdressActivity activity);

  @Nullable
  public MainOrderAddAdressActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static MainOrderAddAddressDevliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderAddAddressDevliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload with a root ends up here, with the layout id fixed to
    // main_order_add_address_devlivery.
    return ViewDataBinding.<MainOrderAddAddressDevliveryBinding>inflateInternal(inflater, R.layout.main_order_add_address_devlivery, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderAddAddressDevliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderAddAddressDevliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached, because both root and attachToRoot are unset.
    return ViewDataBinding.<MainOrderAddAddressDevliveryBinding>inflateInternal(inflater, R.layout.main_order_add_address_devlivery, null, false, component);
  }

  public static MainOrderAddAddressDevliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderAddAddressDevliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning this type for this layout id.
    return (MainOrderAddAddressDevliveryBinding)bind(component, view, R.layout.main_order_add_address_devlivery);
  }
}
