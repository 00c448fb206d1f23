/*
 * Fills the nine view fields of the department-info binding from one walk of the view tree. No
 * layouts are included and no variables or observables exist, so the dirty flags only record that
 * a rebind was asked for, and executeBindings just clears them.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.synonor.common.widget.view.widget.RoundTextView;

public class ActivityOperatingDepartmentInfoBindingImpl extends ActivityOperatingDepartmentInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings is given null for them.
        sIncludes = null;
        // Slots 1 to 8 come from view ids; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362955, 1);
        sViewsWithIds.put(2131362328, 2);
        sViewsWithIds.put(2131363027, 3);
        sViewsWithIds.put(2131362743, 4);
        sViewsWithIds.put(2131362445, 5);
        sViewsWithIds.put(2131362007, 6);
        sViewsWithIds.put(2131363094, 7);
        sViewsWithIds.put(2131361977, 8);
    }

    public ActivityOperatingDepartmentInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 = the root plus eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityOperatingDepartmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing is observed, matching onFieldChange always returning false.
        // The root in slot 0 becomes the coordinator field.
        super(bindingComponent, root, 0
                , (RoundTextView) bindings[8]
                , (CheckBox) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[4]
                , (Toolbar) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        // Reached through the inherited field, since the root has no separate private field here.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag 0x1 stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables; every id returns true and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flags is all it takes to end the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
