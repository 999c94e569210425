/*
 * Concrete binding that copies one delivery address entry into its row views. setEntity stores the
 * entity, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the flags under the lock. If either bit is set, it writes
 * the receiver name, the phone and a joined address into the text views, then hands the image view
 * and entity to MyBindingAdapter.goAddress. A null entity clears the three texts.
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
import com.module.main.entity.QueryListEntity;

public class ItemAddressDeliveryBindingImpl extends ItemAddressDeliveryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each view id maps to its slot in the bindings array, and the casts in the super call must
    // use the same slot numbers.
    sViewsWithIds.put(R.id.main_imageview, 1);
    sViewsWithIds.put(R.id.main_textviewaddress, 2);
    sViewsWithIds.put(R.id.main_tv_name, 3);
    sViewsWithIds.put(R.id.main_tv_phone, 4);
  }
  // views
  @NonNull
  private final android.view.View mboundView0;

  public ItemAddressDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0 plus the four views with ids at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemAddressDeliveryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local fields are observed, since the entity is kept as a plain reference with no change
    // listener.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is tied to no variable. It forces the next pass to refresh the views even when
        // the entity has not changed.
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
    // Only BR.entity is accepted and any other id returns false. A value of another type would
    // fail the cast with ClassCastException.
    if (BR.entity == variableId) {
      setEntity((QueryListEntity.DataDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before the lock is taken, so the rebind that follows reads the new
   * entity.
   */
  public void setEntity(@Nullable QueryListEntity.DataDTO Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      // Setting the bit under the lock pairs with executeBindings, which reads and clears the
      // flags under the same monitor.
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered for BR.entity hear of the change at once, before the views are rebound.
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
    QueryListEntity.DataDTO entity = mEntity;
    // The mask 0x3 covers both bits, so a new entity or a full invalidate refreshes the texts. For
    // example, dirtyFlags 0x2 gives 0x2 & 0x3 = 2, which is non-zero.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTvName, entity != null ? entity.getReceiveName() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTvPhone, entity != null ? entity.getReceivePhone() : null);
        // Province, city, county and address are concatenated in that order with no separator.
        // Under Java string concatenation, any null part becomes the word null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextviewaddress, entity != null ? entity.getProvince() + entity.getCity() + entity.getCounty() + entity.getAddress() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs after the texts under the same mask and receives the entity even when it is null.
        com.module.main.adapter.MyBindingAdapter.goAddress(this.mainImageview, entity);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): null
    flag mapping end*/
}
