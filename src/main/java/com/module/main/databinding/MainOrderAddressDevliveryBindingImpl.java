/*
 * Connects the delivery-address layout to a GetAddressInfoEntity and a MainOrderDeliveryActivity.
 * setEntity and setActivity each store their value, set a dirty bit and request a rebind: 0x1 for
 * the entity, 0x2 for the activity, and 0x4 from invalidateAll. executeBindings later takes and
 * clears those bits under the object lock. Entity changes fill in the name, phone, combined
 * region, street address and default checkbox, while activity changes attach three BindingCommand
 * click handlers. Both groups run on the first pass, because 0x4 falls inside both masks, 0x5 and
 * 0x6.
 */
package com.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.main.BR;
import com.module.main.R;
import com.module.main.activity.MainOrderDeliveryActivity;
import com.module.main.entity.GetAddressInfoEntity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MainOrderAddressDevliveryBindingImpl extends MainOrderAddressDevliveryBinding {

    /**
     * Null here means no included layouts are mapped for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 8 to 22 of the array that mapBindings fills. Slots 0 to 7 are
        // filled from binding tags instead, which is why the constructor reads the bound views
        // from indexes 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cs_top, 8);
        sViewsWithIds.put(R.id.main_imagebutton, 9);
        sViewsWithIds.put(R.id.tv_shopcar, 10);
        sViewsWithIds.put(R.id.main_constraintlayout3, 11);
        sViewsWithIds.put(R.id.main_textview70, 12);
        sViewsWithIds.put(R.id.main_textview72, 13);
        sViewsWithIds.put(R.id.main_textview74, 14);
        sViewsWithIds.put(R.id.main_textview75, 15);
        sViewsWithIds.put(R.id.main_linearlayout3, 16);
        sViewsWithIds.put(R.id.main_linearlayout4, 17);
        sViewsWithIds.put(R.id.main_linearlayout5, 18);
        sViewsWithIds.put(R.id.main_linearlayout6, 19);
        sViewsWithIds.put(R.id.main_textview76, 20);
        sViewsWithIds.put(R.id.main_linearlayout7, 21);
        sViewsWithIds.put(R.id.main_imageview8, 22);
    }
    /**
     * The root ConstraintLayout, read from slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public MainOrderAddressDevliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, one slot for each index from 0 to 22 used by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MainOrderAddressDevliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so no fields are watched. The casts must
        // follow the superclass constructor's parameter order, so moving a view means changing
        // both its slot and its position in this list.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (CheckBox) bindings[4]
            , (ConstraintLayout) bindings[11]
            , (ImageButton) bindings[9]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (EditText) bindings[6]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (TextView) bindings[10]
            );
        // Clears the binding tags that located these views, now that the views are held in fields.
        this.mainCheckbox2.setTag(null);
        this.mainTextview55.setTag(null);
        this.mainTextview73.setTag(null);
        this.mainTextview78.setTag(null);
        this.mainTextviewaddress.setTag(null);
        this.mainTvName.setTag(null);
        this.mainTvPhone.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding, so DataBindingUtil.getBinding(root) can find
        // it.
        setRootTag(root);
        // Forces a full first pass, so every view is filled even if setEntity or setActivity is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It replaces any earlier bits instead of adding to
                // them, since a full pass covers them all.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings has
            // not yet applied a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so callers can tell this layout has no such variable. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.entity == variableId) {
            setEntity((GetAddressInfoEntity) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((MainOrderDeliveryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable GetAddressInfoEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Marks only the entity group (mask 0x5 in executeBindings) as stale. The rebind is
            // only requested here, not run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setActivity(@Nullable MainOrderDeliveryActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks only the activity group (mask 0x6) as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits made inside the entity show only after
        // setEntity or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a setter that runs
            // during this pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityDataIsDefaultChecked = false;
        java.lang.Integer entityDataIsDefault = null;
        GetAddressInfoEntity entity = mEntity;
        java.lang.String entityDataReceiveName = null;
        java.lang.String entityDataAddress = null;
        java.lang.String entityDataCounty = null;
        GetAddressInfoEntity.DataDTO entityData = null;
        java.lang.String completeStringBuilderprovinceCity = null;
        java.lang.String entityDataCity = null;
        java.lang.String entityDataReceivePhone = null;
        java.lang.String completeStringBuilderprovinceCityCounty = null;
        java.lang.String entityDataProvince = null;
        MainOrderDeliveryActivity activity = mActivity;
        BindingCommand activityShanchuCommand = null;
        BindingCommand activityJiesuanCommand = null;
        BindingCommand activityLoginCommand = null;

        // 0x5 combines the entity bit 0x1 with the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each read is guarded, so a null entity or null data leaves every derived value
                // null instead of throwing.
                if (entity != null) {
                    // read entity.data
                    entityData = entity.getData();
                }


                // If data is null, isDefault stays null and safeUnbox turns it into 0, so the
                // checkbox is unchecked. Only exactly 1 checks it; for example, 2 leaves it off.
                if (entityData != null) {
                    // read entity.data.isDefault
                    entityDataIsDefault = entityData.getIsDefault();
                    // read entity.data.receiveName
                    entityDataReceiveName = entityData.getReceiveName();
                    // read entity.data.address
                    entityDataAddress = entityData.getAddress();
                    // read entity.data.county
                    entityDataCounty = entityData.getCounty();
                    // read entity.data.city
                    entityDataCity = entityData.getCity();
                    // read entity.data.receivePhone
                    entityDataReceivePhone = entityData.getReceivePhone();
                    // read entity.data.province
                    entityDataProvince = entityData.getProvince();
                }


                // read entity.data.isDefault == 1
                entityDataIsDefaultChecked = (ViewDataBinding.safeUnbox(entityDataIsDefault)) == (1);
                // province + city + county
                completeStringBuilderprovinceCity = entityDataProvince + entityDataCity;
                // Joins the parts with no separator: province "A", city "B" and county "C" give
                // "ABC". Java writes any null part as the text "null", so a null data object
                // yields "nullnullnull".
                completeStringBuilderprovinceCityCounty = completeStringBuilderprovinceCity + entityDataCounty;
            if((dirtyFlags & 0x5L) != 0) {
                if(entityDataIsDefaultChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // 0x6 combines the activity bit 0x2 with the full-refresh bit 0x4. With a null activity,
        // all three commands stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (activity != null) {
                    // read activity.shanchuCommand
                    activityShanchuCommand = activity.shanchuCommand;
                    // read activity.jiesuanCommand
                    activityJiesuanCommand = activity.jiesuanCommand;
                    // read activity.loginCommand
                    activityLoginCommand = activity.loginCommand;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // These view writes run only when the entity group is stale.
            CompoundButtonBindingAdapter.setChecked(this.mainCheckbox2, entityDataIsDefaultChecked);
            TextViewBindingAdapter.setText(this.mainTextview73, completeStringBuilderprovinceCityCounty);
            TextViewBindingAdapter.setText(this.mainTextviewaddress, entityDataAddress);
            TextViewBindingAdapter.setText(this.mainTvName, entityDataReceiveName);
            TextViewBindingAdapter.setText(this.mainTvPhone, entityDataReceivePhone);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mainTextview55, activityShanchuCommand, false);
            // mainTextview73 receives both the region text set above and the loginCommand click
            // handler. A null command from a null activity is passed through unchanged.
            ViewAdapter.onClickCommand(this.mainTextview73, activityLoginCommand, false);
            ViewAdapter.onClickCommand(this.mainTextview78, activityJiesuanCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
