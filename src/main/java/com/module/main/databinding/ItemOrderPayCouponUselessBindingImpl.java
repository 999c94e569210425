/*
 * Binds a CouponBean to the item_order_pay_coupon_useless views by copying its fields c1 to c4
 * into four text views. The constructor finds the views with one mapBindings pass and queues a
 * first bind. setCouponbean1, or setVariable with BR.couponbean1, stores the bean, sets dirty bit
 * 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock, and when
 * bit 0x1 or the full-rebind bit 0x2 is set it writes all four texts.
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

public class ItemOrderPayCouponUselessBindingImpl extends ItemOrderPayCouponUselessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 14 are views found by id; slots 1 to 4 are the tagged text views that receive
        // c1 to c4, and slot 0 is the root.
        sViewsWithIds.put(R.id.main_constraintlayout16, 5);
        sViewsWithIds.put(R.id.main_constraintlayout15, 6);
        sViewsWithIds.put(R.id.main_textview108, 7);
        sViewsWithIds.put(R.id.main_textview107, 8);
        sViewsWithIds.put(R.id.main_constraintlayout20, 9);
        sViewsWithIds.put(R.id.main_textview113, 10);
        sViewsWithIds.put(R.id.main_imageview18, 11);
        sViewsWithIds.put(R.id.main_textview114, 12);
        sViewsWithIds.put(R.id.main_textview115, 13);
        sViewsWithIds.put(R.id.main_checkbox4, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 15 slots cover indices 0 to 14, the highest being main_checkbox4.
     */
    public ItemOrderPayCouponUselessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The parent takes views in its own parameter order, so the indices jump: mainTextview108
     * comes from slot 7 while mainTextview109 comes from slot 1.
     */
    private ItemOrderPayCouponUselessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Only the four text views that get c1 to c4 carried binding tags, so only they and the
        // root are cleared.
        this.mainTextview109.setTag(null);
        this.mainTextview110.setTag(null);
        this.mainTextview111.setTag(null);
        this.mainTextview112.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x2 alone; it falls inside the 0x3 mask, so all four texts are
     * rewritten even with no bean set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter call or invalidateAll until executeBindings resets the flags to
     * 0.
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
     * Only BR.couponbean1 is handled, and any other id returns false; a non-null value that is not
     * a CouponBean throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.couponbean1 == variableId) {
            setCouponbean1((com.module.main.entity.CouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x1 is set under the lock, so the bind that clears that bit
     * reads this bean.
     */
    @Override
    public void setCouponbean1(@Nullable com.module.main.entity.CouponBean Couponbean1) {
        this.mCouponbean1 = Couponbean1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponbean1);
        super.requestRebind();
    }

    /**
     * With no observable fields registered, there is never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step so that a set during binding is kept for
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponbean1C2 = null;
        java.lang.String couponbean1C1 = null;
        java.lang.String couponbean1C4 = null;
        java.lang.String couponbean1C3 = null;
        com.module.main.entity.CouponBean couponbean1 = mCouponbean1;

        if ((dirtyFlags & 0x3L) != 0) {



                // The fields are read directly rather than through getters, so c1 to c4 must
                // remain accessible from this package; a null bean leaves all four locals null.
                if (couponbean1 != null) {
                    // read couponbean1.c2
                    couponbean1C2 = couponbean1.c2;
                    // read couponbean1.c1
                    couponbean1C1 = couponbean1.c1;
                    // read couponbean1.c4
                    couponbean1C4 = couponbean1.c4;
                    // read couponbean1.c3
                    couponbean1C3 = couponbean1.c3;
                }
        }
        // Each text view gets one field: c1 goes to mainTextview109, c2 to 110, c3 to 111 and c4
        // to 112, and a null bean binds null to all four.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview109, couponbean1C1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview110, couponbean1C2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview111, couponbean1C3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview112, couponbean1C4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponbean1
        flag 1 (0x2L): null
    flag mapping end*/
}
