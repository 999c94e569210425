/*
 * Exposes typed factories for a binding of layout_youhuiquan_rc and keeps a direct reference to
 * its RecyclerView. The inflate overloads build the views from the layout id, and the bind
 * overloads wrap existing views. Overloads without a component fetch DataBindingUtil's default and
 * forward to the deprecated ones. LayoutYouhuiquanRcBindingImpl pulls the RecyclerView out of the
 * mapped views and passes it to the constructor.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.module.main.R;

/**
 * Abstract binding for layout_youhuiquan_rc, in the form the data-binding compiler writes.
 */
public abstract class LayoutYouhuiquanRcBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1 of the mapped views, the view with id rc_coupon.
   */
  @NonNull
  public final RecyclerView rcCoupon;

  /**
   * Expects the RecyclerView already located by the subclass; it is stored as passed.
   */
  protected LayoutYouhuiquanRcBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcCoupon = rcCoupon;
  }

  @NonNull
  public static LayoutYouhuiquanRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYouhuiquanRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutYouhuiquanRcBinding>inflateInternal(inflater, R.layout.layout_youhuiquan_rc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutYouhuiquanRcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYouhuiquanRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<LayoutYouhuiquanRcBinding>inflateInternal(inflater, R.layout.layout_youhuiquan_rc, null, false, component);
  }

  public static LayoutYouhuiquanRcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutYouhuiquanRcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_youhuiquan_rc.
    return (LayoutYouhuiquanRcBinding)bind(component, view, R.layout.layout_youhuiquan_rc);
  }
}
