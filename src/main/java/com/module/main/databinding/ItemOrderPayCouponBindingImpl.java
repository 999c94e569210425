/*
 * Binds one coupon entry of type CouponUserDTOSDTO to a row layout. The constructor finds the
 * row's views once and stores them as fields of the parent binding. A caller hands in the coupon
 * through setCouponbean or through setVariable with BR.couponbean, and either path sets dirty bit
 * 0x1 and asks the data binding runtime for a rebind. The runtime later calls executeBindings,
 * which takes and clears the dirty bits under the object lock, then writes the coupon's type,
 * reduce cost, name and start time into four text views. mDirtyFlags is the state that the
 * setters, invalidateAll and executeBindings share.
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
import com.module.main.adapter.MyBindingAdapter;
import com.module.main.entity.preOrdersEntrity;

public class ItemOrderPayCouponBindingImpl extends ItemOrderPayCouponBinding  {

    /**
     * No layouts are included, so this stays null and mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression; this covers slots 5 to 19, while slot 0 is the root and slots 1 to 4 are the
        // bound text views that mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_constraintlayout24, 5);
        sViewsWithIds.put(R.id.main_constraintlayout15, 6);
        sViewsWithIds.put(R.id.main_textview107, 7);
        sViewsWithIds.put(R.id.main_constraintlayout20, 8);
        sViewsWithIds.put(R.id.main_textview110, 9);
        sViewsWithIds.put(R.id.main_textview113, 10);
        sViewsWithIds.put(R.id.main_imageview18, 11);
        sViewsWithIds.put(R.id.main_checkbox4, 12);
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
     * mapBindings is asked for 20 slots, one more than the highest index 19 in sViewsWithIds, so
     * every index that the private constructor reads fits in the array.
     */
    public ItemOrderPayCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order, not slot order, so the
     * indices jump around: the checkbox comes from slot 12 and mainTextview108 from slot 2. The 0
     * passed first is the count of observable fields, which is why onFieldChange has nothing to
     * handle.
     */
    private ItemOrderPayCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Only the four views that take bound values carried binding tags, so only they and the
        // root have their tags cleared once they have been found.
        this.mainTextview108.setTag(null);
        this.mainTextview109.setTag(null);
        this.mainTextview111.setTag(null);
        this.mainTextview112.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding so that a later bind on the same view can
        // find it, and invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0x2 alone instead of OR-ing it in; this drops a pending 0x1,
     * but executeBindings tests mask 0x3, so 0x2 still forces every bound view to be rewritten
     * even if no coupon was ever set.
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
     * Only BR.couponbean is handled, and the value is cast to CouponUserDTOSDTO, so a non-null
     * object of another type throws ClassCastException; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.couponbean == variableId) {
            setCouponbean((preOrdersEntrity.DataDTO.StudioVOSDTO.CouponUserDTOSDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a bind that sees bit 0x1 also sees the
     * new coupon; a null coupon is accepted and is bound as null values.
     */
    @Override
    public void setCouponbean(@Nullable preOrdersEntrity.DataDTO.StudioVOSDTO.CouponUserDTOSDTO Couponbean) {
        this.mCouponbean = Couponbean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponbean);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no change to react to and the result is
     * always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags in one locked step means a setter that runs during this bind
     * leaves a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponbeanStartTime = null;
        com.module.main.entity.preOrdersEntrity.DataDTO.StudioVOSDTO.CouponUserDTOSDTO couponbean = mCouponbean;
        java.lang.String couponbeanName = null;
        java.lang.Object couponbeanReduceCost = null;
        java.lang.String stringValueCouponbeanReduceCost = null;

        // Mask 0x3 covers both the coupon bit and the full-rebind bit; with either one set, all
        // four views are refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coupon, start time, name and reduce cost keep their null defaults.
                if (couponbean != null) {
                    // read couponbean.startTime
                    couponbeanStartTime = couponbean.getStartTime();
                    // read couponbean.name
                    couponbeanName = couponbean.getName();
                    // read couponbean.reduceCost
                    couponbeanReduceCost = couponbean.getReduceCost();
                }


                // read ("") + (couponbean.reduceCost)
                stringValueCouponbeanReduceCost = ("") + (couponbeanReduceCost);
        }
        // The reduce cost reaches its view through string concatenation, so a value of 5 shows as
        // "5" and a null value shows as the text "null"; couponType receives the whole coupon,
        // which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            MyBindingAdapter.couponType(this.mainTextview108, couponbean);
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
