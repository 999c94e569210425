/*
 * Concrete binding for one city row: it finds tvName and accepts a getCityEntity.DataDTO through
 * setEntity or setVariable. On rebind it writes the entity's name as text and its ischeck value as
 * the selected state. setEntity and invalidateAll set bits in mDirtyFlags under the object's lock
 * and schedule a rebind; executeBindings takes and clears those bits, then updates tvName when
 * either bit is set.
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
import com.module.main.entity.getCityEntity;

public class MainOrderPopPayChooseAddressItemCityBindingImpl extends MainOrderPopPayChooseAddressItemCityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 1);
  }
  // views
  @NonNull
  private final android.view.View mboundView0;

  public MainOrderPopPayChooseAddressItemCityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 = the root plus tvName.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MainOrderPopPayChooseAddressItemCityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind flag here because bit 0x1 belongs to entity.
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
    // Only BR.entity is accepted; any other id returns false and changes nothing, and a value of
    // another type fails the cast below.
    if (BR.entity == variableId) {
      setEntity((getCityEntity.DataDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEntity(@Nullable getCityEntity.DataDTO Entity) {
    // The field is written before the flag is set, so the rebind that the flag triggers reads the
    // new value.
    this.mEntity = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change callbacks; the requestRebind after it schedules executeBindings
    // rather than running it now.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so both updates below use the same entity.
    getCityEntity.DataDTO entity = mEntity;
    // 0x3 covers the entity bit and the full-rebind bit. Example: after setEntity alone the flags
    // are 0x1, and 0x1 & 0x3 = 0x1, so tvName is updated; with flags 0 both blocks are skipped.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entity != null ? entity.getName() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null entity the selected state keeps its last value, while the text above is set
        // to null.
        if (entity != null) this.tvName.setSelected(entity.ischeck);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): null
    flag mapping end*/
}
