/*
 * Binds main_login_wechat_xiaochengxv and sets activity.loginOnClickCommand as the click command
 * of the mainTextview52 layout. The constructor maps the views, clears tags and calls
 * invalidateAll to queue the first pass. setActivity raises dirty bit 0x2 and requests a rebind.
 * executeBindings reads and clears mDirtyFlags under synchronized(this) and, when the 0x6 mask
 * matches, passes the command to ViewAdapter.onClickCommand. The LoginModel is stored but is not
 * read during binding.
 */
package com.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.main.BR;
import com.module.main.R;

public class MainLoginWechatXiaochengxvBindingImpl extends MainLoginWechatXiaochengxvBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 6 are filled by id; slot 0 (the root) and slot 1 (mainTextview52) are found by
    // tag in mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.main_imagebutton, 2);
    sViewsWithIds.put(R.id.main_imageview4, 3);
    sViewsWithIds.put(R.id.main_textview48, 4);
    sViewsWithIds.put(R.id.main_phone, 5);
    sViewsWithIds.put(R.id.main_constraintlayout2, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MainLoginWechatXiaochengxvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 7 slots, indices 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MainLoginWechatXiaochengxvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: bindings[6] is
    // mainConstraintlayout2 and bindings[1] is mainTextview52.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.widget.ImageButton) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      );
    // Clears the tags that mapBindings used to find these views.
    this.mainTextview52.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first pass gives 0x4 & 0x6 = 0x4, so the command is set, null if no activity is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every pending bit with the invalidate-all bit 0x4.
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
    // Returns false for an unknown id; a value of the wrong class throws at the cast.
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.ralrevo.youpin.LoginModel) variable);
    }
    else if (BR.activity == variableId) {
      setActivity((com.module.main.activity.XiaochengXvActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the model: it sets no dirty bit and requests no rebind, so the views do not react
   * to it.
   */
  public void setModel(@Nullable com.ralrevo.youpin.LoginModel Model) {
    this.mModel = Model;
  }
  public void setActivity(@Nullable com.module.main.activity.XiaochengXvActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x6 mask, so the next pass reads loginOnClickCommand again.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags in one locked step; a bit set during the pass schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        com.module.main.activity.XiaochengXvActivity activity = mActivity;
        me.goldze.mvvmhabit.binding.command.BindingCommand activityLoginOnClickCommand = null;

        // Example: after setActivity the flags are 0x2, and 0x2 & 0x6 = 0x2, so the field is read;
        // if activity is null, the command stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (activity != null) {
                    // read activity.loginOnClickCommand
                    activityLoginOnClickCommand = activity.loginOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The click target is the mainTextview52 ConstraintLayout, not a TextView.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mainTextview52, activityLoginOnClickCommand, false);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): activity
      flag 2 (0x4L): null
    flag mapping end*/
}
