/*
 * Connects a layout rooted in a CoordinatorLayout to the view fields of its abstract binding. A
 * static table maps each view id to a slot in a 17-entry array, which ViewDataBinding.mapBindings
 * fills in one walk of the view tree; slot 1 holds the binding of an included toolbar layout. The
 * constructor passes the slots to the superclass, links the include, tags the root and marks
 * everything dirty. Dirty bits live in mDirtyFlags under the instance lock: invalidateAll and
 * onFieldChange set them, executeBindings clears them and forwards to the include, and
 * hasPendingBindings checks both this object and the include.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityNationalRefereeDetailBindingImpl extends ActivityNationalRefereeDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 17 is the slot count: root in slot 0, the include in slot 1 and id-mapped views in slots
        // 2 to 16; it has to match the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Parent slot 0 holds one include, named by its layout tag, whose binding goes into slot 1
        // using the given layout resource id.
        sIncludes.setIncludes(
                0
                , new String[]{"layout_default_collapse_toolbar"}
                , new int[]{1}
                , new int[]{2131558646});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot; a view with neither an entry here nor a binding
        // tag is not captured.
        sViewsWithIds.put(2131362349, 2);
        sViewsWithIds.put(2131363256, 3);
        sViewsWithIds.put(2131363194, 4);
        sViewsWithIds.put(2131363294, 5);
        sViewsWithIds.put(2131363201, 6);
        sViewsWithIds.put(2131363318, 7);
        sViewsWithIds.put(2131363212, 8);
        sViewsWithIds.put(2131363130, 9);
        sViewsWithIds.put(2131363255, 10);
        sViewsWithIds.put(2131363193, 11);
        sViewsWithIds.put(2131363293, 12);
        sViewsWithIds.put(2131363200, 13);
        sViewsWithIds.put(2131363317, 14);
        sViewsWithIds.put(2131363211, 15);
        sViewsWithIds.put(2131363129, 16);
    }
    // views
    private final CoordinatorLayout mboundView0;

    public ActivityNationalRefereeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityNationalRefereeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field id 0 for the toolbar include, the id
        // onFieldChange switches on. The casts follow the superclass parameter order, not slot
        // order, so bindings[16] comes third.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (LayoutDefaultCollapseToolbarBinding) bindings[1]
                , (TextView) bindings[16]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root, now that it is
        // captured.
        this.mboundView0.setTag(null);
        // Marks this binding as the container of the toolbar binding.
        setContainedBinding(this.toolbarRefereeDetail);
        setRootTag(root);
        // Runs after super() has returned, so the all-ones initial value of mDirtyFlags is already
        // set and is replaced by 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending 0x1 bit is dropped, since bit 0x2 already asks
            // for a full rebind.
            mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it has to be invalidated separately for its pending
        // state to change.
        toolbarRefereeDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after leaving the lock; pending work in the include counts as pending here.
        if (toolbarRefereeDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both bindings observe with it.
        toolbarRefereeDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the toolbar, is tracked; any other id returns false and leaves
        // the flags alone.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarRefereeDetail((LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarRefereeDetail(LayoutDefaultCollapseToolbarBinding ToolbarRefereeDetail, int fieldId) {
        // Only fieldId 0 sets bit 0x1; a change to any other property of the include is ignored
        // and returns false.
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
            // Flags are cleared before the work, so a change reported meanwhile sets a bit again;
            // which bit was set is not read.
            mDirtyFlags = 0;
        }
        // This layout binds nothing itself; the only work is running the include's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(toolbarRefereeDetail);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): toolbarRefereeDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
