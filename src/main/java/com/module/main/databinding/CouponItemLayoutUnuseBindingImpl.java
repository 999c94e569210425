/*
 * Shows the record's discount in one text view of the unused-coupon layout, the only view here
 * that receives data. setRecord sets flag bit 0x1 and invalidateAll sets bit 0x2, and each
 * schedules a rebind. executeBindings takes and clears the flags under the object lock and updates
 * the text when either bit was set. Flag reads and writes all hold synchronized(this), so a change
 * made during a pass is kept for the next one.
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

public class CouponItemLayoutUnuseBindingImpl extends CouponItemLayoutUnuseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // View ids fill slots 2 to 18; slot 0 is the root, and slot 1 is the discount text view, which
    // mapBindings finds by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_constraintlayout22, 2);
    sViewsWithIds.put(R.id.main_constraintlayout19, 3);
    sViewsWithIds.put(R.id.main_textview110, 4);
    sViewsWithIds.put(R.id.main_textview111, 5);
    sViewsWithIds.put(R.id.main_textview112, 6);
    sViewsWithIds.put(R.id.main_textview113, 7);
    sViewsWithIds.put(R.id.main_imageview18, 8);
    sViewsWithIds.put(R.id.main_constraintlayout15, 9);
    sViewsWithIds.put(R.id.main_textview108, 10);
    sViewsWithIds.put(R.id.main_textview107, 11);
    sViewsWithIds.put(R.id.main_constraintlayout18, 12);
    sViewsWithIds.put(R.id.main_textview125, 13);
    sViewsWithIds.put(R.id.main_textview126, 14);
    sViewsWithIds.put(R.id.main_textview127, 15);
    sViewsWithIds.put(R.id.main_textview128, 16);
    sViewsWithIds.put(R.id.main_textview129, 17);
    sViewsWithIds.put(R.id.main_textview130, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CouponItemLayoutUnuseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 19 slots, one for each view referenced by this binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private CouponItemLayoutUnuseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable objects are watched, so the local field count is 0; slot 1 becomes
    // mainTextview109, the fourth text argument after the first image view.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    // Clears the tag once the bound view has been found.
    this.mainTextview109.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the discount view shows the null-record value until a record is
    // set.
    invalidateAll();
  }

  /**
   * Overwrites the flags with 0x2, which executeBindings treats like a record change.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any flag bit still waits for a pass.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only the record variable id is accepted; other ids return false, and a value of the wrong type
   * fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.record == variableId) {
      setRecord((GetCouponListEntity.DataDTO.RecordsDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before bit 0x1 is set, so a pass that sees the bit reads the new record;
   * the view itself changes in that later pass.
   */
  public void setRecord(@Nullable GetCouponListEntity.DataDTO.RecordsDTO Record) {
    this.mRecord = Record;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.record);
    super.requestRebind();
  }

  /**
   * Nothing observable is registered, so this never asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step keeps a racing setRecord pending instead of
    // lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // One read of the record keeps the pass consistent if the field changes meanwhile.
    com.module.main.entity.GetCouponListEntity.DataDTO.RecordsDTO record = mRecord;
    java.lang.Object recordDiscount = null;
    java.lang.Object stringValueOfRecordDiscount = null;

    // 0x3 matches either the record bit or the invalidate bit.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null record leaves the discount null, and the concatenation below turns it into the
        // text null.
        if (record != null) {
            // read record.discount
            recordDiscount = record.getDiscount();
        }


        // read String.valueOf(record.discount)
        stringValueOfRecordDiscount = ""+recordDiscount;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview109, (java.lang.CharSequence) stringValueOfRecordDiscount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): record
      flag 1 (0x2L): null
    flag mapping end*/
}
