/*
 * Concrete binding for layout_universal_item_select_date that carries no variables or expressions.
 * The constructor maps the one tagged view, clears that tag, tags the root and flags a full
 * rebind. executeBindings has no view updates to make, so a rebind only resets mDirtyFlags, which
 * is guarded by synchronized(this).
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.widget.universal.widget.UniversalSelectDateView;

/**
 * 类描述：(
 * UniversalItemSelectDate
 */
public class LayoutUniversalItemSelectDateBindingImpl extends LayoutUniversalItemSelectDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutUniversalItemSelectDateBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // A binding count of 1 makes mapBindings return a single-slot array; slot 0 holds the
        // tagged view. The null sIncludes and sViewsWithIds mean nothing else is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutUniversalItemSelectDateBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (UniversalSelectDateView) bindings[0]
        );
        // After mapping, the binding tag is no longer needed, so it is cleared to leave the view's
        // tag unused.
        this.viewSelectDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only dirty state is the initial full rebind.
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
            // Nothing is written to views here. Resetting the flag to 0 makes hasPendingBindings
            // report false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
