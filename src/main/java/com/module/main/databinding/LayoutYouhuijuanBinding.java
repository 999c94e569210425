/*
 * Declares the typed factory methods for a binding of layout_youhuijuan. Two inflate forms build
 * the views from that layout id, with or without a parent. Two bind forms wrap an existing view.
 * Each public overload without a component supplies DataBindingUtil's default and forwards to the
 * deprecated overload that calls ViewDataBinding.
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
 * Abstract binding for layout_youhuijuan, in the form the data-binding compiler writes.
 */
public abstract class LayoutYouhuijuanBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; LayoutYouhuijuanBindingImpl passes 0.
   */
  protected LayoutYouhuijuanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutYouhuijuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYouhuijuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutYouhuijuanBinding>inflateInternal(inflater, R.layout.layout_youhuijuan, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutYouhuijuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYouhuijuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<LayoutYouhuijuanBinding>inflateInternal(inflater, R.layout.layout_youhuijuan, null, false, component);
  }

  public static LayoutYouhuijuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutYouhuijuanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_youhuijuan.
    return (LayoutYouhuijuanBinding)bind(component, view, R.layout.layout_youhuijuan);
  }
}
