/*
 * Binds a CouponPreviewDTOSDTO coupon to the item_order_pay_coupon_pt views, filling the fields
 * declared in ItemOrderPayCouponPtBinding with one mapBindings pass in the constructor.
 * setCouponbean, or setVariable with BR.couponbean, stores the coupon, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 to request a full rebind. executeBindings
 * then clears the flags under the lock. It reads the coupon's start time, check state, name and
 * reduce cost, and writes them to the checkbox and to four text views.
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

public class ItemOrderPayCouponPtBindingImpl extends ItemOrderPayCouponPtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 19 hold views found by id; slot 0 is the root and slots 1 to 5 are the views
        // carrying binding tags, with the checkbox in slot 5.
        sViewsWithIds.put(R.id.main_constraintlayout24, 6);
        sViewsWithIds.put(R.id.main_constraintlayout15, 7);
        sViewsWithIds.put(R.id.main_textview107, 8);
        sViewsWithIds.put(R.id.main_constraintlayout20, 9);
        sViewsWithIds.put(R.id.main_textview110, 10);
        sViewsWithIds.put(R.id.main_textview113, 11);
        sViewsWithIds.put(R.id.main_imageview18, 12);
        sViewsWithIds.put(R.id.main_constraintlayout18, 13);
        sViewsWithIds.put(R.id.main_textview125, 14);
        sViewsWithIds.put(R.id.main_textview126, 15);
        sViewsWithIds.put(R.id.main_textview127, 16);
        sViewsWithIds.put(R.id.main_textview128, 17);
        sViewsWithIds.put(R.id.main_textview129, 18);
        sViewsWithIds.put(R.id.main_textview130, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 20 slots cover indices 0 to 19, the highest being main_textview130.
     */
    public ItemOrderPayCouponPtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the parent constructor, so the checkbox comes first from slot 5,
     * followed by the layouts, the image and the texts; a wrong index would cast the wrong view
     * and throw ClassCastException or bind the wrong widget.
     */
    private ItemOrderPayCouponPtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // All five bound views, the checkbox included, have their binding tags cleared once
        // mapBindings has located them.
        this.mainCheckbox4.setTag(null);
        this.mainTextview108.setTag(null);
        this.mainTextview109.setTag(null);
        this.mainTextview111.setTag(null);
        this.mainTextview112.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding so a later bind on it can find it, and
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0x2 alone; that bit lies inside the 0x3 mask, so it forces
     * every bound view to refresh even before any coupon is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter call or invalidateAll until executeBindings clears the flags.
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
     * Returns false for any id other than BR.couponbean, so generic code that sets variables can
     * tell that this layout does not use them; a non-null value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.couponbean == variableId) {
            setCouponbean((com.module.main.entity.preOrdersEntrity.DataDTO.CouponPreviewDTOSDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set under the lock, so the bind that consumes
     * bit 0x1 reads the new coupon.
     */
    @Override
    public void setCouponbean(@Nullable com.module.main.entity.preOrdersEntrity.DataDTO.CouponPreviewDTOSDTO Couponbean) {
        this.mCouponbean = Couponbean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponbean);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the count passed to the parent is 0), so this never
     * reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags in one locked step means a set that arrives during binding
     * leaves a bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponbeanStartTime = null;
        // Stays false when the coupon is null, so the checkbox is then shown unchecked.
        boolean couponbeanCheck = false;
        java.lang.Object couponbeanReduceCost = null;
        java.lang.String stringValueCouponbeanReduceCost = null;
        java.lang.String couponbeanName = null;
        com.module.main.entity.preOrdersEntrity.DataDTO.CouponPreviewDTOSDTO couponbean = mCouponbean;

        // Mask 0x3 covers the coupon bit and the full-rebind bit, and the reduce cost becomes text
        // by concatenation, so 12 shows as "12" and a null value as "null".
        if ((dirtyFlags & 0x3L) != 0) {



                // The four properties are read only when a coupon is present; otherwise the
                // defaults of null and false stand.
                if (couponbean != null) {
                    // read couponbean.startTime
                    couponbeanStartTime = couponbean.getStartTime();
                    // read couponbean.check
                    couponbeanCheck = couponbean.isCheck();
                    // read couponbean.name
                    couponbeanName = couponbean.getName();
                    // read couponbean.reduceCost
                    couponbeanReduceCost = couponbean.getReduceCost();
                }


                // read ("") + (couponbean.reduceCost)
                stringValueCouponbeanReduceCost = ("") + (couponbeanReduceCost);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The library's setChecked only calls setChecked on the box when its state differs, so
            // binding the same value again does not fire a change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mainCheckbox4, couponbeanCheck);
            com.module.main.adapter.MyBindingAdapter.couponType(this.mainTextview108, couponbean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview109, stringValueCouponbeanReduceCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview111, couponbeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview112, couponbeanStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponbean
        flag 1 (0x2L): null
    flag mapping end*/
}
