/*
 * Connects the address-list layout to an AddAddressActivity, whose loginOnClickCommand becomes the
 * click handler of two views. setActivity stores the activity, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock and, when either bit is set, attaches the command. Every other view is only looked up by id
 * and is never updated here.
 */
package com.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.main.BR;
import com.module.main.R;
import com.module.main.activity.AddAddressActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MainOrderAddressListBindingImpl extends MainOrderAddressListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 3 to 10. Slots 0 to 2 are the root, a tagged inner ConstraintLayout and
    // mainTextview68, all found by binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cs_top, 3);
    sViewsWithIds.put(R.id.main_imagebutton, 4);
    sViewsWithIds.put(R.id.tv_shopcar, 5);
    sViewsWithIds.put(R.id.cs_no_see, 6);
    sViewsWithIds.put(R.id.main_imageview2, 7);
    sViewsWithIds.put(R.id.main_textview29, 8);
    sViewsWithIds.put(R.id.main_recyclerview2, 9);
    sViewsWithIds.put(R.id.main_imageview7, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * The tagged container from slot 1. It has no public field and shares the click command with
   * mainTextview68.
   */
  @NonNull
  private final ConstraintLayout mboundView1;

  public MainOrderAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the array size for slots 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MainOrderAddressListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[3]
        , (ImageButton) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[10]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.mainTextview68.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // A full first pass attaches the click handlers even if setActivity is never called; they then
    // receive a null command.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit and replaces any earlier bits.
        mDirtyFlags = 0x2L;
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
    // Only the activity id is accepted. Any other id returns false and the value is ignored.
    if (BR.activity == variableId) {
      setActivity((AddAddressActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable AddAddressActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Marks the command group as stale. The rebind is scheduled here, not run.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so replacing loginOnClickCommand on the activity is not
    // seen until setActivity or invalidateAll runs again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags together under the lock means a setter called during this
      // pass gets its own later pass.
      mDirtyFlags = 0;
    }
    AddAddressActivity activity = mActivity;
    BindingCommand activityLoginOnClickCommand = null;

    // 0x3 covers bit 0x1 from setActivity or bit 0x2 from invalidateAll. A null activity leaves
    // the command null.
    if ((dirtyFlags & 0x3L) != 0) {



      if (activity != null) {
        // read activity.loginOnClickCommand
        activityLoginOnClickCommand = activity.loginOnClickCommand;
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {

      ViewAdapter.onClickCommand(this.mainTextview68, activityLoginOnClickCommand, false);
      // The same command instance serves both the text view and the container, so a tap on either
      // runs it.
      ViewAdapter.onClickCommand(this.mboundView1, activityLoginOnClickCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
