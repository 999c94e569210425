/*
 * Fills one goods row from a GoodsDTOSDTO: its name, item names, price and quantity, plus an image
 * URL built from AppConst.IMG_URL and the picture path. setEntity records the item and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings re-read the item and
 * push values into the five bound views. The dirty word is shared by these methods and guarded by
 * synchronizing on this binding. executeBindings takes and clears the word in one step before it
 * touches any view.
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

public class OrderPayItemDoubleWorkhouseBindingImpl extends OrderPayItemDoubleWorkhouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no expression to their slots in the bindings
        // array; slots 1 to 5 hold the expression-bound views and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_constraintlayout6, 6);
        sViewsWithIds.put(R.id.main_textview7, 7);
        sViewsWithIds.put(R.id.main_imageview15, 8);
        sViewsWithIds.put(R.id.main_textview93, 9);
        sViewsWithIds.put(R.id.main_textview133, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public OrderPayItemDoubleWorkhouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, indices 0 to 10, which matches the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderPayItemDoubleWorkhouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.module.common.wedgets.AppTextView) bindings[3]
            , (com.module.common.wedgets.AppTextView) bindings[7]
            , (com.module.common.wedgets.AppTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 1 to 5 are the views that executeBindings writes to; their tags, and the root's
        // tag, are set back to null.
        this.mainImageview.setTag(null);
        this.mainTextview2.setTag(null);
        this.mainTextview6.setTag(null);
        this.mainTextview9.setTag(null);
        this.mainTextview92.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later;
        // invalidateAll then schedules the first bind, so the views reflect the entity even while
        // it is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; the 0x2 bit alone is enough to pass the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still set, meaning executeBindings has not yet run since
            // the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the entity variable is accepted; any other id returns false so the caller knows
        // nothing was set. A value of the wrong type fails at the cast.
        if (BR.entity == variableId) {
            setEntity((com.module.main.entity.preOrdersEntrity.DataDTO.StudioVOSDTO.GoodsDTOSDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.module.main.entity.preOrdersEntrity.DataDTO.StudioVOSDTO.GoodsDTOSDTO Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Sets bit 0x1 under the lock, so a concurrent executeBindings either sees it now or
            // leaves it set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the entity changed before the rebind is queued.
        notifyPropertyChanged(BR.entity);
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
            // Copies then clears the flags in one locked step, so a change arriving during binding
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object entityPrice = null;
        java.lang.String stringValuePriceJavaLangObjectNull = null;
        java.lang.String stringValuePriceEntityPrice = null;
        java.lang.String entityName = null;
        com.module.main.entity.preOrdersEntrity.DataDTO.StudioVOSDTO.GoodsDTOSDTO entity = mEntity;
        java.lang.String entityGoodsItemNames = null;
        java.lang.Integer entityNums = null;
        java.lang.String appConstImgUrl = null;
        java.lang.String entityPicUrl = null;
        java.lang.String stringValueNumsJavaLangObjectNull = null;
        java.lang.String stringValueNumsEntityNums = null;
        java.lang.String appConstImgUrlEntityPicUrl = null;

        // The 0x3 mask covers both the entity bit and the invalidate-all bit; with a null entity
        // every getter read is skipped and those locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: price 12 and nums 3 become the strings "12" and "3"; a null price or
                // count becomes "" instead of the text "null" that String.valueOf would give.
                if (entity != null) {
                    // read entity.price
                    entityPrice = entity.getPrice();
                    // read entity.goodsItemNames
                    entityGoodsItemNames = entity.getGoodsItemNames();
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.picUrl
                    entityPicUrl = entity.getPicUrl();
                    // read entity.nums
                    entityNums = entity.getNums();
                }
                // read String.valueOf(entity.price)
                stringValuePriceJavaLangObjectNull = java.lang.String.valueOf(entityPrice);
                // read AppConst.IMG_URL
                appConstImgUrl = com.module.common.base.AppConst.IMG_URL;
                // read String.valueOf(entity.nums)
                stringValueNumsJavaLangObjectNull = java.lang.String.valueOf(entityNums);

                // read (entity.price != null) ? (String.valueOf(entity.price)) : ("")
                stringValuePriceEntityPrice = ((entityPrice) != null) ? (stringValuePriceJavaLangObjectNull) : ("");
                // read (Or)(AppConst.IMG_URL + entity.picUrl) ? (AppConst.IMG_URL + entity.picUrl) : ("")
                appConstImgUrlEntityPicUrl = ((appConstImgUrl + entityPicUrl) != null) ? (appConstImgUrl + entityPicUrl) : ("");
                // read (entity.nums != null) ? (String.valueOf(entity.nums)) : ("")
                stringValueNumsEntityNums = ((entityNums) != null) ? (stringValueNumsJavaLangObjectNull) : ("");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the prefixed URL to the app's image adapter; string concatenation never yields
            // null, so the value passed is always IMG_URL followed by picUrl's string form.
            com.module.main.adapter.MyBindingAdapter.setImageUrl(this.mainImageview, appConstImgUrlEntityPicUrl);
            // Name and item names go through unchanged, so a null entity passes null text to these
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview2, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview6, entityGoodsItemNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview9, stringValuePriceEntityPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextview92, stringValueNumsEntityNums);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
