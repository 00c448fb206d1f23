/*
 * Builds the concrete binding for item_operate_sponsor. A static table gives each child view id a
 * slot number. mapBindings walks the root once to fill an 11-entry array, and the constructor
 * reads views out of it by slot. The layout has no variables or expressions, so the dirty flag
 * only records whether a pass is pending, and executeBindings has nothing to apply.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;

public class ItemOperateSponsorBindingImpl extends ItemOperateSponsorBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers are indexes into the bindings array; slot 0 holds the root, so child ids start
    // at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_operate_sponsor_title, 1);
    sViewsWithIds.put(R.id.tv_operate_sponsor_add, 2);
    sViewsWithIds.put(R.id.ll_operate_sponsor_add, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_contact_name, 5);
    sViewsWithIds.put(R.id.tv_email, 6);
    sViewsWithIds.put(R.id.tv_fix_telephone, 7);
    sViewsWithIds.put(R.id.tv_fax, 8);
    sViewsWithIds.put(R.id.tv_position, 9);
    sViewsWithIds.put(R.id.tv_operate_sponsor_delete, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout boundRootView;

  public ItemOperateSponsorBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 11 must be one more than the highest slot (10); a smaller count would leave the
    // delete view out of the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemOperateSponsorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not the slot numbers: tvFax comes from slot 8
    // and tvFixTelephone from slot 7, so changing the table means updating these indexes too.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[5]
        , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[6]
        , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[8]
        , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[7]
        , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[4]
        , (com.synonor.common.widget.view.widget.RoundTextView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[9]
        );
    this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag drops the layout marker used during inflation, and setRootTag then
    // stores this binding on root so a later bind on the same view finds it.
    this.boundRootView.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use; any nonzero value means a pass is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id, stores nothing and always reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the pending flag; there are no view updates to run.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
