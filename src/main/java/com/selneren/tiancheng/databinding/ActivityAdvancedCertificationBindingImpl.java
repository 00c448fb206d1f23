/*
 * Connects a view tree inflated from a layout to the typed view fields of
 * ActivityAdvancedCertificationBinding, with one included toolbar binding as a child. The static
 * tables tell mapBindings which slot of the bindings array each include and each view with an id
 * fills, and the private constructor casts those slots into the parent's fields. A long of dirty
 * flags, guarded by synchronized(this), records pending work: bit 0x1 marks a change reported by
 * the toolbar and bit 0x2 a full invalidation. executeBindings clears the flags, then runs the
 * toolbar's own pending bindings.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityAdvancedCertificationBindingImpl extends ActivityAdvancedCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: index 0 is the root, 1 is the included toolbar binding, and 2 to 9
        // are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under the view in slot 0 and its binding goes into slot 1, and the int
        // array names the layout resource it inflates.
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_collapse_toolbar"},
            new int[] {1},
            new int[] {2131558646});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to a slot, and the constructor reads slots 2 to 9 by these same
        // indices. If the two disagree, the casts there throw ClassCastException.
        sViewsWithIds.put(2131362339, 2);
        sViewsWithIds.put(2131363079, 3);
        sViewsWithIds.put(2131362039, 4);
        sViewsWithIds.put(2131363138, 5);
        sViewsWithIds.put(2131363137, 6);
        sViewsWithIds.put(2131363354, 7);
        sViewsWithIds.put(2131363353, 8);
        sViewsWithIds.put(2131363136, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAdvancedCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAdvancedCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields. Local field 0 is the toolbar binding, which
        // is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.synonor.common.widget.view.widget.RoundConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as a contained binding is what routes its change reports to
        // onFieldChange as local field 0.
        setContainedBinding(this.toolbarAdvancedCert);
        setRootTag(root);
        // The constructor ends by scheduling a first bind, so the toolbar gets one pass even if no
        // one invalidates it later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it drops a pending 0x1, because a full pass
                // covers the toolbar change anyway.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so the executeBindingsOn call below finds work there.
        toolbarAdvancedCert.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar also counts, even when this binding's own flags are
        // zero.
        if (toolbarAdvancedCert.hasPendingBindings()) {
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
        toolbarAdvancedCert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarAdvancedCert((com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarAdvancedCert(com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding ToolbarAdvancedCert, int fieldId) {
        // Only field id 0 marks this binding dirty. Any other id is ignored and false is returned.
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
        // This runs after the lock is released, so the toolbar does its own pending work under its
        // own lock.
        ViewDataBinding.executeBindingsOn(toolbarAdvancedCert);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
