/*
 * Declares the typed handle for one studio block of the order_pay_item_workhouse layout, holding
 * nineteen view references and one bindable studio entity. The static inflate and bind factories
 * pass that layout id to ViewDataBinding, which builds the concrete subclass. That subclass
 * implements setEntity and copies entity values into the views. Views that the binding never
 * writes, such as the EditText, are reached only through these fields.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.main.R;
import com.module.main.entity.preOrdersEntrity;

public abstract class OrderPayItemWorkhouseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainConstraintlayout10;

  @NonNull
  public final ConstraintLayout mainConstraintlayout11;

  @NonNull
  public final ConstraintLayout mainConstraintlayout7;

  @NonNull
  public final ConstraintLayout mainConstraintlayout9;

  @NonNull
  public final EditText mainEdittexttextpersonname2;

  @NonNull
  public final ImageView mainImageview14;

  @NonNull
  public final ImageView mainImageview16;

  @NonNull
  public final LinearLayout mainLinearlayout10;

  @NonNull
  public final TextView mainTextview100;

  @NonNull
  public final TextView mainTextview18;

  @NonNull
  public final TextView mainTextview19;

  @NonNull
  public final TextView mainTextview8;

  @NonNull
  public final TextView mainTextview91;

  @NonNull
  public final TextView mainTextview94;

  @NonNull
  public final TextView mainTextview95;

  @NonNull
  public final TextView mainTextview96;

  @NonNull
  public final TextView mainTextview97;

  @NonNull
  public final TextView mainTextview98;

  @NonNull
  public final TextView mainTextview99;

  /**
   * The studio currently shown; it is null until setEntity runs, and getEntity and the subclass
   * read it on each rebind.
   */
  @Bindable
  protected preOrdersEntrity.DataDTO.StudioVOSDTO mEntity;

  /**
   * Views arrive already resolved from the inflated layout in the parameter order below. The
   * subclass must follow that order exactly, since many parameters share the same type.
   */
  protected OrderPayItemWorkhouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainConstraintlayout10,
      ConstraintLayout mainConstraintlayout11, ConstraintLayout mainConstraintlayout7,
      ConstraintLayout mainConstraintlayout9, EditText mainEdittexttextpersonname2,
      ImageView mainImageview14, ImageView mainImageview16, LinearLayout mainLinearlayout10,
      TextView mainTextview100, TextView mainTextview18, TextView mainTextview19,
      TextView mainTextview8, TextView mainTextview91, TextView mainTextview94,
      TextView mainTextview95, TextView mainTextview96, TextView mainTextview97,
      TextView mainTextview98, TextView mainTextview99) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainConstraintlayout10 = mainConstraintlayout10;
    this.mainConstraintlayout11 = mainConstraintlayout11;
    this.mainConstraintlayout7 = mainConstraintlayout7;
    this.mainConstraintlayout9 = mainConstraintlayout9;
    this.mainEdittexttextpersonname2 = mainEdittexttextpersonname2;
    this.mainImageview14 = mainImageview14;
    this.mainImageview16 = mainImageview16;
    this.mainLinearlayout10 = mainLinearlayout10;
    this.mainTextview100 = mainTextview100;
    this.mainTextview18 = mainTextview18;
    this.mainTextview19 = mainTextview19;
    this.mainTextview8 = mainTextview8;
    this.mainTextview91 = mainTextview91;
    this.mainTextview94 = mainTextview94;
    this.mainTextview95 = mainTextview95;
    this.mainTextview96 = mainTextview96;
    this.mainTextview97 = mainTextview97;
    this.mainTextview98 = mainTextview98;
    this.mainTextview99 = mainTextview99;
  }

  /**
   * Implementations record the studio, flag it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setEntity(@Nullable preOrdersEntrity.DataDTO.StudioVOSDTO Entity);

  @Nullable
  public preOrdersEntrity.DataDTO.StudioVOSDTO getEntity() {
    return mEntity;
  }

  /**
   * Default-component form; with attachToRoot false the parent only supplies layout params and the
   * caller adds the view.
   */
  @NonNull
  public static OrderPayItemWorkhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the layout by its id and lets the given component, instead of the default one, back
   * the binding.
   */
  @NonNull
  @Deprecated
  public static OrderPayItemWorkhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderPayItemWorkhouseBinding>inflateInternal(inflater, R.layout.order_pay_item_workhouse, root, attachToRoot, component);
  }

  @NonNull
  public static OrderPayItemWorkhouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used and nothing is attached, so the caller must place the returned root into a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static OrderPayItemWorkhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderPayItemWorkhouseBinding>inflateInternal(inflater, R.layout.order_pay_item_workhouse, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static OrderPayItemWorkhouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having come from order_pay_item_workhouse.
   */
  @Deprecated
  public static OrderPayItemWorkhouseBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderPayItemWorkhouseBinding)bind(component, view, R.layout.order_pay_item_workhouse);
  }
}
