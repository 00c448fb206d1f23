/*
 * Connects a CoordinatorLayout-rooted layout to its abstract binding: a 4-slot array filled by
 * mapBindings holds the root (0), an included toolbar binding (1), a RecyclerView (2) and a
 * RoundTextView (3). No variables are declared, so the only state is the mDirtyFlags bits, set by
 * invalidateAll and by change reports from the toolbar, and cleared by executeBindings, which then
 * runs the toolbar's bindings.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.synonor.common.widget.view.widget.RoundTextView;

public class ActivityOperatingCoOrganizerBindingImpl extends ActivityOperatingCoOrganizerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 4 slots: root, include and two id-mapped views; must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0
                , new String[]{"layout_default_collapse_toolbar"}
                , new int[]{1}
                , new int[]{2131558646});
        sViewsWithIds = new SparseIntArray();
        // View id to slot; these two slots feed the RecyclerView and RoundTextView fields.
        sViewsWithIds.put(2131362742, 2);
        sViewsWithIds.put(2131361977, 3);
    }
    // views
    private final CoordinatorLayout mboundView0;

    public ActivityOperatingCoOrganizerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityOperatingCoOrganizerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: slot 3 is btnSave, slot 2 the list, slot 1
        // the toolbar. One local field, id 0, is the toolbar.
        super(bindingComponent, root, 1
                , (RoundTextView) bindings[3]
                , (RecyclerView) bindings[2]
                , (LayoutDefaultCollapseToolbarBinding) bindings[1]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar include to this binding before invalidateAll, which also reaches
        // toolbarACo.
        setContainedBinding(this.toolbarACo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and replaces any single 0x1 bit.
            mDirtyFlags = 0x2L;
        }
        toolbarACo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        if (toolbarACo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; every id reports true without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbarACo.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarACo((LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarACo(LayoutDefaultCollapseToolbarBinding ToolbarACo, int fieldId) {
        // fieldId 0 from the toolbar sets bit 0x1; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before running, so a change reported during the pass sets a
            // bit again.
            mDirtyFlags = 0;
        }
        // The only binding work is the toolbar's.
        ViewDataBinding.executeBindingsOn(toolbarACo);
    }

    /* flag mapping
        flag 0 (0x1L): toolbarACo
        flag 1 (0x2L): null
    flag mapping end*/
}
