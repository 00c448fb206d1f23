/*
 * Concrete binding for the dialog layout with three text views. It maps views by id into a
 * four-slot array and passes them to the parent type. A single dirty flag, guarded by the instance
 * lock, tracks whether a binding pass is pending. There are no variables and no observed fields,
 * so a pass only resets that flag.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDialogAthleteEditBindingImpl extends FragmentDialogAthleteEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three ids map to slots 1 to 3, with slot 0 for the root, which is why the array size
        // passed to mapBindings is 4.
        sViewsWithIds.put(2131363168, 1);
        sViewsWithIds.put(2131363160, 2);
        sViewsWithIds.put(2131363123, 3);
    }
    // views
    @NonNull
    private final com.synonor.common.widget.view.widget.RoundLinearLayout boundRootView;
    /**
     * Nonzero means a pass is pending; it starts as all ones and is read and written only under
     * the instance lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogAthleteEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDialogAthleteEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters run in reverse slot order: slot 3 becomes tvCancel, slot 2 becomes tvDelete
        // and slot 1 becomes tvEditInfo.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.boundRootView = (com.synonor.common.widget.view.widget.RoundLinearLayout) bindings[0];
        // The root must be a RoundLinearLayout; after its tag is cleared, setRootTag records this
        // binding on root so DataBindingUtil.getBinding can return it.
        this.boundRootView.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that calls executeBindings instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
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
        // The local field count is 0, so no observed field exists that could trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; the text views keep whatever content the
            // caller sets on them.
            mDirtyFlags = 0;
        }
    }
}
