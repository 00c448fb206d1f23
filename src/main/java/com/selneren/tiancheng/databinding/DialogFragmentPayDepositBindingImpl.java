/*
 * Holds view references for a dialog layout and runs its binding passes. The constructor maps nine
 * id-keyed child views and the root into a ten-slot array, then hands the children to the parent
 * type's fields. The layout declares no variables and no observed fields, so a binding pass only
 * clears the dirty flag. invalidateAll, hasPendingBindings and executeBindings share that one flag
 * under the instance lock.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogFragmentPayDepositBindingImpl extends DialogFragmentPayDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is left for the root,
        // so the slots here run from 1 to 9 and the array size passed to mapBindings is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363275, 1);
        sViewsWithIds.put(2131362356, 2);
        sViewsWithIds.put(2131363092, 3);
        sViewsWithIds.put(2131363091, 4);
        sViewsWithIds.put(2131363138, 5);
        sViewsWithIds.put(2131363075, 6);
        sViewsWithIds.put(2131363326, 7);
        sViewsWithIds.put(2131363336, 8);
        sViewsWithIds.put(2131363335, 9);
    }
    // views
    @NonNull
    private final com.synonor.common.widget.view.widget.RoundConstraintLayout boundRootView;
    /**
     * Starts with all bits set, so a pass counts as pending as soon as the object exists;
     * invalidateAll narrows it to bit 0 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentPayDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-element array: each view whose id is a key in
        // sViewsWithIds goes to the mapped slot, and the root goes to slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPayDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the view mapped to slot 2 is passed first, as
        // the ImageView, and slot 1 goes sixth; the 0 means there are no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.boundRootView = (com.synonor.common.widget.view.widget.RoundConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on root
        // so DataBindingUtil.getBinding can find this instance from the view.
        this.boundRootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a pass, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes made on another thread consistent with the reads in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any invalidateAll, until executeBindings has cleared
            // the flag.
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
        // No observed fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound in this layout, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
