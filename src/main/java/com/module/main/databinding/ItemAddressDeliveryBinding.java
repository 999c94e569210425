/*
 * Typed base binding for the item_address_delivery layout. It exposes the image view and the
 * address, name and phone text views as final fields and holds one bindable
 * QueryListEntity.DataDTO. Subclasses pass the views to the constructor and implement setEntity,
 * which stores the value in mEntity and schedules a rebind. The static inflate and bind overloads
 * add DataBindingUtil's default component when none is given and resolve the binding by layout id.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.main.R;
import com.module.main.entity.QueryListEntity;

/**
 * Abstract binding for item_address_delivery, in the form the data-binding compiler writes.
 */
public abstract class ItemAddressDeliveryBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once in the constructor from the array built out of the
   * layout's view ids.
   */
  @NonNull
  public final ImageView mainImageview;

  @NonNull
  public final TextView mainTextviewaddress;

  @NonNull
  public final TextView mainTvName;

  @NonNull
  public final TextView mainTvPhone;

  /**
   * Written only by the subclass setter and read back by getEntity. It stays null until setEntity
   * is called.
   */
  @Bindable
  protected QueryListEntity.DataDTO mEntity;

  /**
   * Views are assigned by position, so a subclass must pass the image view, then the address, name
   * and phone text views in that order.
   */
  protected ItemAddressDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mainImageview, TextView mainTextviewaddress, TextView mainTvName, TextView mainTvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImageview = mainImageview;
    this.mainTextviewaddress = mainTextviewaddress;
    this.mainTvName = mainTvName;
    this.mainTvPhone = mainTvPhone;
  }

  /**
   * Implementations store the value and mark it dirty. The views change only when the pending
   * rebind runs, not during this call.
   */
  public abstract void setEntity(@Nullable QueryListEntity.DataDTO entity);

  @Nullable
  public QueryListEntity.DataDTO getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to inflateInternal, which returns the concrete subclass cast to this
    // type.
    return ViewDataBinding.<ItemAddressDeliveryBinding>inflateInternal(inflater, R.layout.item_address_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a view hierarchy.
    return ViewDataBinding.<ItemAddressDeliveryBinding>inflateInternal(inflater, R.layout.item_address_delivery, null, false, component);
  }

  public static ItemAddressDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_address_delivery.
    return (ItemAddressDeliveryBinding)bind(component, view, R.layout.item_address_delivery);
  }
}
