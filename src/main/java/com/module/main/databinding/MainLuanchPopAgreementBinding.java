/*
 * Holds final references to the five TextViews of the main_luanch_pop_agreement layout and offers
 * static ways to get a binding, either by inflating that layout or by attaching to a view that was
 * already inflated. Each inflate or bind overload that takes no component looks up
 * DataBindingUtil's default component. It then forwards to the overload that does take one, and
 * that overload passes the layout id to ViewDataBinding.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.main.R;

public abstract class MainLuanchPopAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainTextview60;

  @NonNull
  public final TextView mainTextview61;

  @NonNull
  public final TextView mainTextview62;

  @NonNull
  public final TextView mainTextview63;

  @NonNull
  public final TextView mainTextview64;

  /**
   * A subclass passes in views it has already found in the inflated tree. The fields are final, so
   * each reference stays fixed for the life of the binding.
   */
  protected MainLuanchPopAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainTextview60, TextView mainTextview61, TextView mainTextview62,
      TextView mainTextview63, TextView mainTextview64) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTextview60 = mainTextview60;
    this.mainTextview61 = mainTextview61;
    this.mainTextview62 = mainTextview62;
    this.mainTextview63 = mainTextview63;
    this.mainTextview64 = mainTextview64;
  }

  @NonNull
  public static MainLuanchPopAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning and pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLuanchPopAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is where every inflate call with a root ends up. It names the layout resource
    // that the binding is built from.
    return ViewDataBinding.<MainLuanchPopAgreementBinding>inflateInternal(inflater, R.layout.main_luanch_pop_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static MainLuanchPopAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLuanchPopAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view has no parent and no
    // parent layout params.
    return ViewDataBinding.<MainLuanchPopAgreementBinding>inflateInternal(inflater, R.layout.main_luanch_pop_agreement, null, false, component);
  }

  public static MainLuanchPopAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLuanchPopAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that bind produces for this layout id being this type.
    return (MainLuanchPopAgreementBinding)bind(component, view, R.layout.main_luanch_pop_agreement);
  }
}
