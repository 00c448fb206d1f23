/*
 * Implements the A basic-information binding by mapping four view slots out of the inflated tree
 * and keeping a 64-bit dirty mask that records when a rebind is due. Slot 0 is the
 * CoordinatorLayout root, slot 1 the included toolbar, and slots 2 and 3 the RecyclerView and save
 * button. No expressions are bound, so a rebind clears the mask and forwards execution to the
 * included toolbar binding. That toolbar's pending state and lifecycle owner are kept in step with
 * this binding.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityJointlyOrganizeEventsABasicInformationBindingImpl extends ActivityJointlyOrganizeEventsABasicInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. The root, index 0, holds one include named
        // layout_default_collapse_toolbar, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_collapse_toolbar"},
            new int[] {1},
            new int[] {com.selneren.tiancheng.R.layout.layout_default_collapse_toolbar});
        // These views have ids but no expressions: rv maps to slot 2 and btn_save to slot 3,
        // matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selneren.tiancheng.R.id.rv, 2);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.btn_save, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityJointlyOrganizeEventsABasicInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityJointlyOrganizeEventsABasicInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included toolbar binding is the only observed field,
        // with local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the included toolbar binding, so the toolbar
        // is handled together with this one.
        setContainedBinding(this.toolbarABasic);
        setRootTag(root);
        // Starts with a rebind pending; this also replaces the all-ones initial mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidation; the toolbar bit (0x1) is set only by
                // onChangeToolbarABasic. Example: right after construction the mask is 0x2, so
                // hasPendingBindings returns true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        toolbarABasic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar counts as pending work for this binding too.
        if (toolbarABasic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle owner as this binding.
        toolbarABasic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarABasic((com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarABasic(com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding ToolbarABasic, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true. Any other field id
        // returns false and leaves the mask alone.
        if (fieldId == com.selneren.tiancheng.BR._all) {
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
            // The mask is cleared under the lock before binding runs, so a change that arrives
            // during execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to data, so execution only runs the included toolbar's
        // pending bindings.
        executeBindingsOn(toolbarABasic);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarABasic
        flag 1 (0x2L): null
    flag mapping end*/
}
