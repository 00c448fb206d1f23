/*
 * Wires a coordinator-layout root, a RecyclerView, a save button and an included collapse toolbar
 * into the data binding runtime. The static tables steer mapBindings, the constructor passes the
 * resulting slots up and nests the toolbar binding, and mDirtyFlags records pending work:
 * invalidateAll and the toolbar change handler set bits, hasPendingBindings reads them, and
 * executeBindings clears them and reruns the toolbar.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.BR;
import com.selneren.tiancheng.R;

public class ActivityOperatingSponsorBindingImpl extends ActivityOperatingSponsorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include whose binding fills slot 1; the RecyclerView and
        // save button below take slots 2 and 3, so mapBindings fills 4 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_collapse_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_default_collapse_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_operate_sponsor, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityOperatingSponsorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOperatingSponsorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
        // through this one.
        setContainedBinding(this.toolbarASponsor);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment keeps bit 0x2 only and drops any pending toolbar bit; the word
                // stays nonzero either way.
                mDirtyFlags = 0x2L;
        }
        toolbarASponsor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarASponsor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set and nothing is stored; this binding declares no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarASponsor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarASponsor((com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarASponsor(com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding ToolbarASponsor, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before running lets a change that arrives during the toolbar rebind set the
            // flags again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarASponsor);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarASponsor
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
