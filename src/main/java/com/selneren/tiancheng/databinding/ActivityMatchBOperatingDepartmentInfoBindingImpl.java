/*
 * Holds the views of a layout whose root is a ConstraintLayout, pulling eight id-bearing children
 * out of the inflated tree into the parent binding's typed fields. The static id table tells
 * mapBindings which array slot each view lands in, and the private constructor casts those slots
 * to their view types. No variables or observables are bound, so the rebind cycle tracks a single
 * dirty bit: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;

public class ActivityMatchBOperatingDepartmentInfoBindingImpl extends ActivityMatchBOperatingDepartmentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root; eight ids plus the root give the
        // array size 9 used by the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_match_department, 1);
        sViewsWithIds.put(R.id.iv_add, 2);
        sViewsWithIds.put(R.id.tv_create, 3);
        sViewsWithIds.put(R.id.rv_department_info, 4);
        sViewsWithIds.put(R.id.ll_no_data, 5);
        sViewsWithIds.put(R.id.cb_applicant_declaration, 6);
        sViewsWithIds.put(R.id.tv_no_data, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMatchBOperatingDepartmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMatchBOperatingDepartmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the parent's field
        // order rather than slot order, so btnSave takes slot 8 and cbApplicantDeclaration takes
        // slot 6.
        super(bindingComponent, root, 0
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag that mapBindings read from the root; setRootTag then tags the
        // root with this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags with every bit set; this narrows it to bit 0 and
        // schedules the first rebind.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
