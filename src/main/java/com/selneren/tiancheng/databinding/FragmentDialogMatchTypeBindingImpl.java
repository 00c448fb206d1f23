/*
 * Concrete binding for the match-type dialog: it collects the layout's views into a 12-slot array
 * and passes them to the abstract parent's constructor by slot number. The layout has no variables
 * or observable fields, so setVariable, onFieldChange and executeBindings do no view work. Its
 * only state is mDirtyFlags, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;

public class FragmentDialogMatchTypeBindingImpl extends FragmentDialogMatchTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is taken by the root, so the
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363123, 1);
        sViewsWithIds.put(2131363165, 2);
        sViewsWithIds.put(2131363231, 3);
        sViewsWithIds.put(2131363412, 4);
        sViewsWithIds.put(2131363147, 5);
        sViewsWithIds.put(2131363403, 6);
        sViewsWithIds.put(2131363197, 7);
        sViewsWithIds.put(2131363407, 8);
        sViewsWithIds.put(2131362607, 9);
        sViewsWithIds.put(2131362608, 10);
        sViewsWithIds.put(2131362609, 11);
    }
    @NonNull
    private final RoundConstraintLayout mboundView0;

    public FragmentDialogMatchTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array: the root in slot 0 plus the 11 ID-mapped views
        // listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDialogMatchTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Each argument is picked by the slot assigned in the static
        // block, so changing that map means changing these indexes to match.
        super(bindingComponent, root, 0
            , (com.contrarywind.view.WheelView) bindings[9]
            , (com.contrarywind.view.WheelView) bindings[10]
            , (com.contrarywind.view.WheelView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (com.synonor.common.widget.view.widget.RoundConstraintLayout) bindings[0];
        // Clears the tag the root carries from inflation; setRootTag then stores this binding on
        // the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout binds no expressions; any non-zero value
                // makes hasPendingBindings report true until executeBindings runs.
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
        // Accepts any variable ID and reports success without storing anything.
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
            // With nothing to bind, a binding pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x1, and
     * either value counts as a pending rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
