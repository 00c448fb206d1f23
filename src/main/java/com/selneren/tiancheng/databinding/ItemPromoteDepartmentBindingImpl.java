/*
 * Builds the concrete binding for item_promote_department. A static table assigns child ids to
 * slots 1 to 11, mapBindings fills a 12-entry array from the root in one walk, and the constructor
 * reads each view by slot. There are no variables or expressions, so the dirty flag only tracks a
 * pending pass and executeBindings applies nothing.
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

public class ItemPromoteDepartmentBindingImpl extends ItemPromoteDepartmentBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is reserved for the root, so child slots start at 1.
    sViewsWithIds.put(R.id.tv_operate_sponsor_title, 1);
    sViewsWithIds.put(R.id.tv_operate_sponsor_add, 2);
    sViewsWithIds.put(R.id.ll_operate_sponsor_add, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_contact_name, 5);
    sViewsWithIds.put(R.id.tv_position, 6);
    sViewsWithIds.put(R.id.tv_email, 7);
    sViewsWithIds.put(R.id.tv_fix_telephone, 8);
    sViewsWithIds.put(R.id.tv_fax, 9);
    sViewsWithIds.put(R.id.tv_promote_department_introduce, 10);
    sViewsWithIds.put(R.id.tv_operate_sponsor_delete, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout boundRootView;

  public ItemPromoteDepartmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 entries: slot 0 for the root plus slots 1 to 11; the count must stay one above the
    // highest slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemPromoteDepartmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from the sponsor item: tv_position takes slot 6 here, which shifts email,
    // fixed telephone and fax up by one, so tvEmail comes from slot 7 here but from slot 6 in the
    // sponsor binding.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[5]
        , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[7]
        , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[9]
        , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[8]
        , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[4]
        , (com.synonor.common.widget.view.widget.RoundTextView) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[6]
        , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[10]
        );
    this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the inflation tag from the root, and setRootTag then stores this binding on root so
    // a later bind on that view returns it.
    this.boundRootView.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use; nonzero means a pass is pending.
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
    // Returns true for every variable id and keeps no value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the pending flag; there are no view updates.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
