/*
 * Gives typed access to the layout_sopcar_user views: a CheckBox, a bar ConstraintLayout, a
 * content LinearLayout and two TextViews. It also carries two bindable variables, a
 * GetMyCartEntity.DataDTO.CartStudioDTOSDTO cart entry and a ShopCarFragment2. Callers inflate or
 * bind through the static methods, then set shopcarModel. The concrete subclass then writes that
 * entry's checked state, name, goods list and coupon list into these views on the next rebind.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.main.R;
import com.module.main.entity.GetMyCartEntity;
import com.module.main.fragment.ShopCarFragment2;

public abstract class LayoutSopcarUserBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final ConstraintLayout csBar;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final TextView mainTextview;

  @NonNull
  public final TextView mainTextview13;

  /**
   * The view references come from the subclass's mapped bindings array. This class only stores
   * them in the public final fields.
   */
  protected LayoutSopcarUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox1, ConstraintLayout csBar, LinearLayout lnContent, TextView mainTextview,
      TextView mainTextview13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox1 = checkbox1;
    this.csBar = csBar;
    this.lnContent = lnContent;
    this.mainTextview = mainTextview;
    this.mainTextview13 = mainTextview13;
  }

  /**
   * The concrete setter also flags the model dirty and requests a rebind, so setting it refreshes
   * the views.
   */
  public abstract void setShopcarModel(@Nullable GetMyCartEntity.DataDTO.CartStudioDTOSDTO shopcarModel);

  /**
   * Stores the fragment only; the concrete setter triggers no rebind.
   */
  public abstract void setFragment(@Nullable ShopCarFragment2 fragment);

  @Nullable
  public GetMyCartEntity.DataDTO.CartStudioDTOSDTO getShopcarModel() {
    // Returns the last entry set, or null before any setShopcarModel call.
    return mShopcarModel;
  }

  @Nullable
  public ShopCarFragment2 getFragment() {
    return mFragment;
  }

  /**
   * Read by executeBindings on each rebind, so the views show whatever this holds at rebind time
   * rather than at set time.
   */
  @Bindable
  protected GetMyCartEntity.DataDTO.CartStudioDTOSDTO mShopcarModel;

  @Bindable
  protected ShopCarFragment2 mFragment;

  @NonNull
  public static LayoutSopcarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSopcarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<LayoutSopcarUserBinding>inflateInternal(inflater, R.layout.layout_sopcar_user, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSopcarUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSopcarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the layout's root element without parent layout params.
    return ViewDataBinding.<LayoutSopcarUserBinding>inflateInternal(inflater, R.layout.layout_sopcar_user, null, false, component);
  }

  public static LayoutSopcarUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSopcarUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_sopcar_user, since the lookup uses that layout id.
    return (LayoutSopcarUserBinding)bind(component, view, R.layout.layout_sopcar_user);
  }
}
