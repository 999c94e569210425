/*
 * Binds main_login_bind_phone and sets four click commands from a BindPhoneActivity on four text
 * views. The constructor finds the views with mapBindings, clears their tags and calls
 * invalidateAll to queue the first pass. setActivity raises a dirty bit and asks for a rebind;
 * executeBindings then reads the activity's command fields and passes each one to
 * ViewAdapter.onClickCommand. The only shared state is mDirtyFlags, and every read or write of it
 * is guarded by synchronized(this). The bound model is stored but is not read during binding.
 */
package com.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.main.BR;
import com.module.main.R;

public class MainLoginBindPhoneBindingImpl extends MainLoginBindPhoneBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array. Slots 5 to 12 are filled by id; slot 0 (the
    // root) and slots 1 to 4 (the four clickable text views) are found by tag inside mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.main_linearlayout2, 5);
    sViewsWithIds.put(R.id.main_imagebutton, 6);
    sViewsWithIds.put(R.id.main_textview46, 7);
    sViewsWithIds.put(R.id.main_imageview3, 8);
    sViewsWithIds.put(R.id.main_edittext_phone, 9);
    sViewsWithIds.put(R.id.main_linearlayout, 10);
    sViewsWithIds.put(R.id.main_edittext_verify_code, 11);
    sViewsWithIds.put(R.id.main_textview52, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * 13 is the length of the bindings array, which covers slots 0 through 12.
   */
  public MainLoginBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private MainLoginBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable objects are tracked, which is why onFieldChange
    // returns false. Each cast takes one slot; for example, bindings[9] becomes mainEdittextPhone
    // and bindings[1] becomes mainTextview47.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[9]
      , (android.widget.EditText) bindings[11]
      , (android.widget.ImageButton) bindings[6]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[12]
      );
    // Clears the tags that mapBindings used to find these views.
    this.mainTextview47.setTag(null);
    this.mainTextview49.setTag(null);
    this.mainTextview50.setTag(null);
    this.mainTextview51.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Queues the first pass. Flag 0x4 lies inside the 0x6 mask, so the click commands are applied
    // even before setActivity is called; they are null until then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits collapse to the single invalidate-all bit
        // 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the setters use.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for an unknown id so the caller can tell the value was ignored. A value of the
   * wrong class throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bindmodel == variableId) {
      setBindmodel((com.module.main.entity.BindPhoneModel) variable);
    }
    else if (BR.activity == variableId) {
      setActivity((com.module.main.activity.BindPhoneActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the model. It sets no dirty bit and requests no rebind, and executeBindings never
   * reads mBindmodel.
   */
  public void setBindmodel(@Nullable com.module.main.entity.BindPhoneModel Bindmodel) {
    this.mBindmodel = Bindmodel;
  }
  public void setActivity(@Nullable com.module.main.activity.BindPhoneActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x6 mask used in executeBindings, so the next pass reads the
      // commands again.
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that the activity property changed, before the view update
    // is scheduled.
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot of the flags and zeroes them under the lock. A setter that runs during the
    // pass sets a new bit and triggers another pass, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // When activity is null, all four commands stay null and onClickCommand still receives
        // them.
        com.module.main.activity.BindPhoneActivity activity = mActivity;
        me.goldze.mvvmhabit.binding.command.BindingCommand bindActivityBindCommandBind = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand bindActivityBindCommandLogin = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand bindActivityBindCommandLoginBind = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand bindActivityBindCommandRegister = null;

        // Example: after setActivity the flags are 0x2, and 0x2 & 0x6 = 0x2, so the fields are
        // read; after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (activity != null) {
                    // read activity.bindCommand
                    bindActivityBindCommandBind = activity.bindCommand;
                    // read activity.loginOnClickCommand
                    bindActivityBindCommandLogin = activity.loginOnClickCommand;
                    // read activity.Command
                    bindActivityBindCommandLoginBind = activity.Command;
                    // read activity.OnClickCommand
                    bindActivityBindCommandRegister = activity.OnClickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The pairs are: mainTextview47 gets activity.Command, mainTextview49 gets
            // OnClickCommand, mainTextview50 gets bindCommand, and mainTextview51 gets
            // loginOnClickCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mainTextview47, bindActivityBindCommandLoginBind, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mainTextview49, bindActivityBindCommandRegister, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mainTextview50, bindActivityBindCommandBind, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mainTextview51, bindActivityBindCommandLogin, false);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bindmodel
      flag 1 (0x2L): activity
      flag 2 (0x4L): null
    flag mapping end*/
}
