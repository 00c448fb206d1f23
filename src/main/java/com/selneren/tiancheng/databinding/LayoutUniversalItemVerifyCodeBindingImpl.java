/*
 * Concrete binding for layout_universal_item_verify_code that has no variables or expressions. The
 * constructor maps the single tagged view, clears its tag, tags the root and marks the binding
 * dirty to request a rebind. executeBindings makes no view changes and just resets mDirtyFlags,
 * which these methods touch only inside synchronized(this).
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.widget.universal.widget.UniversalVerifyCodeView;

/**
 * 类描述：(
 * UniversalItemVerifyCode
 */
public class LayoutUniversalItemVerifyCodeBindingImpl extends LayoutUniversalItemVerifyCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutUniversalItemVerifyCodeBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // With a count of 1, mapBindings yields a one-element array holding the tagged view in
        // slot 0. sIncludes and sViewsWithIds are null, so nothing further is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutUniversalItemVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (UniversalVerifyCodeView) bindings[0]
        );
        // The tag was needed only to find the view during mapping, so it is cleared afterwards.
        this.viewVerifyCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the only pending state, the full initial rebind.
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
            // No expressions exist, so nothing reaches the views. Zeroing the flag makes
            // hasPendingBindings false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
