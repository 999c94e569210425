/*
 * Gives typed access to the layout_pop_vp_city layout, which holds a TabLayout and a ViewPager,
 * and carries two bindable variables: a CityPopFragemnt and a BaseViewModel. The static inflate
 * methods build the view tree through ViewDataBinding.inflateInternal, while bind wraps a view
 * that has already been inflated. Both paths return the concrete subclass. The setters are
 * abstract, so the subclass decides whether setting a variable schedules a rebind.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.module.main.R;
import com.module.main.fragment.CityPopFragemnt;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class LayoutPopVpCityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager tabViewpager;

  /**
   * The two views are looked up by the subclass from the inflated tree and passed in here.
   * _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  protected LayoutPopVpCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager tabViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tabViewpager = tabViewpager;
  }

  public abstract void setFragment(@Nullable CityPopFragemnt fragment);

  public abstract void setViewmodel(@Nullable BaseViewModel viewmodel);

  @Nullable
  public CityPopFragemnt getFragment() {
    // Returns whatever the last setFragment stored, or null if it was never called.
    return mFragment;
  }

  @Nullable
  public BaseViewModel getViewmodel() {
    // Returns whatever the last setViewmodel stored, or null if it was never called.
    return mViewmodel;
  }

  @Bindable
  protected CityPopFragemnt mFragment;

  @Bindable
  protected BaseViewModel mViewmodel;

  @NonNull
  public static LayoutPopVpCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopVpCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given but attachToRoot is false, LayoutInflater still uses root to build the
    // layout params of the inflated root.
    return ViewDataBinding.<LayoutPopVpCityBinding>inflateInternal(inflater, R.layout.layout_pop_vp_city, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopVpCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopVpCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root means the layout_* attributes on the layout's root element get no
    // parent to apply to.
    return ViewDataBinding.<LayoutPopVpCityBinding>inflateInternal(inflater, R.layout.layout_pop_vp_city, null, false, component);
  }

  public static LayoutPopVpCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopVpCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_pop_vp_city, because the binding is looked up by that
    // layout id.
    return (LayoutPopVpCityBinding)bind(component, view, R.layout.layout_pop_vp_city);
  }
}
