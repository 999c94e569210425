/*
 * Binds the shopping-cart screen layout to three variables: a fragment that supplies click
 * commands, a cart entity that supplies goods and studio lists, and a view model. The constructor
 * resolves 35 views into a bindings array, passes them to the superclass, and schedules a first
 * full pass. Each setter for the fragment or cart entity ORs its own bit into mDirtyFlags and
 * requests a rebind. executeBindings takes the flags and clears them under a lock, then refreshes
 * only the views whose inputs changed. Bit 0x1 tracks the fragment, 0x2 the cart entity and 0x8 a
 * full rebind.
 */
package com.module.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.main.BR;
import com.module.main.R;

public class ShopcarActivityBindingImpl extends ShopcarActivityBinding {

    /**
     * No other layouts are included in this one, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array (slots 8 to 34); slots 0 to 7 are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cs_top, 8);
        sViewsWithIds.put(R.id.main_imagebutton, 9);
        sViewsWithIds.put(R.id.tv_shopcar, 10);
        sViewsWithIds.put(R.id.sm_refresh, 11);
        sViewsWithIds.put(R.id.cs_buy, 12);
        sViewsWithIds.put(R.id.main_textview3, 13);
        sViewsWithIds.put(R.id.main_textview4, 14);
        sViewsWithIds.put(R.id.main_textview5, 15);
        sViewsWithIds.put(R.id.main_constraintlayout, 16);
        sViewsWithIds.put(R.id.main_textview16, 17);
        sViewsWithIds.put(R.id.main_textview22, 18);
        sViewsWithIds.put(R.id.main_textview14, 19);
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
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    public ShopcarActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 35 is the size of the bindings array, which covers indices 0 through 34 and matches the
        // highest slot, 34, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ShopcarActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are tracked, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // These views were located by their layout binding tags; clearing the tags leaves each
        // view's tag free for other use.
        this.csUnBuy.setTag(null);
        this.mainButton2.setTag(null);
        this.mainLinearlayout9.setTag(null);
        this.mainTextview28.setTag(null);
        this.mainTextview40.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFinish.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass so that every view is filled before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it in; because both masks in executeBindings (0x9
                // and 0xa) include 0x8, every branch runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a variable changed since the last executeBindings and the
            // views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id and returns false for ids this layout doesn't declare, so
        // callers can tell the variable was not applied.
        if (BR.fragment == variableId) {
            setFragment((com.module.main.fragment.ShopCarFragment) variable);
        }
        else if (BR.shopcarModel == variableId) {
            setShopcarModel((com.module.main.entity.GetMyCartEntity) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.module.main.model.ShopCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.module.main.fragment.ShopCarFragment Fragment) {
        // Storing the field before the dirty bit and rebind request ensures the next
        // executeBindings reads the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setShopcarModel(@Nullable com.module.main.entity.GetMyCartEntity ShopcarModel) {
        // Bit 0x2 limits the next pass to the cart-list views; the click bindings are left
        // untouched.
        this.mShopcarModel = ShopcarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shopcarModel);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.module.main.model.ShopCarViewModel Viewmodel) {
        // Only stores the view model: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind and this
        // always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.main.fragment.ShopCarFragment fragment = mFragment;
        com.module.main.entity.GetMyCartEntity shopcarModel = mShopcarModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand fragmentSafekCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fragmentShouchangmand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fragmentJiesuanCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fragmentDelCommand = null;
        com.module.main.entity.GetMyCartEntity.DataDTO shopcarModelData = null;
        java.util.ArrayList<com.module.main.entity.GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO> shopcarModelDataCartGoodsSkuDTOS = null;
        java.util.ArrayList<com.module.main.entity.GetMyCartEntity.DataDTO.CartStudioDTOSDTO> shopcarModelDataCartStudioDTOS = null;

        // 0x9 is the fragment bit 0x1 plus the full-rebind bit 0x8; for example, after only
        // setFragment the flags are 0x1, so 0x1 & 0x9 is non-zero while 0x1 & 0xa is 0 and the
        // cart lists are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null fragment all four commands stay null, and those nulls are passed on
                // to the click adapters below.
                if (fragment != null) {
                    // read fragment.safekCommand
                    fragmentSafekCommand = fragment.safekCommand;
                    // read fragment.shouchangmand
                    fragmentShouchangmand = fragment.shouchangmand;
                    // read fragment.jiesuanCommand
                    fragmentJiesuanCommand = fragment.jiesuanCommand;
                    // read fragment.delCommand
                    fragmentDelCommand = fragment.delCommand;
                }
        }
        // 0xa is the cart-entity bit 0x2 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                // read shopcarModel.data
                if (shopcarModel != null) {
                    shopcarModelData = shopcarModel.getData();
                }

                // If either the entity or its data is null, both lists stay null and are handed to
                // the adapters as null.
                if (shopcarModelData != null) {
                    // read shopcarModel.data.cartGoodsSkuDTOS
                    shopcarModelDataCartGoodsSkuDTOS = shopcarModelData.getCartGoodsSkuDTOS();
                    // read shopcarModel.data.cartStudioDTOS
                    shopcarModelDataCartStudioDTOS = shopcarModelData.getCartStudioDTOS();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // The goods-SKU list drives two views, csUnBuy and mboundView3, while the studio
                // list fills mainLinearlayout9.
                com.module.main.adapter.MyBindingAdapter.showUseless(this.csUnBuy, shopcarModelDataCartGoodsSkuDTOS);
                com.module.main.adapter.MyBindingAdapter.addShopItem(this.mainLinearlayout9, shopcarModelDataCartStudioDTOS);
                com.module.main.adapter.MyBindingAdapter.addShopUselessItem(this.mboundView3, shopcarModelDataCartGoodsSkuDTOS);
        }
        // Click commands are re-applied only when the fragment changed or on a full pass, reusing
        // the values read in the first 0x9 block.
        if ((dirtyFlags & 0x9L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mainButton2, fragmentShouchangmand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mainTextview28, fragmentJiesuanCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mainTextview40, fragmentDelCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFinish, fragmentSafekCommand, false);
        }
    }
}
