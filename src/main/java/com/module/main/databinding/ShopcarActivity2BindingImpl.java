/*
 * Implements the shopcar_activity_2 binding: it collects views from the inflated tree, records
 * which bindable variables changed in a bit mask, and pushes values to views on each rebind.
 * Setting the fragment wires five views to click commands read from the fragment's fields. Setting
 * the cart entity passes the cart's goods SKU list to MyBindingAdapter.showUseless for csUnBuy.
 * Setters and invalidateAll set bits under the instance lock and request a rebind. executeBindings
 * later copies and clears the mask, then updates only the views whose mask overlaps it. The view
 * model is stored but never read while binding.
 */
package com.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.main.BR;
import com.module.main.R;
import com.module.main.entity.GetMyCartEntity;
import com.module.main.fragment.ShopCarFragment2;
import com.module.main.model.ShopCarViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ShopcarActivity2BindingImpl extends ShopcarActivity2Binding {

    /**
     * There are no included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id here maps to its slot in the bindings array, starting at 7. Slots 0 to 6 hold
     * the root and the six views that carry bound expressions, which mapBindings finds by their
     * layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cs_top, 7);
        sViewsWithIds.put(R.id.main_imagebutton, 8);
        sViewsWithIds.put(R.id.tv_shopcar, 9);
        sViewsWithIds.put(R.id.sm_refresh, 10);
        sViewsWithIds.put(R.id.cs_buy, 11);
        sViewsWithIds.put(R.id.main_linearlayout9, 12);
        sViewsWithIds.put(R.id.main_textview3, 13);
        sViewsWithIds.put(R.id.main_textview4, 14);
        sViewsWithIds.put(R.id.main_textview5, 15);
        sViewsWithIds.put(R.id.rl_rc, 16);
        sViewsWithIds.put(R.id.main_constraintlayout, 17);
        sViewsWithIds.put(R.id.main_textview16, 18);
        sViewsWithIds.put(R.id.main_textview22, 19);
        sViewsWithIds.put(R.id.main_textview15, 20);
        sViewsWithIds.put(R.id.cs_bottom, 21);
        sViewsWithIds.put(R.id.main_checkbox, 22);
        sViewsWithIds.put(R.id.main_textview23, 23);
        sViewsWithIds.put(R.id.main_textview24, 24);
        sViewsWithIds.put(R.id.main_textview25, 25);
        sViewsWithIds.put(R.id.main_tv_price, 26);
        sViewsWithIds.put(R.id.main_textview27, 27);
        sViewsWithIds.put(R.id.main_imageview, 28);
        sViewsWithIds.put(R.id.cs_shouchang_delete, 29);
        sViewsWithIds.put(R.id.main_checkbox_shouchang_delete, 30);
        sViewsWithIds.put(R.id.main_textview45, 31);
        sViewsWithIds.put(R.id.cs_no_see, 32);
        sViewsWithIds.put(R.id.main_imageview2, 33);
        sViewsWithIds.put(R.id.main_textview29, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShopcarActivity2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the length of the bindings array: one slot for each of the 34 views plus the root,
        // with indices 0 to 34. It must exceed every index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ShopcarActivity2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of tracked observable fields, which is why onFieldChange never has
        // work. Each cast reads the slot that the id map or a layout tag assigned.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // The views in slots 0 to 6 were located by their layout tags, so each tag is cleared once
        // the view is stored.
        this.csUnBuy.setTag(null);
        this.mainButton2.setTag(null);
        this.mainTextview14.setTag(null);
        this.mainTextview28.setTag(null);
        this.mainTextview40.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFinish.setTag(null);
        // This tags the root with this binding, so DataBindingUtil can later look the binding up
        // from the view.
        setRootTag(root);
        // The first pass must bind every view even before any variable is set, so everything is
        // marked dirty first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that no variable owns, and it lies inside both masks, 0x9 and
                // 0xa, so both binding blocks run. This assignment replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x8L;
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
        if (BR.fragment == variableId) {
            setFragment((ShopCarFragment2) variable);
        }
        else if (BR.shopcarModel == variableId) {
            setShopcarModel((GetMyCartEntity) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((ShopCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable ShopCarFragment2 Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 selects only the command block in executeBindings. The cart block is skipped
            // unless 0x2 or 0x8 is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        // This only schedules the rebind; the views change when executeBindings runs later.
        super.requestRebind();
    }
    public void setShopcarModel(@Nullable GetMyCartEntity ShopcarModel) {
        this.mShopcarModel = ShopcarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shopcarModel);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable ShopCarViewModel Viewmodel) {
        // This stores the value without setting a bit or requesting a rebind, because
        // executeBindings reads nothing from the view model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a setter running during this pass
        // sets fresh bits that cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.main.fragment.ShopCarFragment2 fragment = mFragment;
        com.module.main.entity.GetMyCartEntity shopcarModel = mShopcarModel;

        java.util.ArrayList<com.module.main.entity.GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO> shopcarModelDataCartGoodsSkuDTOS = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fragmentClickcmand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fragmentShouchangmand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fragmentJiesuanCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fragmentSafekCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fragmentDelCommand = null;
        com.module.main.entity.GetMyCartEntity.DataDTO shopcarModelData = null;

        // Mask 0xa is the model bit 0x2 plus the initial bit 0x8. A null model or null data leaves
        // the list null, and showUseless still receives it.
        if ((dirtyFlags & 0xaL) != 0) {


                if (shopcarModel != null) {
                    // read shopcarModel.data
                    shopcarModelData = shopcarModel.getData();
                }


                if (shopcarModelData != null) {
                    // read shopcarModel.data.cartGoodsSkuDTOS
                    shopcarModelDataCartGoodsSkuDTOS = shopcarModelData.getCartGoodsSkuDTOS();
                }
        }
        // Mask 0x9 is the fragment bit 0x1 plus 0x8. With a null fragment every command stays null
        // and is passed on as null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (fragment != null) {
                    // read fragment.clickcmand
                    fragmentClickcmand = fragment.clickcmand;
                    // read fragment.shouchangmand
                    fragmentShouchangmand = fragment.shouchangmand;
                    // read fragment.jiesuanCommand
                    fragmentJiesuanCommand = fragment.jiesuanCommand;
                    // read fragment.safekCommand
                    fragmentSafekCommand = fragment.safekCommand;
                    // read fragment.delCommand
                    fragmentDelCommand = fragment.delCommand;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // For example, a lone setShopcarModel call leaves dirtyFlags at 0x2. Then 0x2 & 0xa is
            // 0x2, so csUnBuy updates, while 0x2 & 0x9 is 0, so the click handlers are left as
            // they were.
            com.module.main.adapter.MyBindingAdapter.showUseless(this.csUnBuy, shopcarModelDataCartGoodsSkuDTOS);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Each of these five views gets one command from the fragment, and the same false
            // argument goes to all five calls.
            ViewAdapter.onClickCommand(this.mainButton2, fragmentShouchangmand, false);
            ViewAdapter.onClickCommand(this.mainTextview14, fragmentClickcmand, false);
            ViewAdapter.onClickCommand(this.mainTextview28, fragmentJiesuanCommand, false);
            ViewAdapter.onClickCommand(this.mainTextview40, fragmentDelCommand, false);
            ViewAdapter.onClickCommand(this.tvFinish, fragmentSafekCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): shopcarModel
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
