/*
 * Gives typed access to the layout_user_agreement layout: one ImageView and two TextViews, with no
 * bindable variables. Callers obtain it through the static inflate or bind methods and then work
 * with the public view fields directly.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.main.R;

public abstract class LayoutUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainImageview5;

  @NonNull
  public final TextView mainTextview121;

  @NonNull
  public final TextView mainTextview122;

  /**
   * The three views come from the subclass's bindings array by fixed slot.
   */
  protected LayoutUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainImageview5, TextView mainTextview121, TextView mainTextview122) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImageview5 = mainImageview5;
    this.mainTextview121 = mainTextview121;
    this.mainTextview122 = mainTextview122;
  }

  @NonNull
  public static LayoutUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned unattached, and root only shapes its
    // layout params.
    return ViewDataBinding.<LayoutUserAgreementBinding>inflateInternal(inflater, R.layout.layout_user_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means no parent layout params are built for the root element.
    return ViewDataBinding.<LayoutUserAgreementBinding>inflateInternal(inflater, R.layout.layout_user_agreement, null, false, component);
  }

  public static LayoutUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_user_agreement, since the binding is resolved by that
    // layout id.
    return (LayoutUserAgreementBinding)bind(component, view, R.layout.layout_user_agreement);
  }
}
