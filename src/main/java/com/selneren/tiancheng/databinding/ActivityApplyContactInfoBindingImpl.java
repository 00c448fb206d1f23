/*
 * Maps the contact-info view tree onto ActivityApplyContactInfoBinding's fields and drives the
 * included toolbar binding. The root in slot 0 is a RelativeLayout, and the include sits inside
 * the CoordinatorLayout in slot 1, with its binding filling slot 2. Slots 3 to 5 hold the scroll
 * view, list and save button. Dirty state lives in one synchronized long, 0x1 for a toolbar change
 * and 0x2 for full invalidation, and executeBindings clears it before running the toolbar's
 * pending bindings.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityApplyContactInfoBindingImpl extends ActivityApplyContactInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: the root, the coordinator, the toolbar binding and three views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The first argument, 1, places the include under the view in slot 1 rather than under the
        // root.
        sIncludes.setIncludes(1, 
            new String[] {"layout_default_collapse_toolbar"},
            new int[] {2},
            new int[] {2131558646});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3, 4 and 5, which the constructor casts to NestedScrollView,
        // RecyclerView and RoundTextView in that order.
        sViewsWithIds.put(2131362768, 3);
        sViewsWithIds.put(2131362737, 4);
        sViewsWithIds.put(2131361977, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public ActivityApplyContactInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityApplyContactInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar, which onFieldChange handles as index 0.
        super(bindingComponent, root, 1
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The coordinator has no public field; it is kept so that its tag can be cleared after
        // mapping.
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Without this registration, toolbar changes would never reach onFieldChange.
        setContainedBinding(this.toolbarApplyContactInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full pass, and the plain assignment discards a pending 0x1
                // that the full pass covers.
                mDirtyFlags = 0x2L;
        }
        toolbarApplyContactInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the toolbar has pending work, even with this binding's flags at
        // zero.
        if (toolbarApplyContactInfo.hasPendingBindings()) {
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
        // The same lifecycle owner is passed down, so the included toolbar observes under the
        // owner this binding uses.
        toolbarApplyContactInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarApplyContactInfo((com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarApplyContactInfo(com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding ToolbarApplyContactInfo, int fieldId) {
        // Only field id 0 sets 0x1 and returns true; every other id returns false without marking
        // anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads a variable, so there is nothing to evaluate: the flags are cleared.
            mDirtyFlags = 0;
        }
        // This runs outside the lock, so the toolbar applies its own pending bindings under its
        // own synchronization.
        ViewDataBinding.executeBindingsOn(toolbarApplyContactInfo);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
