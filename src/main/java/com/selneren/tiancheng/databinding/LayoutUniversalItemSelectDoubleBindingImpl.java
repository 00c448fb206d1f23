/*
 * Concrete binding for layout_universal_item_select_double with no variables and no expressions to
 * evaluate. Its constructor maps the tagged view, clears the tag, tags the root and sets the dirty
 * flag so a rebind is requested. executeBindings only clears mDirtyFlags; every access to that
 * flag in these methods happens under synchronized(this).
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.widget.universal.widget.UniversalSelectDoubleView;

/**
 * 类描述：(
 * UniversalItemSelectDouble
 */
public class LayoutUniversalItemSelectDoubleBindingImpl extends LayoutUniversalItemSelectDoubleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutUniversalItemSelectDoubleBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings is asked for one binding, so the array has one slot, slot 0 being the tagged
        // view. sIncludes and sViewsWithIds are null, so no included layouts or id-only views are
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutUniversalItemSelectDoubleBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (UniversalSelectDoubleView) bindings[0]
        );
        // The tag existed only for mapping; clearing it leaves the view's tag free.
        this.viewSelectDouble.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the one pending state, the full initial rebind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to push to views. Clearing the flag ends the pending state
            // that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
