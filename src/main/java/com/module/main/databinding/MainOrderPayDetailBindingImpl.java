/*
 * Connects the order pay detail layout's root and 32 views with ids to MainOrderPayDetailBinding's
 * fields, and tracks four variables: entity, queryEntity, orderPaymodel and activity. Each setter
 * stores its value, sets its own dirty bit (0x1, 0x2, 0x4, 0x8) under the lock, notifies property
 * observers and requests a rebind. invalidateAll sets 0x10 for the whole layout. setVariable
 * routes a BR id to the matching setter, and executeBindings takes and clears all pending bits in
 * one step, then reads the four current values.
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

/**
 * The view fields and the mEntity, mQueryEntity, mOrderPaymodel and mActivity fields assigned here
 * are inherited from MainOrderPayDetailBinding.
 */
public class MainOrderPayDetailBindingImpl extends MainOrderPayDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each put maps a view id to its slot in the bindings array, from 1 to 32, with slot 0 kept
    // for the root. These slot numbers must match the indexes the constructor reads, or a view
    // lands in the wrong field or fails its cast.
    sViewsWithIds.put(R.id.cs_bottom, 1);
    sViewsWithIds.put(R.id.cs_top, 2);
    sViewsWithIds.put(R.id.main_checkbox2, 3);
    sViewsWithIds.put(R.id.main_constraintlayout12, 4);
    sViewsWithIds.put(R.id.main_constraintlayout13, 5);
    sViewsWithIds.put(R.id.main_constraintlayout14, 6);
    sViewsWithIds.put(R.id.main_constraintlayout21, 7);
    sViewsWithIds.put(R.id.main_constraintlayout3, 8);
    sViewsWithIds.put(R.id.main_constraintlayout4, 9);
    sViewsWithIds.put(R.id.main_constraintlayout54, 10);
    sViewsWithIds.put(R.id.main_imagebutton, 11);
    sViewsWithIds.put(R.id.main_imageview12, 12);
    sViewsWithIds.put(R.id.main_imageview123, 13);
    sViewsWithIds.put(R.id.main_imageview13, 14);
    sViewsWithIds.put(R.id.main_imageview17, 15);
    sViewsWithIds.put(R.id.main_recyclerview3, 16);
    sViewsWithIds.put(R.id.main_textview102, 17);
    sViewsWithIds.put(R.id.main_textview103, 18);
    sViewsWithIds.put(R.id.main_textview104, 19);
    sViewsWithIds.put(R.id.main_textview105, 20);
    sViewsWithIds.put(R.id.main_textview106, 21);
    sViewsWithIds.put(R.id.main_textview123, 22);
    sViewsWithIds.put(R.id.main_textview124, 23);
    sViewsWithIds.put(R.id.main_textview24, 24);
    sViewsWithIds.put(R.id.main_textview25, 25);
    sViewsWithIds.put(R.id.main_textview26, 26);
    sViewsWithIds.put(R.id.main_textview28, 27);
    sViewsWithIds.put(R.id.main_textview58, 28);
    sViewsWithIds.put(R.id.main_textview75, 29);
    sViewsWithIds.put(R.id.main_textview84, 30);
    sViewsWithIds.put(R.id.main_tv_price, 31);
    // 32 is the highest slot, so the array given to mapBindings needs 33 entries.
    sViewsWithIds.put(R.id.tv_shopcar, 32);
  }
  // views
  @NonNull
  private final android.view.View mboundView0;

  public MainOrderPayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 33 is the root plus the 32 registered ids. An entry whose id is not found in the inflated
    // layout keeps Java's default null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private MainOrderPayDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order. Slots 1, 2 and 4 to 10 are cast
    // to ConstraintLayout, 3 to CheckBox, 11 to ImageButton, 12 to 15 to ImageView, 16 to
    // LinearLayout and 17 to 32 to TextView. A view whose real type differs throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is set, so the first pass sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 sits above the four variable bits, so it marks everything dirty without posing
        // as a change to any one variable.
        mDirtyFlags = 0x10L;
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
    // Ids are compared in the order entity, queryEntity, orderPaymodel, activity. An unknown id
    // leaves every field as is and returns false.
    if (BR.entity == variableId) {
      // A value of the wrong type throws ClassCastException here; null passes the cast and clears
      // the field.
      setEntity((com.module.main.entity.preOrdersEntrity.DataDTO) variable);
    }
    else if (BR.queryEntity == variableId) {
      setQueryEntity((com.module.main.entity.QueryListEntity.DataDTO) variable);
    }
    else if (BR.orderPaymodel == variableId) {
      setOrderPaymodel((com.module.main.model.OrderPayModel) variable);
    }
    else if (BR.activity == variableId) {
      setActivity((com.module.main.activity.OrderActivity) variable);
    }
    else {
      variableSet = false;
    }
    // True only when one of the four ids matched and its setter ran.
    return variableSet;
  }

  public void setEntity(@Nullable com.module.main.entity.preOrdersEntrity.DataDTO Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      // Example: setEntity then setActivity before the next pass leaves 0x1 | 0x8 = 0x9 pending,
      // and one executeBindings clears both.
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified before the rebind request, even when the new value equals the old
    // one.
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  public void setQueryEntity(@Nullable com.module.main.entity.QueryListEntity.DataDTO QueryEntity) {
    this.mQueryEntity = QueryEntity;
    synchronized(this) {
      // Bit 0x2 belongs to queryEntity; ORing keeps any other bits pending.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.queryEntity);
    super.requestRebind();
  }

  public void setOrderPaymodel(@Nullable com.module.main.model.OrderPayModel OrderPaymodel) {
    this.mOrderPaymodel = OrderPaymodel;
    synchronized(this) {
      // Bit 0x4 belongs to orderPaymodel.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.orderPaymodel);
    super.requestRebind();
  }

  public void setActivity(@Nullable com.module.main.activity.OrderActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0x8 belongs to activity, the highest variable bit below the 0x10 whole-layout bit.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (local field count 0), so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags out under the lock means a setter racing with this pass either lands in
      // this snapshot or stays pending for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The four values are read after the bits are cleared, outside the lock; none is written to a
    // view in this pass.
    com.module.main.entity.preOrdersEntrity.DataDTO entity = mEntity;
    com.module.main.entity.QueryListEntity.DataDTO queryEntity = mQueryEntity;
    com.module.main.model.OrderPayModel orderPaymodel = mOrderPaymodel;
    com.module.main.activity.OrderActivity activity = mActivity;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): queryEntity
      flag 2 (0x4L): orderPaymodel
      flag 3 (0x8L): activity
      flag 4 (0x10L): null
    flag mapping end*/
}
