/*
 * Concrete binding for layout_sopcar_user that pushes a cart entry into the views whenever the
 * entry is set or a full rebind is requested. setShopcarModel stores the entry, ORs flag 0x2 into
 * mDirtyFlags and schedules a rebind. executeBindings later snapshots and clears the flags under
 * the lock, reads the entry's goods list, coupons, check state and name, then writes them to the
 * checkbox, content container and two text views. The fragment variable is stored but never read
 * here.
 */
package com.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.module.main.BR;
import com.module.main.R;

public class LayoutSopcarUserBindingImpl extends LayoutSopcarUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cs_bar is looked up by id, at slot 5. The other views are found through their
        // binding tags: slot 1 is mainTextview, 2 checkbox1, 3 mainTextview13 and 4 lnContent.
        sViewsWithIds.put(R.id.cs_bar, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSopcarUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root plus the five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSopcarUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags on the views that receive data are cleared once they have been mapped,
        // so they do not stay on the views.
        this.checkbox1.setTag(null);
        this.lnContent.setTag(null);
        this.mainTextview.setTag(null);
        this.mainTextview13.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags a full rebind so the first frame shows the initial model state, which is null
        // until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, a full rebind. It is part of the 0x6 mask that
                // executeBindings tests, so all four views get written.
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
        // Unknown ids return false. A value of the wrong class throws on the cast.
        if (BR.fragment == variableId) {
            setFragment((com.module.main.fragment.ShopCarFragment2) variable);
        }
        else if (BR.shopcarModel == variableId) {
            setShopcarModel((com.module.main.entity.GetMyCartEntity.DataDTO.CartStudioDTOSDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.module.main.fragment.ShopCarFragment2 Fragment) {
        // Sets no dirty flag, so a fragment change alone never refreshes any view.
        this.mFragment = Fragment;
    }
    @Override
    public void setShopcarModel(@Nullable com.module.main.entity.GetMyCartEntity.DataDTO.CartStudioDTOSDTO ShopcarModel) {
        this.mShopcarModel = ShopcarModel;
        synchronized(this) {
            // OR keeps any pending 0x4 full-rebind flag rather than overwriting it.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told the model changed, then executeBindings is scheduled.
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
            // The flags are copied and cleared in one locked step, so a setter running during
            // binding sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.module.main.entity.GetMyCartEntity.DataDTO.CartStudioDTOSDTO.CartGoodsSkuDTOSDTO> shopcarModelCartGoodsSkuDTOS = null;
        java.util.ArrayList<com.module.main.entity.GetMyCartEntity.DataDTO.CouponDTOSDTO> shopcarModelCouponDTOS = null;
        // These defaults are what the views receive when the model is null: unchecked, empty text
        // and null lists handed to the adapters.
        boolean shopcarModelIsCheck = false;
        java.lang.String shopcarModelName = null;
        com.module.main.entity.GetMyCartEntity.DataDTO.CartStudioDTOSDTO shopcarModel = mShopcarModel;

        // Example: after setShopcarModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the model is
        // read. The initial all-ones value also passes.
        if ((dirtyFlags & 0x6L) != 0) {


                if (shopcarModel != null) {
                    // read shopcarModel.cartGoodsSkuDTOS
                    shopcarModelCartGoodsSkuDTOS = shopcarModel.getCartGoodsSkuDTOS();
                    // read shopcarModel.couponDTOS
                    shopcarModelCouponDTOS = shopcarModel.getCouponDTOS();
                    // read shopcarModel.isCheck
                    shopcarModelIsCheck = shopcarModel.isCheck();
                    // read shopcarModel.name
                    shopcarModelName = shopcarModel.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // All four views are written together whenever 0x2 or 0x4 is set; no view is
                // updated on its own.
                CompoundButtonBindingAdapter.setChecked(this.checkbox1, shopcarModelIsCheck);
                // The goods list is passed as-is, so MyBindingAdapter receives null when the model
                // is null.
                com.module.main.adapter.MyBindingAdapter.addShopItemBean(this.lnContent, shopcarModelCartGoodsSkuDTOS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview, shopcarModelName);
                com.module.main.adapter.MyBindingAdapter.showPop(this.mainTextview13, shopcarModelCouponDTOS);
        }
    }
    // 0x2L: shopcarModel changed, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
