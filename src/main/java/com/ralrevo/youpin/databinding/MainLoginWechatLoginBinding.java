/*
 * Holds typed references to the views of the WeChat login layout and two bindable variables, a
 * LoginModel and the MainLoginWechatLogin activity, and offers static factories that create it.
 * The inflate overloads inflate that layout, and the bind overloads attach to a view already
 * inflated from it. Each overload without a component argument passes DataBindingUtil's default
 * component on to its deprecated counterpart. Setting the variables is left abstract, so a
 * concrete subclass decides how a new value turns into view updates, while the getters return the
 * last value stored.
 */
package com.ralrevo.youpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrevo.youpin.LoginModel;
import com.ralrevo.youpin.R;
import com.ralrevo.youpin.wxapi.MainLoginWechatLogin;

public abstract class MainLoginWechatLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox mainCheckbox;

  @NonNull
  public final ConstraintLayout mainConstraintlayout2;

  @NonNull
  public final ImageButton mainImagebutton;

  @NonNull
  public final ImageView mainImageview4;

  @NonNull
  public final ImageView mainImageview5;

  @NonNull
  public final TextView mainPhone;

  @NonNull
  public final TextView mainTextview48;

  @NonNull
  public final ConstraintLayout mainTextview52;

  @NonNull
  public final TextView mainTextview54;

  @NonNull
  public final TextView mainTextview57;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBttom;

  /**
   * getModel returns this field as is, so it gives null until a subclass has stored a model.
   */
  @Bindable
  protected LoginModel mModel;

  @Bindable
  protected MainLoginWechatLogin mActivity;

  /**
   * Receives views already located by the caller, in the order the fields are declared, and only
   * stores them; _localFieldCount goes straight to ViewDataBinding.
   */
  protected MainLoginWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox mainCheckbox, ConstraintLayout mainConstraintlayout2, ImageButton mainImagebutton,
      ImageView mainImageview4, ImageView mainImageview5, TextView mainPhone,
      TextView mainTextview48, ConstraintLayout mainTextview52, TextView mainTextview54,
      TextView mainTextview57, TextView tvAddress, TextView tvBttom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCheckbox = mainCheckbox;
    this.mainConstraintlayout2 = mainConstraintlayout2;
    this.mainImagebutton = mainImagebutton;
    this.mainImageview4 = mainImageview4;
    this.mainImageview5 = mainImageview5;
    this.mainPhone = mainPhone;
    this.mainTextview48 = mainTextview48;
    this.mainTextview52 = mainTextview52;
    this.mainTextview54 = mainTextview54;
    this.mainTextview57 = mainTextview57;
    this.tvAddress = tvAddress;
    this.tvBttom = tvBttom;
  }

  public abstract void setModel(@Nullable LoginModel Model);

  @Nullable
  public LoginModel getModel() {
    return mModel;
  }

  public abstract void setActivity(@Nullable MainLoginWechatLogin Activity);

  @Nullable
  public MainLoginWechatLogin getActivity() {
    return mActivity;
  }

  @NonNull
  public static MainLoginWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLoginWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_login_wechat_login through ViewDataBinding, so the result is attached to root
    // only when attachToRoot is true; root may be null, and then no parent supplies layout params.
    return ViewDataBinding.<MainLoginWechatLoginBinding>inflateInternal(inflater, R.layout.main_login_wechat_login, root, attachToRoot, component);
  }

  @NonNull
  public static MainLoginWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLoginWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and never attaches it, so the caller must add the
    // root view to a hierarchy itself.
    return ViewDataBinding.<MainLoginWechatLoginBinding>inflateInternal(inflater, R.layout.main_login_wechat_login, null, false, component);
  }

  public static MainLoginWechatLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLoginWechatLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of main_login_wechat_login; a view from another layout
    // does not yield this binding type.
    return (MainLoginWechatLoginBinding)bind(component, view, R.layout.main_login_wechat_login);
  }
}
