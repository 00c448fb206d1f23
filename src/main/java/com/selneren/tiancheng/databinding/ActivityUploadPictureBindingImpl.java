/*
 * Binds the upload-picture layout: a coordinator-layout root that includes the collapsing toolbar
 * layout, a container frame and a save button. The constructor fills a four-slot array through
 * mapBindings, hands the slots to the parent binding, links the toolbar as a contained child and
 * marks itself dirty. mDirtyFlags is changed under the object's lock by invalidation, toolbar
 * change callbacks and executeBindings, and each pass ends by running the toolbar's bindings.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selneren.tiancheng.BR;

public class ActivityUploadPictureBindingImpl extends ActivityUploadPictureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes the toolbar layout, whose binding fills slot 1 of four.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            4);
        sIncludes.setIncludes(
            0, new String[]{"layout_default_collapse_toolbar"}, new int[]{1}, new int[]{com.selneren.tiancheng.R.layout.layout_default_collapse_toolbar});
        // Maps fl_container to slot 2 and btn_save to slot 3; the constructor's casts read these
        // same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selneren.tiancheng.R.id.fl_container, 2);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.btn_save, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityUploadPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be filled before the private constructor runs, because that constructor
        // only casts its slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUploadPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, number 0, which is the toolbar binding.
        super(bindingComponent, root, 1
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking the toolbar routes its change callbacks to onFieldChange with local field 0.
        setContainedBinding(this.toolbarUpdatePic);
        setRootTag(root);
        // The all-ones initial flags become 0x2 here, and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) alone is set; a pending toolbar flag is dropped because the toolbar
                // is invalidated directly next.
                mDirtyFlags = 0x2L;
        }
        toolbarUpdatePic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with work still pending keeps this binding pending as well.
        if (toolbarUpdatePic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner.
        toolbarUpdatePic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarUpdatePic((com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarUpdatePic(com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding ToolbarUpdatePic, int fieldId) {
        // Only a BR._all change sets flag 0 (0x1) and returns true; a change to one toolbar field
        // returns false.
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
            // Clearing the flags first keeps a change raised during the pass for the next pass.
            mDirtyFlags = 0;
        }
        // The layout's own views get no values; the toolbar's pending bindings are the only work.
        executeBindingsOn(toolbarUpdatePic);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarUpdatePic
        flag 1 (0x2L): null
    flag mapping end*/
}
