/*
 * Holds typed references to the views of the shopcar_activity layout resource, and to three
 * bindable variables: a cart entity, a ShopCarFragment and a ShopCarViewModel. The static inflate
 * and bind methods ask ViewDataBinding to build or adopt the view tree for that layout id, and
 * return the concrete binding as this type. A subclass receives every view through the protected
 * constructor and supplies the abstract setters. The getters return whatever those setters last
 * stored, or null.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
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
import com.module.main.entity.GetMyCartEntity;
import com.module.main.fragment.ShopCarFragment;
import com.module.main.model.ShopCarViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * This class has the same views as ShopcarActivity2Binding except rlRc. Its mainLinearlayout9 is a
 * LinearLayout and its fragment variable is typed ShopCarFragment, so the two bindings cannot
 * stand in for each other.
 */
public abstract class ShopcarActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csBottom;

  @NonNull
  public final ConstraintLayout csBuy;

  @NonNull
  public final ConstraintLayout csNoSee;

  @NonNull
  public final ConstraintLayout csShouchangDelete;

  @NonNull
  public final ConstraintLayout csTop;

  @NonNull
  public final ConstraintLayout csUnBuy;

  @NonNull
  public final TextView mainButton2;

  @NonNull
  public final CheckBox mainCheckbox;

  @NonNull
  public final CheckBox mainCheckboxShouchangDelete;

  @NonNull
  public final ConstraintLayout mainConstraintlayout;

  @NonNull
  public final ImageButton mainImagebutton;

  @NonNull
  public final ImageView mainImageview;

  @NonNull
  public final ImageView mainImageview2;

  /**
   * This field is a LinearLayout here, while ShopcarActivity2Binding holds a RecyclerView under
   * the same name.
   */
  @NonNull
  public final LinearLayout mainLinearlayout9;

  @NonNull
  public final TextView mainTextview14;

  /**
   * This field is typed as ImageView despite its name, so casting it to TextView fails at run
   * time.
   */
  @NonNull
  public final ImageView mainTextview15;

  @NonNull
  public final TextView mainTextview16;

  @NonNull
  public final TextView mainTextview22;

  @NonNull
  public final TextView mainTextview23;

  @NonNull
  public final TextView mainTextview24;

  @NonNull
  public final TextView mainTextview25;

  @NonNull
  public final TextView mainTextview27;

  @NonNull
  public final TextView mainTextview28;

  @NonNull
  public final TextView mainTextview29;

  @NonNull
  public final TextView mainTextview3;

  @NonNull
  public final TextView mainTextview4;

  @NonNull
  public final TextView mainTextview40;

  @NonNull
  public final TextView mainTextview45;

  @NonNull
  public final TextView mainTextview5;

  @NonNull
  public final TextView mainTvPrice;

  @NonNull
  public final SmartRefreshLayout smRefresh;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvShopcar;

  /**
   * The field is protected so the subclass setter can assign it, and it is null until a model is
   * set.
   */
  @Bindable
  protected GetMyCartEntity mShopcarModel;

  /**
   * The field is typed ShopCarFragment, so a ShopCarFragment2 cannot be stored here.
   */
  @Bindable
  protected ShopCarFragment mFragment;

  @Bindable
  protected ShopCarViewModel mViewmodel;

  /**
   * The 33 views must arrive in exactly this parameter order, because each one is stored in the
   * field at the matching position. Swapping two arguments of the same type would bind the wrong
   * view with no error. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ShopcarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout csBottom, ConstraintLayout csBuy, ConstraintLayout csNoSee,
      ConstraintLayout csShouchangDelete, ConstraintLayout csTop, ConstraintLayout csUnBuy,
      TextView mainButton2, CheckBox mainCheckbox, CheckBox mainCheckboxShouchangDelete,
      ConstraintLayout mainConstraintlayout, ImageButton mainImagebutton, ImageView mainImageview,
      ImageView mainImageview2, LinearLayout mainLinearlayout9, TextView mainTextview14,
      ImageView mainTextview15, TextView mainTextview16, TextView mainTextview22,
      TextView mainTextview23, TextView mainTextview24, TextView mainTextview25,
      TextView mainTextview27, TextView mainTextview28, TextView mainTextview29,
      TextView mainTextview3, TextView mainTextview4, TextView mainTextview40,
      TextView mainTextview45, TextView mainTextview5, TextView mainTvPrice,
      SmartRefreshLayout smRefresh, TextView tvFinish, TextView tvShopcar) {
    // The base class records the root view and the tracked-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.csBottom = csBottom;
    this.csBuy = csBuy;
    this.csNoSee = csNoSee;
    this.csShouchangDelete = csShouchangDelete;
    this.csTop = csTop;
    this.csUnBuy = csUnBuy;
    this.mainButton2 = mainButton2;
    this.mainCheckbox = mainCheckbox;
    this.mainCheckboxShouchangDelete = mainCheckboxShouchangDelete;
    this.mainConstraintlayout = mainConstraintlayout;
    this.mainImagebutton = mainImagebutton;
    this.mainImageview = mainImageview;
    this.mainImageview2 = mainImageview2;
    this.mainLinearlayout9 = mainLinearlayout9;
    this.mainTextview14 = mainTextview14;
    this.mainTextview15 = mainTextview15;
    this.mainTextview16 = mainTextview16;
    this.mainTextview22 = mainTextview22;
    this.mainTextview23 = mainTextview23;
    this.mainTextview24 = mainTextview24;
    this.mainTextview25 = mainTextview25;
    this.mainTextview27 = mainTextview27;
    this.mainTextview28 = mainTextview28;
    this.mainTextview29 = mainTextview29;
    this.mainTextview3 = mainTextview3;
    this.mainTextview4 = mainTextview4;
    this.mainTextview40 = mainTextview40;
    this.mainTextview45 = mainTextview45;
    this.mainTextview5 = mainTextview5;
    this.mainTvPrice = mainTvPrice;
    this.smRefresh = smRefresh;
    this.tvFinish = tvFinish;
    this.tvShopcar = tvShopcar;
  }

  /**
   * The setters are abstract, so the subclass decides how a new value reaches the views.
   */
  public abstract void setShopcarModel(@Nullable GetMyCartEntity shopcarModel);

  /**
   * This returns null until setShopcarModel has run, or after it is given null.
   */
  @Nullable
  public GetMyCartEntity getShopcarModel() {
    return mShopcarModel;
  }

  public abstract void setFragment(@Nullable ShopCarFragment fragment);

  @Nullable
  public ShopCarFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewmodel(@Nullable ShopCarViewModel viewmodel);

  @Nullable
  public ShopCarViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * This uses the default component registered with DataBindingUtil. root supplies layout
   * parameters, and when attachToRoot is true the new tree is also added to root.
   */
  @NonNull
  public static ShopcarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopcarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding finds the binding class by the R.layout.shopcar_activity id, so the result
    // is the concrete subclass, returned as this type.
    return ViewDataBinding.<ShopcarActivityBinding>inflateInternal(inflater, R.layout.shopcar_activity, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and does not attach, so the caller must add the returned root
   * view to a container.
   */
  @NonNull
  public static ShopcarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopcarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopcarActivityBinding>inflateInternal(inflater, R.layout.shopcar_activity, null, false, component);
  }

  /**
   * This adopts a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static ShopcarActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopcarActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding resolving R.layout.shopcar_activity to this binding type.
    return (ShopcarActivityBinding)bind(component, view, R.layout.shopcar_activity);
  }
}
