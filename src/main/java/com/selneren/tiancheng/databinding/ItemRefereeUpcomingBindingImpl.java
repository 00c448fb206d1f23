/*
 * Concrete binding for the upcoming-race row, which holds four views and no bound variables. The
 * static table gives each view id a slot in the array that mapBindings fills from the root. The
 * private constructor reads the views out of those slots and the rounded root layout from slot 0.
 * Rebinding is tracked by one bit in mDirtyFlags, which invalidateAll sets and executeBindings
 * clears.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selneren.tiancheng.R;

public class ItemRefereeUpcomingBindingImpl extends ItemRefereeUpcomingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table, not the constructor order: tv_referee_upcoming_name maps
        // to 1, so bindings[1] becomes tvRefereeUpcomingName, the third view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_referee_upcoming_name, 1);
        sViewsWithIds.put(R.id.tv_referee_race_start_time, 2);
        sViewsWithIds.put(R.id.tv_referee_race_start_address, 3);
        sViewsWithIds.put(R.id.tv_upload, 4);
    }
    // views
    @NonNull
    private final com.synonor.common.widget.view.widget.RoundLinearLayout mboundView0;

    public ItemRefereeUpcomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root at slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRefereeUpcomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[4]
            );
        this.mboundView0 = (com.synonor.common.widget.view.widget.RoundLinearLayout) bindings[0];
        // Clears any tag on the root before setRootTag stores this binding against it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit right after construction, so a first rebind is requested straight
        // away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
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
        // Returns true for any variable id without storing the value, because the binding has no
        // field for it.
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
            // No expressions are evaluated, so this only clears the flags; hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
