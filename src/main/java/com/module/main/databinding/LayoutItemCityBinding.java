/*
 * Gives callers typed ways to get a binding for the layout_item_city layout, either by inflating
 * it or by attaching to a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. LayoutItemCityBindingImpl provides the rebind behaviour behind the
 * returned object.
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
 * Abstract binding for layout_item_city, in the form the data-binding compiler writes.
 */
public abstract class LayoutItemCityBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * LayoutItemCityBindingImpl passes 0.
   */
  protected LayoutItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCityBinding>inflateInternal(inflater, R.layout.layout_item_city, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, and the caller
    // must add it to a view tree.
    return ViewDataBinding.<LayoutItemCityBinding>inflateInternal(inflater, R.layout.layout_item_city, null, false, component);
  }

  public static LayoutItemCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_item_city; the binding found or created for it is cast to
    // this type.
    return (LayoutItemCityBinding)bind(component, view, R.layout.layout_item_city);
  }
}
