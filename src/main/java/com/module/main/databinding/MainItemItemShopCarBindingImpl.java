/*
 * Concrete binding for the main_item_item_shop_car row: it finds the row's views, copies the bound
 * bean's fields into them, and copies user edits back into the bean. mDirtyFlags records pending
 * work: setShopcarBean sets 0x1 and invalidateAll sets 0x2. After requestRebind, ViewDataBinding
 * runs executeBindings, which takes and clears the bits. Either bit rewrites every bound view, but
 * only 0x2 installs the checkbox listener and text watchers that drive the five inverse listeners.
 * Each of those listeners reads mShopcarBean at call time and does nothing when it is null.
 */
package com.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.module.common.base.AppConst;
import com.module.common.wedgets.AppTextView;
import com.module.main.BR;
import com.module.main.R;
import com.module.main.entity.GetMyCartEntity;

public class MainItemItemShopCarBindingImpl extends MainItemItemShopCarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that have no binding expression to slots 8 to 15. Slots 0 to 7 are the
   * root and the seven views that carry expressions, and the private constructor casts each slot
   * by this numbering.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.sw_layotut, 8);
    sViewsWithIds.put(R.id.button, 9);
    sViewsWithIds.put(R.id.cssss, 10);
    sViewsWithIds.put(R.id.main_textview7, 11);
    sViewsWithIds.put(R.id.main_textview10, 12);
    sViewsWithIds.put(R.id.main_textview11, 13);
    sViewsWithIds.put(R.id.main_minus, 14);
    sViewsWithIds.put(R.id.main_plus, 15);
  }
  // views
  private final ConstraintLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener mainCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of shopcarBean.ischeck()
      //         is shopcarBean.setIscheck((boolean) callbackArg_0)
      boolean callbackArg_0 = mainCheckbox.isChecked();
      // localize variables for thread safety
      // shopcarBean
      GetMyCartEntity.DataDTO.CartStudioDTOSDTO.CartGoodsSkuDTOSDTO shopcarBean = mShopcarBean;
      // shopcarBean != null
      boolean shopcarBeanJavaLangObjectNull = false;

      shopcarBeanJavaLangObjectNull = (shopcarBean) != (null);
      if (shopcarBeanJavaLangObjectNull) {

        // Runs on every checked change, including one made by setChecked in executeBindings, so
        // the bean's ischeck follows the checkbox.
        shopcarBean.setIscheck(((boolean) (callbackArg_0)));
      }
    }
  };
  private InverseBindingListener mainNumandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of shopcarBean.nums()
      //         is shopcarBean.setNums(parse(callbackArg_0, shopcarBean.getNums().intValue()))
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mainNum);
      // localize variables for thread safety
      // shopcarBean.nums()
      java.lang.Integer shopcarBeanNums = null;
      // shopcarBean
      GetMyCartEntity.DataDTO.CartStudioDTOSDTO.CartGoodsSkuDTOSDTO shopcarBean = mShopcarBean;
      // shopcarBean != null
      boolean shopcarBeanJavaLangObjectNull = false;

      shopcarBeanJavaLangObjectNull = (shopcarBean) != (null);
      if (shopcarBeanJavaLangObjectNull) {

        shopcarBeanNums = shopcarBean.getNums();

        // parse falls back to the current value. The text "4" stores 4, while text that is not an
        // integer, such as "4a", keeps the existing nums. getNums is unboxed first, so nums must
        // be non-null whenever this runs.
        shopcarBean.setNums(MainItemItemShopCarBindingImpl.parse(callbackArg_0, shopcarBeanNums.intValue()));
      }
    }
  };
  private InverseBindingListener mainTextview2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of shopcarBean.name()
      //         is shopcarBean.setName((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mainTextview2);
      // localize variables for thread safety
      // shopcarBean
      GetMyCartEntity.DataDTO.CartStudioDTOSDTO.CartGoodsSkuDTOSDTO shopcarBean = mShopcarBean;
      // shopcarBean != null
      boolean shopcarBeanJavaLangObjectNull = false;

      shopcarBeanJavaLangObjectNull = (shopcarBean) != (null);
      if (shopcarBeanJavaLangObjectNull) {

        // The text is stored unchanged. Any change to mainTextview2's text, including one made
        // during executeBindings, therefore ends up in the bean's name.
        shopcarBean.setName(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  private InverseBindingListener mainTextview6androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of shopcarBean.goodsItemNames()
      //         is shopcarBean.setGoodsItemNames((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mainTextview6);
      // localize variables for thread safety
      // shopcarBean
      GetMyCartEntity.DataDTO.CartStudioDTOSDTO.CartGoodsSkuDTOSDTO shopcarBean = mShopcarBean;
      // shopcarBean != null
      boolean shopcarBeanJavaLangObjectNull = false;

      shopcarBeanJavaLangObjectNull = (shopcarBean) != (null);
      if (shopcarBeanJavaLangObjectNull) {

        shopcarBean.setGoodsItemNames(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  private InverseBindingListener mainTextview9androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of shopcarBean.price()
      //         is shopcarBean.setPrice(parse(callbackArg_0, shopcarBean.getPrice().doubleValue()))
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mainTextview9);
      // localize variables for thread safety
      // shopcarBean.price()
      java.lang.Double shopcarBeanPrice = null;
      // shopcarBean
      GetMyCartEntity.DataDTO.CartStudioDTOSDTO.CartGoodsSkuDTOSDTO shopcarBean = mShopcarBean;
      // shopcarBean != null
      boolean shopcarBeanJavaLangObjectNull = false;

      shopcarBeanJavaLangObjectNull = (shopcarBean) != (null);
      if (shopcarBeanJavaLangObjectNull) {

        shopcarBeanPrice = shopcarBean.getPrice();

        // The same fallback rule applies as for nums: "12.5" stores 12.5, while text that does not
        // parse keeps the current price. getPrice must be non-null for the unboxing.
        shopcarBean.setPrice(MainItemItemShopCarBindingImpl.parse(callbackArg_0, shopcarBeanPrice.doubleValue()));
      }
    }
  };

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public MainItemItemShopCarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the slot count: the root at 0, the seven expression views at 1 to 7, and the eight
    // id-only views at 8 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private MainItemItemShopCarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Passing 0 means no observable fields are tracked, which matches onFieldChange. The casts
    // follow slot numbers; for example, bindings[3] is the checkbox and bindings[7] is the number
    // field.
    super(bindingComponent, root, 0
        , (Button) bindings[9]
        , (ConstraintLayout) bindings[10]
        , (CheckBox) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[14]
        , (EditText) bindings[7]
        , (TextView) bindings[15]
        , (AppTextView) bindings[12]
        , (AppTextView) bindings[13]
        , (AppTextView) bindings[6]
        , (TextView) bindings[1]
        , (AppTextView) bindings[4]
        , (AppTextView) bindings[11]
        , (AppTextView) bindings[5]
        , (SwipeLayout) bindings[8]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.mainCheckbox.setTag(null);
    this.mainImageview.setTag(null);
    this.mainNum.setTag(null);
    this.mainTextview12.setTag(null);
    this.mainTextview2.setTag(null);
    this.mainTextview6.setTag(null);
    this.mainTextview9.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so the binding can later be looked up from that view.
    setRootTag(root);
    // Sets 0x2 and schedules the first pass, which installs the listeners. mShopcarBean is still
    // null at that moment, so the views receive the null-bean values described in executeBindings.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes inside the bean never trigger a rebind; new
    // values only show after setShopcarBean or invalidateAll.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock means a setShopcarBean from another thread
    // after this point sets 0x1 again and schedules another pass, so the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean shopcarBeanIscheck = false;
    java.lang.String mainNumJavaLangStringParamShopcarBeanNum = null;
    com.module.main.entity.GetMyCartEntity.DataDTO.CartStudioDTOSDTO.CartGoodsSkuDTOSDTO shopcarBean = mShopcarBean;
    java.lang.String stringValueOfShopcarBeanPrice = null;
    java.lang.String shopcarBeanGname = null;
    java.lang.Integer shopcarBeanNums = null;
    java.lang.String picImgUrl = null;
    java.lang.String shopcarBeanPicUrl = null;
    java.lang.Double shopcarBeanPrince = null;
    java.lang.String shopcarBeanGuige = null;

    // Bean values are read once into locals. With a null bean the locals keep their defaults: the
    // checkbox is unchecked and name and goodsItemNames are null, but concatenation turns the null
    // price and nums into the text "null" and appends "null" to AppConst.IMG_URL.
    if ((dirtyFlags & 0x3L) != 0) {

        if (shopcarBean != null) {
          // read shopcarBean.ischeck()
          shopcarBeanIscheck = shopcarBean.isIscheck();
          // read shopcarBean.picUrl()
          shopcarBeanPicUrl = shopcarBean.getPicUrl();
          // read shopcarBean.price()
          shopcarBeanPrince = shopcarBean.getPrice();
          // read shopcarBean.nums()
          shopcarBeanNums = shopcarBean.getNums();
          // read shopcarBean.name()
          shopcarBeanGname = shopcarBean.getName();
          // read shopcarBean.goodsItemNames()
          shopcarBeanGuige = shopcarBean.getGoodsItemNames();
        }
        // read AppConst.IMG_URL + shopcarBean.picUrl()
        picImgUrl = AppConst.IMG_URL + shopcarBeanPicUrl;
        // read "" + shopcarBean.price()
        stringValueOfShopcarBeanPrice = "" + shopcarBeanPrince;
        // read "" + shopcarBean.nums()
        mainNumJavaLangStringParamShopcarBeanNum = "" + shopcarBeanNums;
    }
    // Both flag bits lead here, so the first pass and every setShopcarBean rewrite all seven
    // views; for example, price 12.5 and nums 2 become the texts "12.5" and "2".
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mainCheckbox, shopcarBeanIscheck);
      // com.module.main.adapter.MyBindingAdapter.setImageUrl(android.widget.ImageView, java.lang.String)
      com.module.main.adapter.MyBindingAdapter.setImageUrl(this.mainImageview, picImgUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainNum, mainNumJavaLangStringParamShopcarBeanNum);
      // showPrice receives the whole bean, which may be null, rather than a single field.
      com.module.main.adapter.MyBindingAdapter.showPrice(this.mainTextview12, shopcarBean);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview2, shopcarBeanGname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview6, shopcarBeanGuige);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview9, stringValueOfShopcarBeanPrice);
    }
    // Only invalidateAll sets 0x2, so listeners are installed once per invalidateAll.
    // setShopcarBean alone leaves them in place, which works because they always read the current
    // mShopcarBean.
    if ((dirtyFlags & 0x2L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mainCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, mainCheckboxandroidCheckedAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mainNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mainNumandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mainTextview2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mainTextview2androidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mainTextview6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mainTextview6androidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mainTextview9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mainTextview9androidTextAttrChanged);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, so any pending 0x1 is dropped; 0x2 alone already rewrites every
      // view, so nothing is skipped.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.shopcarBean is accepted; any other id returns false and leaves the binding
    // unchanged. A value of the wrong type fails the cast with a ClassCastException.
    if (BR.shopcarBean == variableId) {
      setShopcarBean((com.module.main.entity.GetMyCartEntity.DataDTO.CartStudioDTOSDTO.CartGoodsSkuDTOSDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShopcarBean(@Nullable com.module.main.entity.GetMyCartEntity.DataDTO.CartStudioDTOSDTO.CartGoodsSkuDTOSDTO ShopcarBean) {
    // The bean is stored before the flag is set, so any pass started by that flag reads the new
    // bean.
    this.mShopcarBean = ShopcarBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners of this binding about shopcarBean, then schedules
    // executeBindings.
    notifyPropertyChanged(BR.shopcarBean);
    super.requestRebind();
  }

  // dirty flag
  /* flag mapping
      flag 0 (0x1L): shopcarBean
      flag 1 (0x2L): null
    flag mapping end*/
}
