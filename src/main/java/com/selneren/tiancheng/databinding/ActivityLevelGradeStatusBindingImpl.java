/*
 * Maps the seven views of the level-grade status layout into slots and passes them to the abstract
 * parent. A one-bit dirty mask tracks whether a rebind is pending. There are no includes and no
 * observed fields, so a rebind only clears that mask.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLevelGradeStatusBindingImpl extends ActivityLevelGradeStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only views with ids are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order with the root as 0: toolbar 1, close icon 2, title 3, status
        // icon 4, status text 5, tvBacktrack 6. That is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(com.selneren.tiancheng.R.id.toolbar_level_grade_status, 1);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.iv_close, 2);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tv_level_grade_title, 3);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.iv_status, 4);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tv_status, 5);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tv_backtrack, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLevelGradeStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLevelGradeStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed, which is also why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the ConstraintLayout root, kept so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Construction sets it, so hasPendingBindings stays true
                // until the first executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the mask; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
