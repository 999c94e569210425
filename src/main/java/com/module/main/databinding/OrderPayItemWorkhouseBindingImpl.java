/*
 * Keeps a studio block in step with its StudioVOSDTO. The goods total and the freight total are
 * the only entity values shown, each written as text to its own view. setEntity stores the studio
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings, reached through
 * requestRebind, re-reads both prices whenever either bit is set. Every other view in the block is
 * only mapped into a field and never written here.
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

public class OrderPayItemWorkhouseBindingImpl extends OrderPayItemWorkhouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 19 hold views with no expression; slots 1 and 2 are the two price views and
        // slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_textview91, 3);
        sViewsWithIds.put(R.id.main_linearlayout10, 4);
        sViewsWithIds.put(R.id.main_imageview16, 5);
        sViewsWithIds.put(R.id.main_constraintlayout10, 6);
        sViewsWithIds.put(R.id.main_textview94, 7);
        sViewsWithIds.put(R.id.main_textview96, 8);
        sViewsWithIds.put(R.id.main_textview97, 9);
        sViewsWithIds.put(R.id.main_constraintlayout11, 10);
        sViewsWithIds.put(R.id.main_imageview14, 11);
        sViewsWithIds.put(R.id.main_constraintlayout7, 12);
        sViewsWithIds.put(R.id.main_textview98, 13);
        sViewsWithIds.put(R.id.main_edittexttextpersonname2, 14);
        sViewsWithIds.put(R.id.main_constraintlayout9, 15);
        sViewsWithIds.put(R.id.main_textview100, 16);
        sViewsWithIds.put(R.id.main_textview8, 17);
        sViewsWithIds.put(R.id.main_textview18, 18);
        sViewsWithIds.put(R.id.main_textview19, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderPayItemWorkhouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OrderPayItemWorkhouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor. For example, the eighth argument,
        // slot 4, is the LinearLayout, and slot 1 feeds mainTextview95.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Only the two price views and the root have their tags reset to null.
        this.mainTextview95.setTag(null);
        this.mainTextview99.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the binding to its root view, then queues the first bind so the price views are
        // filled even before any entity is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: any earlier bits are replaced by the single 0x2 bit, which
                // still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the entity id and returns false for any other; the cast throws if the value
        // is not a StudioVOSDTO.
        if (BR.entity == variableId) {
            setEntity((com.module.main.entity.preOrdersEntrity.DataDTO.StudioVOSDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.module.main.entity.preOrdersEntrity.DataDTO.StudioVOSDTO Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Because the bit is set under the same lock that executeBindings uses, a change is
            // either consumed by the current pass or kept for the next.
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the change before the views are refreshed.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags together, so bits set while binding runs survive for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer entityGoodsPrices = null;
        java.lang.String stringValueFreightPricesJavaLangObjectNull = null;
        java.lang.Object entityFreightPrices = null;
        java.lang.String stringValueGoodsPricesEntityGoodsPrices = null;
        com.module.main.entity.preOrdersEntrity.DataDTO.StudioVOSDTO entity = mEntity;
        java.lang.String stringValueGoodsPricesJavaLangObjectNull = null;
        java.lang.String stringValueFreightPricesEntityFreightPrices = null;

        // Example: goodsPrices 120 and freightPrices 8 give "120" and "8"; a null value, or a null
        // entity, gives "" rather than String.valueOf's "null".
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.goodsPrices
                    entityGoodsPrices = entity.getGoodsPrices();
                    // read entity.freightPrices
                    entityFreightPrices = entity.getFreightPrices();
                }
                // read String.valueOf(entity.freightPrices)
                stringValueFreightPricesJavaLangObjectNull = java.lang.String.valueOf(entityFreightPrices);
                // read String.valueOf(entity.goodsPrices)
                stringValueGoodsPricesJavaLangObjectNull = java.lang.String.valueOf(entityGoodsPrices);

                // read (entity.goodsPrices != null) ? (String.valueOf(entity.goodsPrices)) : ("")
                stringValueGoodsPricesEntityGoodsPrices = ((entityGoodsPrices) != null) ? (stringValueGoodsPricesJavaLangObjectNull) : ("");
                // read (entity.freightPrices != null) ? (String.valueOf(entity.freightPrices)) : ("")
                stringValueFreightPricesEntityFreightPrices = ((entityFreightPrices) != null) ? (stringValueFreightPricesJavaLangObjectNull) : ("");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Freight goes to mainTextview95 and the goods total to mainTextview99.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview95, stringValueFreightPricesEntityFreightPrices);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview99, stringValueGoodsPricesEntityGoodsPrices);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
