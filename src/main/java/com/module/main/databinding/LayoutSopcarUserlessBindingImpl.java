/*
 * Concrete binding for layout_sopcar_userless whose only data flow is handing the whole goods
 * entry to MyBindingAdapter.addShopUselessItemBean for the inner LinearLayout. setShopcarModel
 * sets flag 0x2 and schedules a rebind. invalidateAll sets 0x4. executeBindings runs the adapter
 * when either flag is present. The four views with ids are exposed for callers but receive nothing
 * from the model here.
 */
package com.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.main.BR;
import com.module.main.R;

public class LayoutSopcarUserlessBindingImpl extends LayoutSopcarUserlessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four views with ids occupy slots 2 to 5. Slot 0 is the root LinearLayout and slot 1
        // is the tagged inner LinearLayout that receives data.
        sViewsWithIds.put(R.id.cs_un_buy, 2);
        sViewsWithIds.put(R.id.main_textview3, 3);
        sViewsWithIds.put(R.id.main_textview4, 4);
        sViewsWithIds.put(R.id.main_textview5, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutSopcarUserlessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root, the inner tagged container and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSopcarUserlessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The inner container's binding tag is cleared once it has been mapped, just like the
        // root's tag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the adapter is called once even while shopcarModel is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind and is covered by the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout does not declare. A mismatched type throws on the
        // cast.
        if (BR.fragment == variableId) {
            setFragment((com.module.main.fragment.ShopCarFragment2) variable);
        }
        else if (BR.shopcarModel == variableId) {
            setShopcarModel((com.module.main.entity.GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.module.main.fragment.ShopCarFragment2 Fragment) {
        // The fragment is stored only; no rebind follows.
        this.mFragment = Fragment;
    }
    @Override
    public void setShopcarModel(@Nullable com.module.main.entity.GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO ShopcarModel) {
        this.mShopcarModel = ShopcarModel;
        synchronized(this) {
            // OR preserves a pending full-rebind bit that is set at the same time.
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified before the rebind is queued.
        notifyPropertyChanged(BR.shopcarModel);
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
            // Snapshot and reset happen under the lock, so updates made during binding stay
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.main.entity.GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO shopcarModel = mShopcarModel;

        // Example: the flags are 0x2 after a set, 0x4 after invalidateAll, or all ones at start;
        // each ANDed with 0x6 is nonzero, so the adapter runs.
        if ((dirtyFlags & 0x6L) != 0) {

                // The whole entry is passed, including null, so the adapter receives the raw model
                // rather than derived fields.
                com.module.main.adapter.MyBindingAdapter.addShopUselessItemBean(this.mboundView1, shopcarModel);
        }
    }
    // 0x2L: shopcarModel changed, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
