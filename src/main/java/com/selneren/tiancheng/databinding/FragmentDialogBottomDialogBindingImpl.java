/*
 * Concrete binding for the dialog layout with a LinearLayout root. Views found by id are placed in
 * a five-slot array and handed to the parent type's fields. One lock-guarded dirty flag records
 * whether a binding pass is due. With no variables and no observed fields, a pass just clears the
 * flag.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDialogBottomDialogBindingImpl extends FragmentDialogBottomDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four child ids fill slots 1 to 4, with slot 0 for the root; a view whose id is not a key
        // here gets no slot.
        sViewsWithIds.put(2131362034, 1);
        sViewsWithIds.put(2131363017, 2);
        sViewsWithIds.put(2131363022, 3);
        sViewsWithIds.put(2131362725, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRootView;
    /**
     * Read and written only under the instance lock; -1 means a pass is pending from the moment
     * the object exists.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the ConstraintLayout, slot 4 the RecyclerView, and slots 2 and 3 the two
        // text views in that order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.boundRootView = (android.widget.LinearLayout) bindings[0];
        // The cast requires the layout's root to be a LinearLayout; its tag is then cleared, and
        // setRootTag stores the binding on it.
        this.boundRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the request, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after invalidateAll until executeBindings resets the flag to 0.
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
        // Returns false, so no field change triggers a rebind; with a local field count of 0, no
        // field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This is the only work a pass does; after it, hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
