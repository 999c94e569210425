/*
 * Builds the binding for main_order_add_address_devlivery, mapping the layout's views into slots
 * and keeping them in step with two inputs through a three-bit dirty mask. setEntity and
 * setActivity store a value, set bit 0x1 or 0x2, notify observers and request a rebind. They can
 * be called directly or through setVariable with the BR ids, while invalidateAll sets 0x4.
 * executeBindings copies and clears the mask under the object lock, then reads only the groups
 * whose bits are set. The entity bits load address, name and phone into the edit fields, and the
 * activity bits attach two click commands.
 */
package com.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.main.BR;
import com.module.main.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MainOrderAddAddressDevliveryBindingImpl extends MainOrderAddAddressDevliveryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are not listed here. They hold the five views whose tags the constructor
        // clears, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cs_top, 6);
        sViewsWithIds.put(R.id.main_imagebutton, 7);
        sViewsWithIds.put(R.id.tv_shopcar, 8);
        sViewsWithIds.put(R.id.main_constraintlayout3, 9);
        sViewsWithIds.put(R.id.main_textview70, 10);
        sViewsWithIds.put(R.id.main_textview72, 11);
        sViewsWithIds.put(R.id.main_textview74, 12);
        sViewsWithIds.put(R.id.main_textview75, 13);
        sViewsWithIds.put(R.id.main_checkbox2, 14);
        sViewsWithIds.put(R.id.main_linearlayout3, 15);
        sViewsWithIds.put(R.id.main_linearlayout4, 16);
        sViewsWithIds.put(R.id.main_linearlayout5, 17);
        sViewsWithIds.put(R.id.main_linearlayout6, 18);
        sViewsWithIds.put(R.id.main_textview76, 19);
        sViewsWithIds.put(R.id.main_linearlayout7, 20);
        sViewsWithIds.put(R.id.main_imageview8, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainOrderAddAddressDevliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots: the root at 0, five bound views at 1 to 5, and sixteen mapped
        // views at 6 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MainOrderAddAddressDevliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order. For example, mainTextview73
        // comes from slot 2, mainTvName from 1, mainTvPhone from 3, mainTextviewaddress from 4 and
        // mainTextview78 from 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the five views that receive bound text or click commands, and on the
        // root below.
        this.mainTextview73.setTag(null);
        this.mainTextview78.setTag(null);
        this.mainTextviewaddress.setTag(null);
        this.mainTvName.setTag(null);
        this.mainTvPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. Both read masks in executeBindings include that bit, so one pass
                // reloads the entity text and the activity commands together.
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
        // An unknown id leaves both inputs untouched and makes the method return false.
        if (BR.entity == variableId) {
            setEntity((com.module.main.entity.GetAddressInfoEntity) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.module.main.activity.MainOrderAddAdressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.module.main.entity.GetAddressInfoEntity Entity) {
        // The field is written before the flag is set, so the pass that sees 0x1 also reads the
        // new value.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.entity and then schedules executeBindings instead of running it
        // now.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.module.main.activity.MainOrderAddAdressActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 makes the next pass reattach both click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setter called during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.main.entity.GetAddressInfoEntity entity = mEntity;
        java.lang.String entityDataAddress = null;
        java.lang.String entityDataReceiveName = null;
        com.module.main.activity.MainOrderAddAdressActivity activity = mActivity;
        java.lang.String entityDataReceivePhone = null;
        com.module.main.entity.GetAddressInfoEntity.DataDTO entityData = null;
        BindingCommand loginCommandGetActivityLoginCommand = null;
        BindingCommand jiesuanCommandGetActivityJiesuanCommand = null;

        // 0x5 means entity (0x1) or full invalidation (0x4). After setEntity alone the mask is
        // 0x1: 0x1 & 0x5 = 0x1 runs this block, while 0x1 & 0x6 = 0 skips the command reads.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity or null data leaves all three strings null, and the three fields
                // then receive null text.
                if (entity != null) {
                    // read entity.data
                    entityData = entity.getData();
                }


                if (entityData != null) {
                    // read entity.data.receiveName
                    entityDataReceiveName = entityData.getReceiveName();
                    // read entity.data.address
                    entityDataAddress = entityData.getAddress();
                    // read entity.data.receivePhone
                    entityDataReceivePhone = entityData.getReceivePhone();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null activity leaves both commands null, and onClickCommand then receives null
                // for each view.
                if (activity != null) {
                    // read activity.loginCommand
                    loginCommandGetActivityLoginCommand = activity.loginCommand;
                    // read activity.jiesuanCommand
                    jiesuanCommandGetActivityJiesuanCommand = activity.jiesuanCommand;
                }
        }
        // Uses the same mask as the read above, so commands are written only when they were just
        // read.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mainTextview73, loginCommandGetActivityLoginCommand, false);
            ViewAdapter.onClickCommand(this.mainTextview78, jiesuanCommandGetActivityJiesuanCommand, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind with the same entity does not reset an EditText's content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextviewaddress, entityDataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTvName, entityDataReceiveName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTvPhone, entityDataReceivePhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
