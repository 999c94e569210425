/*
 * Typed entry points for inflating or binding the item_text_choose_country layout, which exposes
 * no views or variables through this class. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the overloads that take one. Those overloads resolve the
 * binding from the layout id.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.main.R;

/**
 * Abstract binding for item_text_choose_country, in the form the data-binding compiler writes.
 */
public abstract class ItemTextChooseCountryBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding, since this class adds no fields of its
   * own.
   */
  protected ItemTextChooseCountryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTextChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding by item_text_choose_country's id and returns the concrete subclass as
    // this type.
    return ViewDataBinding.<ItemTextChooseCountryBinding>inflateInternal(inflater, R.layout.item_text_choose_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemTextChooseCountryBinding>inflateInternal(inflater, R.layout.item_text_choose_country, null, false, component);
  }

  public static ItemTextChooseCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextChooseCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_text_choose_country.
    return (ItemTextChooseCountryBinding)bind(component, view, R.layout.item_text_choose_country);
  }
}
