/*
 * Gives typed access to the main_order_pop_pay_choose_address_item_city layout: one TextView,
 * tvName, and one bindable variable, entity, of type getCityEntity.DataDTO. getEntity reads the
 * protected mEntity field. setEntity is left to the concrete subclass, which stores the value,
 * marks it dirty and schedules the rebind that writes the entity's name and check state to tvName.
 * Inflate and bind overloads route to ViewDataBinding with this layout id, using the default
 * component when none is passed.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.main.R;
import com.module.main.entity.getCityEntity;

/**
 * Abstract binding for main_order_pop_pay_choose_address_item_city, in the form the data-binding compiler writes.
 */
public abstract class MainOrderPopPayChooseAddressItemCityBinding extends ViewDataBinding {
  /**
   * Filled from slot 1; its text and selected state come from entity at each rebind.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Null until setEntity is called; a rebind with null gives tvName null text and leaves its
   * selected state unchanged.
   */
  @Bindable
  protected getCityEntity.DataDTO mEntity;

  protected MainOrderPopPayChooseAddressItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * The concrete binding stores the entity and schedules a rebind; setVariable with BR.entity
   * reaches the same method.
   */
  public abstract void setEntity(@Nullable getCityEntity.DataDTO entity);

  @Nullable
  public getCityEntity.DataDTO getEntity() {
    // Returns the last value passed in, even before a rebind has shown it.
    return mEntity;
  }

  @NonNull
  public static MainOrderPopPayChooseAddressItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderPopPayChooseAddressItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row view to root; false leaves it unattached, as a list adapter's
    // row usually needs.
    return ViewDataBinding.<MainOrderPopPayChooseAddressItemCityBinding>inflateInternal(inflater, R.layout.main_order_pop_pay_choose_address_item_city, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderPopPayChooseAddressItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderPopPayChooseAddressItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainOrderPopPayChooseAddressItemCityBinding>inflateInternal(inflater, R.layout.main_order_pop_pay_choose_address_item_city, null, false, component);
  }

  /**
   * For a row view already inflated from this layout, using the default component.
   */
  public static MainOrderPopPayChooseAddressItemCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderPopPayChooseAddressItemCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainOrderPopPayChooseAddressItemCityBinding)bind(component, view, R.layout.main_order_pop_pay_choose_address_item_city);
  }
}
