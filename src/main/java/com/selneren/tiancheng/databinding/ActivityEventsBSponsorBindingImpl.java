/*
 * Concrete binding for the sponsor layout: it places the views in numbered slots, makes the
 * included toolbar a child binding, and keeps pending work in the bit mask mDirtyFlags, with 0x1
 * for a toolbar change and 0x2 for a full invalidation. invalidateAll sets the mask and schedules
 * a rebind, executeBindings clears it and forwards to the toolbar, and hasPendingBindings looks at
 * this mask and then the toolbar.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.BR;

public class ActivityEventsBSponsorBindingImpl extends ActivityEventsBSponsorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes layout_default_collapse_toolbar, whose binding goes to slot 1
        // of four.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_collapse_toolbar"},
            new int[] {1},
            new int[] {com.selneren.tiancheng.R.layout.layout_default_collapse_toolbar});
        // Views matched by id take fixed slots: rv_events_b_organizer slot 2, btn_save slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selneren.tiancheng.R.id.rv_events_b_organizer, 2);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.btn_save, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityEventsBSponsorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once and fills the slots; bindings[1], for example,
        // becomes toolbarBSponsor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEventsBSponsorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child binding, so its rebind requests are routed through this one.
        setContainedBinding(this.toolbarBSponsor);
        setRootTag(root);
        // Placed after every view field is set, so the first rebind sees all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards the all-ones starting value, keeping only
                // the full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        toolbarBSponsor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBSponsor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBSponsor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBSponsor((com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBSponsor(com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding ToolbarBSponsor, int fieldId) {
        // Only BR._all, a change of the whole toolbar, sets bit 0x1 and asks for a rebind; other
        // field ids return false.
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
            // Clearing before the toolbar runs means an invalidation arriving in between sets a
            // new bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBSponsor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBSponsor
        flag 1 (0x2L): null
    flag mapping end*/
}
