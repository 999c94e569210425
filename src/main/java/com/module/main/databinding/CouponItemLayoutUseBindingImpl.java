/*
 * Binds one coupon record to its list row. The discount, name and operating time go into three
 * text views, and the image path, joined to a fixed host, goes to an image loader. setRecord sets
 * flag 0x1 and invalidateAll sets 0x2; either one requests a rebind. executeBindings then takes
 * and clears the flags under the lock, and when either flag is set, it reads the record and pushes
 * all four values.
 */
package com.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.main.BR;
import com.module.main.R;
import com.module.main.entity.GetCouponListEntity;

public class CouponItemLayoutUseBindingImpl extends CouponItemLayoutUseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with ids but no expression get fixed slots 5 to 20 in the bindings array. Slots 0 to 4
    // hold the root and the four bound views, which are found by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_constraintlayout22, 5);
    sViewsWithIds.put(R.id.main_constraintlayout19, 6);
    sViewsWithIds.put(R.id.main_textview110, 7);
    sViewsWithIds.put(R.id.main_textview113, 8);
    sViewsWithIds.put(R.id.main_imageview18, 9);
    sViewsWithIds.put(R.id.main_imageview20, 10);
    sViewsWithIds.put(R.id.main_constraintlayout15, 11);
    sViewsWithIds.put(R.id.main_textview108, 12);
    sViewsWithIds.put(R.id.main_textview107, 13);
    sViewsWithIds.put(R.id.main_constraintlayout18, 14);
    sViewsWithIds.put(R.id.main_textview125, 15);
    sViewsWithIds.put(R.id.main_textview126, 16);
    sViewsWithIds.put(R.id.main_textview127, 17);
    sViewsWithIds.put(R.id.main_textview128, 18);
    sViewsWithIds.put(R.id.main_textview129, 19);
    sViewsWithIds.put(R.id.main_textview130, 20);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CouponItemLayoutUseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the total number of slots, 0 to 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private CouponItemLayoutUseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observed fields are passed, and onFieldChange below returns false for every call.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        );
    // The tags on the bound views and the root served only to locate them, so they are cleared
    // once each view is in its slot.
    this.mainImageview19.setTag(null);
    this.mainTextview109.setTag(null);
    this.mainTextview111.setTag(null);
    this.mainTextview112.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass binds even before any record is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2 alone. Either flag makes executeBindings do all its work, so
        // a dropped 0x1 loses nothing.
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
    // Only the record variable is accepted; any other id changes nothing and returns false.
    if (BR.record == variableId) {
      // A non-null value of another type throws ClassCastException at this cast.
      setRecord((GetCouponListEntity.DataDTO.RecordsDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRecord(@Nullable GetCouponListEntity.DataDTO.RecordsDTO Record) {
    this.mRecord = Record;
    synchronized(this) {
      // The flag is set before the rebind is requested, so the next pass sees the record as
      // changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.record);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing happen in one locked step, so a change that arrives during binding
      // sets a fresh flag for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Object recordDiscount = null;
    java.lang.String recordOperatingTime = null;
    java.lang.String recordCouponImage = null;
    com.module.main.entity.GetCouponListEntity.DataDTO.RecordsDTO record = mRecord;
    java.lang.Object stringValueOfRecordDiscount = null;
    java.lang.String recordName = null;
    java.lang.String recordCouponImageUrl = null;

    // The 0x3 mask covers both the record flag and the full-invalidate flag.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null record, all four values stay null. String concatenation then turns the
        // discount into the text "null", and the image path becomes the host followed by "null".
        if (record != null) {
            // read record.discount
            recordDiscount = record.getDiscount();
            // read record.operatingTime
            recordOperatingTime = record.getOperatingTime();
            // read record.couponImage
            recordCouponImage = record.getCouponImage();
            // read record.name
            recordName = record.getName();
        }


        // read String.valueOf(record.discount)
        stringValueOfRecordDiscount = ""+recordDiscount;


        // read ("https://static.coupon-host.example") + (record.couponImage)
        recordCouponImageUrl = ("https://static.coupon-host.example") + (recordCouponImage);
    }
    // Same mask as above, so values are pushed only in a pass that just recomputed them.
    if ((dirtyFlags & 0x3L) != 0) {

        // The image URL goes through the project's binding adapter, and the three texts go through
        // the library's TextView adapter.
        com.module.main.adapter.MyBindingAdapter.setImageUrl(this.mainImageview19, (java.lang.String) recordCouponImageUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview109, (java.lang.CharSequence) stringValueOfRecordDiscount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview111, recordName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview112, recordOperatingTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): record
      flag 1 (0x2L): null
    flag mapping end*/
}
