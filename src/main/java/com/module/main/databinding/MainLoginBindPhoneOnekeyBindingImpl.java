/*
 * Binds main_login_bind_phone_onekey and sets one click command, activity.bindCommand, on
 * mainTextview50. The constructor maps the views, clears their tags and calls invalidateAll to
 * queue the first pass. setActivity raises dirty bit 0x2 and requests a rebind. executeBindings
 * takes the pending flags under synchronized(this) and, if they hit the 0x6 mask, passes the
 * command to ViewAdapter.onClickCommand. The model is stored but is not used when binding.
 */
package com.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.main.BR;
import com.module.main.R;

public class MainLoginBindPhoneOnekeyBindingImpl extends MainLoginBindPhoneOnekeyBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 6 are filled by id; slot 0 (the root) and slot 1 (mainTextview50) are found by
    // tag in mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.main_imagebutton, 2);
    sViewsWithIds.put(R.id.main_textview46, 3);
    sViewsWithIds.put(R.id.main_textview51, 4);
    sViewsWithIds.put(R.id.main_textview48, 5);
    sViewsWithIds.put(R.id.main_phone, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MainLoginBindPhoneOnekeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 7 slots, indices 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MainLoginBindPhoneOnekeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] is mainTextview50, the only view that gets a click command.
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[4]
      );
    // Clears the tags that mapBindings used to find these views.
    this.mainTextview50.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // On the first pass 0x4 & 0x6 is nonzero, so the command is set, and it is null if no activity
    // has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every pending bit with 0x4 instead of adding to them.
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
    // Returns false for an id this layout does not declare; a value of the wrong class fails at
    // the cast.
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
   * Only stores the model: it sets no dirty bit and requests no rebind.
   */
  public void setBindmodel(@Nullable com.module.main.entity.BindPhoneModel Bindmodel) {
    this.mBindmodel = Bindmodel;
  }
  public void setActivity(@Nullable com.module.main.activity.BindPhoneActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Setting 0x2 makes the next executeBindings read activity.bindCommand again.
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
      // Takes the flags and clears them in one locked step, so a setter that runs mid-pass leaves
      // a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        com.module.main.activity.BindPhoneActivity activity = mActivity;
        me.goldze.mvvmhabit.binding.command.BindingCommand bindActivityBindCommand = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // If activity is null, the command stays null and is still passed to the adapter.
                if (activity != null) {
                    // read activity.bindCommand
                    bindActivityBindCommand = activity.bindCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on every pass whose flags intersect 0x6, so replacing the activity replaces the
            // listener command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mainTextview50, bindActivityBindCommand, false);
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
