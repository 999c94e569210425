/*
 * Gives typed access to the six views of main_login_wechat_xiaochengxv and holds two bindable
 * values: a LoginModel and a XiaochengXvActivity. Each inflate and bind overload passes
 * R.layout.main_login_wechat_xiaochengxv to a ViewDataBinding helper. That helper returns a
 * subclass which implements setModel and setActivity and fills the view fields in order.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.main.R;
import com.module.main.activity.XiaochengXvActivity;
import com.ralrevo.youpin.LoginModel;

/**
 * Callers work with this abstract type; the setters live in a subclass.
 */
public abstract class MainLoginWechatXiaochengxvBinding extends ViewDataBinding {

  /**
   * The view fields are final and non-null, assigned once by the constructor.
   */
  @NonNull
  public final ConstraintLayout mainConstraintlayout2;

  @NonNull
  public final ImageButton mainImagebutton;

  @NonNull
  public final ImageView mainImageview4;

  @NonNull
  public final TextView mainPhone;

  @NonNull
  public final TextView mainTextview48;

  /**
   * Its type is ConstraintLayout, not TextView. In the subclass it is the view that receives the
   * activity's click command.
   */
  @NonNull
  public final ConstraintLayout mainTextview52;

  /**
   * Written by setModel and read by getModel; null until setModel runs.
   */
  @Bindable
  protected LoginModel mModel;

  @Bindable
  protected XiaochengXvActivity mActivity;

  /**
   * The view arguments must come in the declared order because each is stored in the field of the
   * same name.
   */
  protected MainLoginWechatXiaochengxvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainConstraintlayout2, ImageButton mainImagebutton,
      ImageView mainImageview4, TextView mainPhone, TextView mainTextview48,
      ConstraintLayout mainTextview52) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainConstraintlayout2 = mainConstraintlayout2;
    this.mainImagebutton = mainImagebutton;
    this.mainImageview4 = mainImageview4;
    this.mainPhone = mainPhone;
    this.mainTextview48 = mainTextview48;
    this.mainTextview52 = mainTextview52;
  }

  /**
   * Implemented by the subclass; getModel only returns the stored field.
   */
  public abstract void setModel(@Nullable LoginModel model);

  @Nullable
  public LoginModel getModel() {
    return mModel;
  }

  public abstract void setActivity(@Nullable XiaochengXvActivity activity);

  @Nullable
  public XiaochengXvActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static MainLoginWechatXiaochengxvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLoginWechatXiaochengxvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainLoginWechatXiaochengxvBinding>inflateInternal(inflater, R.layout.main_login_wechat_xiaochengxv, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static MainLoginWechatXiaochengxvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLoginWechatXiaochengxvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainLoginWechatXiaochengxvBinding>inflateInternal(inflater, R.layout.main_login_wechat_xiaochengxv, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout instead of inflating one.
   */
  public static MainLoginWechatXiaochengxvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLoginWechatXiaochengxvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts because the base bind returns the general ViewDataBinding type.
    return (MainLoginWechatXiaochengxvBinding)bind(component, view, R.layout.main_login_wechat_xiaochengxv);
  }
}
