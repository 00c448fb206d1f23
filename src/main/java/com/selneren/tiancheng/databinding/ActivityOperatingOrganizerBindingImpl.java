/*
 * Connects a CoordinatorLayout-rooted layout to its abstract binding through a four-slot array
 * from mapBindings: the root (0), an included toolbar binding (1), a RecyclerView (2) and a
 * RoundTextView (3). There are no variables; the only state is mDirtyFlags, guarded by the
 * instance lock. invalidateAll sets a full-rebind bit and also invalidates the toolbar, a change
 * report from the toolbar sets another bit, and executeBindings clears both and runs the toolbar's
 * pending bindings.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.synonor.common.widget.view.widget.RoundTextView;

public class ActivityOperatingOrganizerBindingImpl extends ActivityOperatingOrganizerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 4 slots: root 0, include 1, id-mapped views 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_default_collapse_toolbar"},
                new int[]{1},
                new int[]{2131558646});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the RecyclerView and slot 3 the RoundTextView, as the casts in the constructor
        // show.
        sViewsWithIds.put(2131362744, 2);
        sViewsWithIds.put(2131361977, 3);
    }

    // views
    private final CoordinatorLayout mboundView0;

    public ActivityOperatingOrganizerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the filled slot array handed to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityOperatingOrganizerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for toolbarAOrganizer; the cast order follows the superclass
        // constructor, not slot order.
        super(bindingComponent, root, 1
                , (RoundTextView) bindings[3]
                , (RecyclerView) bindings[2]
                , (LayoutDefaultCollapseToolbarBinding) bindings[1]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the include to this binding; the field was already set by super().
        setContainedBinding(this.toolbarAOrganizer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind and overwrites bit 0x1.
            mDirtyFlags = 0x2L;
        }
        // The include has its own flags and has to be invalidated too.
        toolbarAOrganizer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock; pending work in the toolbar counts here.
        if (toolbarAOrganizer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing to set: the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
        toolbarAOrganizer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is the toolbar; other ids report no change.
                return onChangeToolbarAOrganizer((LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarAOrganizer(LayoutDefaultCollapseToolbarBinding ToolbarAOrganizer, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other property ids return false.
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
            // Cleared first, so a change reported during the pass sets a bit again.
            mDirtyFlags = 0;
        }
        // The only work: running the toolbar's pending bindings.
        ViewDataBinding.executeBindingsOn(toolbarAOrganizer);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarAOrganizer
        flag 1 (0x2L): null
    flag mapping end*/
}
