/*
 * Binds the template center screen's layout: a coordinator-layout root that includes the shared
 * collapsing toolbar layout, plus a list and an empty-state group with an image and a text. The
 * constructor maps the view tree into a six-slot array, hands the slots to the parent binding,
 * registers the toolbar binding as a contained child and marks itself dirty. Dirty state lives in
 * mDirtyFlags and is changed under the object's lock by invalidateAll,
 * onChangeToolbarTemplateCenter and executeBindings. Every rebind pass ends by running the
 * toolbar's own pending bindings.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selneren.tiancheng.BR;

public class ActivityTemplateCenterBindingImpl extends ActivityTemplateCenterBinding {

    /**
     * Slot 0, the root, includes the toolbar layout, and that layout's binding fills slot 1 of the
     * six-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the bindings-array slot it fills: the list is 2, the empty-state group
     * 3, its image 4 and its text 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            6);
        sIncludes.setIncludes(
            0, new String[]{"layout_default_collapse_toolbar"}, new int[]{1}, new int[]{com.selneren.tiancheng.R.layout.layout_default_collapse_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selneren.tiancheng.R.id.rv_template_center, 2);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.cl_template_no_data, 3);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.iv_template, 4);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tv_template, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks root and fills the six-slot array before the private constructor runs, so
     * the casts there depend on the slot numbers set in the static block.
     */
    public ActivityTemplateCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTemplateCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included toolbar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared once the tree is mapped, and setRootTag then stores this
        // binding on root.
        this.mboundView0.setTag(null);
        // Registering the toolbar as a contained binding makes its changes arrive in onFieldChange
        // as local field 0.
        setContainedBinding(this.toolbarTemplateCenter);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2) and drops a pending toolbar flag; the toolbar is then
                // invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        toolbarTemplateCenter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding.
        if (toolbarTemplateCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id, known or not, returns true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is given the same owner, so its bindings follow the same lifecycle.
        toolbarTemplateCenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTemplateCenter((com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTemplateCenter(com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding ToolbarTemplateCenter, int fieldId) {
        // Only a change to all fields (BR._all) sets flag 0 (0x1) and returns true; a change to a
        // single toolbar field returns false.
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
            // Flags are cleared before the pass starts, so a flag set by a change during the pass
            // stays set for the next pass.
            mDirtyFlags = 0;
        }
        // The pass sets no values on this layout's own views and only runs the toolbar's pending
        // bindings.
        executeBindingsOn(toolbarTemplateCenter);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarTemplateCenter
        flag 1 (0x2L): null
    flag mapping end*/
}
