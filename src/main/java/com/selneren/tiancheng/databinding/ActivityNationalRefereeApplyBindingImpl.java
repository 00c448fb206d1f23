/*
 * Concrete binding for the national referee apply layout. mapBindings walks the inflated tree and
 * places views into a 16-slot array using the id table built in the static block. The private
 * constructor then casts those slots into the parent class's fields. The layout declares no
 * variables and no observable fields, so the rebind cycle only moves a dirty bitmask:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public class ActivityNationalRefereeApplyBindingImpl extends ActivityNationalRefereeApplyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot in the bindings array, using slots 1 through 15; slot 0 is left
     * for the root, which is why mapBindings is asked for 16 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362769, 1);
        sViewsWithIds.put(2131362329, 2);
        sViewsWithIds.put(2131363030, 3);
        sViewsWithIds.put(2131361940, 4);
        sViewsWithIds.put(2131362069, 5);
        sViewsWithIds.put(2131362697, 6);
        sViewsWithIds.put(2131362726, 7);
        sViewsWithIds.put(2131362678, 8);
        sViewsWithIds.put(2131362046, 9);
        sViewsWithIds.put(2131362397, 10);
        sViewsWithIds.put(2131363345, 11);
        sViewsWithIds.put(2131363057, 12);
        sViewsWithIds.put(2131362985, 13);
        sViewsWithIds.put(2131363363, 14);
        sViewsWithIds.put(2131362328, 15);
    }
    // views
    private final RelativeLayout mboundView0;

    public ActivityNationalRefereeApplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNationalRefereeApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must agree with sViewsWithIds: the Barrier comes from slot 4 and the
        // NestedScrollView from slot 1, and a wrong index gives a ClassCastException or the wrong
        // view in a field. The 0 is the observable field count.
        super(bindingComponent, root, 0
            , (Barrier) bindings[4]
            , (RoundConstraintLayout) bindings[9]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[15]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (FrameLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (NestedScrollView) bindings[1]
            , (Toolbar) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (RoundTextView) bindings[12]
            , (TextView) bindings[14]
            );
        // Slot 0 is the root, which must be a RelativeLayout for this cast; its tag is cleared,
        // and setRootTag stores this binding on root so it can be looked up from the view later.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under the instance lock, here as in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the initial all-ones value also counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout has no variables, so nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observable field count of 0, nothing is observed, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind because there are no expressions to evaluate;
            // hasPendingBindings returns false afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
