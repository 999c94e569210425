/*
 * Concrete binding for the choose-address layout: it finds its root and nine id'd views and passes
 * the nine to the parent's final fields. It binds no variables, so the only mutable state is
 * mDirtyFlags. Construction and invalidateAll set bit 0x1 and schedule a rebind,
 * hasPendingBindings tests for a non-zero value, and executeBindings clears the flags under the
 * object's lock.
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

public class MainOrderPopPayChooseAddressBindingImpl extends MainOrderPopPayChooseAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the alphabetical order of the ids and must line up with the indexes read
    // in the private constructor.
    sViewsWithIds.put(R.id.cs_city, 1);
    sViewsWithIds.put(R.id.cs_county, 2);
    sViewsWithIds.put(R.id.cs_province, 3);
    sViewsWithIds.put(R.id.main_textview69, 4);
    sViewsWithIds.put(R.id.main_textview79, 5);
    sViewsWithIds.put(R.id.rc_address, 6);
    sViewsWithIds.put(R.id.tv_city, 7);
    sViewsWithIds.put(R.id.tv_county, 8);
    sViewsWithIds.put(R.id.tv_province, 9);
  }
  // views
  @NonNull
  private final android.view.View mboundView0;

  public MainOrderPopPayChooseAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 = the root in slot 0 plus the nine mapped views in slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MainOrderPopPayChooseAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must fit the view class the layout declares for that id; a mismatch throws
    // ClassCastException when the binding is built.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the root's plain tag, which mapBindings read to place it in slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    variableSet = false;
    return variableSet;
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
      // The snapshot and reset happen together under the lock, so a flag set during the pass stays
      // set for the next one.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
