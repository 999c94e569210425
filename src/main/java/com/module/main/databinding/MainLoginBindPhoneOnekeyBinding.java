/*
 * Gives typed access to the six views of the main_login_bind_phone_onekey layout and holds two
 * bindable values: a BindPhoneModel and a BindPhoneActivity. Each inflate and bind overload passes
 * R.layout.main_login_bind_phone_onekey to a ViewDataBinding helper. That helper returns a
 * subclass which implements the abstract setters and supplies the views to the constructor.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * Callers work with this type; the setters are implemented in a subclass.
 */
public abstract class MainLoginBindPhoneOnekeyBinding extends ViewDataBinding {

  /**
   * The view fields are final and non-null, assigned once by the constructor.
   */
  @NonNull
  public final ImageButton mainImagebutton;

  @NonNull
  public final TextView mainPhone;

  @NonNull
  public final TextView mainTextview46;

  @NonNull
  public final TextView mainTextview48;

  @NonNull
  public final TextView mainTextview50;

  @NonNull
  public final TextView mainTextview51;

  /**
   * Both bindable fields are written only by the subclass's setters and read by the getters; each
   * is null before its setter runs.
   */
  @Bindable
  protected BindPhoneModel mBindmodel;

  @Bindable
  protected BindPhoneActivity mActivity;

  /**
   * The views must be passed in the declared order, since each is stored in the field of the same
   * name.
   */
  protected MainLoginBindPhoneOnekeyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton mainImagebutton, TextView mainPhone,
      TextView mainTextview46, TextView mainTextview48, TextView mainTextview50,
      TextView mainTextview51) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImagebutton = mainImagebutton;
    this.mainPhone = mainPhone;
    this.mainTextview46 = mainTextview46;
    this.mainTextview48 = mainTextview48;
    this.mainTextview50 = mainTextview50;
    this.mainTextview51 = mainTextview51;
  }

  /**
   * Implemented by the subclass; getBindmodel below only returns the stored field.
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
   * With attachToRoot false, root only supplies layout params, as with LayoutInflater.
   */
  @NonNull
  public static MainLoginBindPhoneOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLoginBindPhoneOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainLoginBindPhoneOnekeyBinding>inflateInternal(inflater, R.layout.main_login_bind_phone_onekey, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static MainLoginBindPhoneOnekeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLoginBindPhoneOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainLoginBindPhoneOnekeyBinding>inflateInternal(inflater, R.layout.main_login_bind_phone_onekey, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout instead of inflating a new one.
   */
  public static MainLoginBindPhoneOnekeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLoginBindPhoneOnekeyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts because the base bind returns the general ViewDataBinding type.
    return (MainLoginBindPhoneOnekeyBinding)bind(component, view, R.layout.main_login_bind_phone_onekey);
  }
}
