/*
 * Gives typed access to the views of the main_login_bind_phone layout and holds two bindable
 * values: a BindPhoneModel and a BindPhoneActivity. Every inflate and bind overload ends in a
 * ViewDataBinding helper that receives R.layout.main_login_bind_phone. That helper returns a
 * subclass which implements the abstract setters and fills the view fields through the
 * constructor. The getters only read the protected fields the subclass writes, so they return null
 * until the matching setter has run.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.main.R;
import com.module.main.activity.BindPhoneActivity;
import com.module.main.entity.BindPhoneModel;

/**
 * Abstract so that setBindmodel and setActivity can be implemented in a subclass; callers receive
 * an instance of that subclass typed as this class.
 */
public abstract class MainLoginBindPhoneBinding extends ViewDataBinding {

  /**
   * Each view field is final and non-null: the constructor assigns it once and it stays fixed for
   * the life of the binding.
   */
  @NonNull
  public final EditText mainEdittextPhone;

  @NonNull
  public final EditText mainEdittextVerifyCode;

  @NonNull
  public final ImageButton mainImagebutton;

  @NonNull
  public final ImageView mainImageview3;

  @NonNull
  public final LinearLayout mainLinearlayout;

  @NonNull
  public final LinearLayout mainLinearlayout2;

  @NonNull
  public final TextView mainTextview46;

  @NonNull
  public final TextView mainTextview47;

  @NonNull
  public final TextView mainTextview49;

  @NonNull
  public final TextView mainTextview50;

  @NonNull
  public final TextView mainTextview51;

  @NonNull
  public final TextView mainTextview52;

  /**
   * Written by the subclass's setBindmodel; getBindmodel returns it, or null if no setter call has
   * happened yet.
   */
  @Bindable
  protected BindPhoneModel mBindmodel;

  @Bindable
  protected BindPhoneActivity mActivity;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must come in the
   * declared order because each one is stored in the field with the same name.
   */
  protected MainLoginBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mainEdittextPhone, EditText mainEdittextVerifyCode, ImageButton mainImagebutton,
      ImageView mainImageview3, LinearLayout mainLinearlayout, LinearLayout mainLinearlayout2,
      TextView mainTextview46, TextView mainTextview47, TextView mainTextview49,
      TextView mainTextview50, TextView mainTextview51, TextView mainTextview52) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainEdittextPhone = mainEdittextPhone;
    this.mainEdittextVerifyCode = mainEdittextVerifyCode;
    this.mainImagebutton = mainImagebutton;
    this.mainImageview3 = mainImageview3;
    this.mainLinearlayout = mainLinearlayout;
    this.mainLinearlayout2 = mainLinearlayout2;
    this.mainTextview46 = mainTextview46;
    this.mainTextview47 = mainTextview47;
    this.mainTextview49 = mainTextview49;
    this.mainTextview50 = mainTextview50;
    this.mainTextview51 = mainTextview51;
    this.mainTextview52 = mainTextview52;
  }

  /**
   * The subclass decides what a new model triggers; the getter below only returns the stored
   * field.
   */
  public abstract void setBindmodel(@Nullable BindPhoneModel bindmodel);

  @Nullable
  public BindPhoneModel getBindmodel() {
    return mBindmodel;
  }

  public abstract void setActivity(@Nullable BindPhoneActivity activity);

  @Nullable
  public BindPhoneActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component. root and attachToRoot keep their LayoutInflater meaning: with
   * attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static MainLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainLoginBindPhoneBinding>inflateInternal(inflater, R.layout.main_login_bind_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the new root gets no layout params from a
   * container.
   */
  @NonNull
  public static MainLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainLoginBindPhoneBinding>inflateInternal(inflater, R.layout.main_login_bind_phone, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that already exists, instead of inflating a new one.
   */
  public static MainLoginBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLoginBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (MainLoginBindPhoneBinding)bind(component, view, R.layout.main_login_bind_phone);
  }
}
