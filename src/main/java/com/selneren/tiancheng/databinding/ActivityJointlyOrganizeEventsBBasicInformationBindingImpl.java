/*
 * Implements the B basic-information binding with the same shape as the A variant. Four slots are
 * mapped from the inflated tree: root, included toolbar, RecyclerView and save button. A 64-bit
 * dirty mask records pending rebinds. Because no expressions are bound, executeBindings clears the
 * mask and runs the included toolbar's bindings. Lifecycle and pending state are also forwarded to
 * that toolbar.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityJointlyOrganizeEventsBBasicInformationBindingImpl extends ActivityJointlyOrganizeEventsBBasicInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The root (index 0) contains one include, layout_default_collapse_toolbar,
        // whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_collapse_toolbar"},
            new int[] {1},
            new int[] {com.selneren.tiancheng.R.layout.layout_default_collapse_toolbar});
        // Id-only views: rv is slot 2 and btn_save is slot 3, the same indices the private
        // constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selneren.tiancheng.R.id.rv, 2);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.btn_save, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityJointlyOrganizeEventsBBasicInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityJointlyOrganizeEventsBBasicInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 covers the included toolbar, which onFieldChange handles as local id
        // 0.
        super(bindingComponent, root, 1
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding so the included layout is driven
        // from here.
        setContainedBinding(this.toolbarBBasic);
        setRootTag(root);
        // Sets a rebind pending; the all-ones mask from the field initializer becomes 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and 0x1 is reserved for toolbar changes.
                // Example: a BR._all change on the toolbar after a rebind turns the mask from 0
                // into 0x1.
                mDirtyFlags = 0x2L;
        }
        toolbarBBasic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work held by the included toolbar.
        if (toolbarBBasic.hasPendingBindings()) {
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
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        toolbarBBasic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBBasic((com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBBasic(com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding ToolbarBBasic, int fieldId) {
        // Only BR._all marks bit 0 and returns true; other field ids are ignored and return false.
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
            // Cleared under the lock first, so changes during execution set new bits and schedule
            // another pass.
            mDirtyFlags = 0;
        }
        // The only work is executing the included toolbar's bindings.
        executeBindingsOn(toolbarBBasic);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBBasic
        flag 1 (0x2L): null
    flag mapping end*/
}
