/*
 * Wires the WeChat login layout to its activity. On construction it locates the thirteen views,
 * clears their binding tags and schedules a first binding pass. A 64-bit dirty mask records what
 * has changed: 0x1 for the model, 0x2 for the activity and 0x4 for a full refresh. setActivity
 * raises 0x2 and asks for a rebind. executeBindings then takes and clears the mask under the lock
 * and, when the activity or full-refresh bit is set, hangs the activity's loginOnClickCommand on
 * mainTextview52's clicks.
 */
package com.ralrevo.youpin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrevo.youpin.LoginModel;
import com.ralrevo.youpin.R;
import com.ralrevo.youpin.wxapi.MainLoginWechatLogin;

public class MainLoginWechatLoginBindingImpl extends MainLoginWechatLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slot 1 is
        // mainTextview52, which is not listed here and so is found through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_imagebutton, 2);
        sViewsWithIds.put(R.id.main_imageview4, 3);
        sViewsWithIds.put(R.id.main_textview48, 4);
        sViewsWithIds.put(R.id.main_imageview5, 5);
        sViewsWithIds.put(R.id.main_phone, 6);
        sViewsWithIds.put(R.id.main_constraintlayout2, 7);
        sViewsWithIds.put(R.id.main_checkbox, 8);
        sViewsWithIds.put(R.id.main_textview54, 9);
        sViewsWithIds.put(R.id.tv_bttom, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.main_textview57, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainLoginWechatLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot per view from index 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainLoginWechatLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags used while mapping so they don't linger on the views.
        this.mainTextview52.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is dropped and only 0x4
                // remains. That bit falls inside the 0x6 test in executeBindings, so the first
                // pass runs even before any activity is set.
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
        // Id 9 routes to setModel and id 1 to setActivity; any other id is left unset and reported
        // with false, so the caller knows it did not apply.
        if (9 == variableId) {
            setModel((LoginModel) variable);
        }
        else if (1 == variableId) {
            setActivity((MainLoginWechatLogin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LoginModel Model) {
        // Only stores the model, with no dirty bit and no rebind, since no binding expression
        // reads it.
        this.mModel = Model;
    }

    public void setActivity(@Nullable MainLoginWechatLogin Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks the activity bit under the same lock that executeBindings uses to read and
            // clear the mask, so a change is either seen by the current pass or kept for the next
            // one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainLoginWechatLogin activity = mActivity;
        me.goldze.mvvmhabit.binding.command.BindingCommand activityLoginOnClickCommand = null;

        // Mask 0x6 covers the activity bit 0x2 and the full-refresh bit 0x4. After invalidateAll
        // alone, 0x4 & 0x6 = 0x4, which is non-zero, so the command is read; a null activity
        // yields a null command, which is passed on as such.
        if ((dirtyFlags & 0x6L) != 0) {
            // read activity.loginOnClickCommand
            activityLoginOnClickCommand = ((activity != null) ? activity.loginOnClickCommand : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mainTextview52, activityLoginOnClickCommand, false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
