/*
 * Concrete binding for item_operate_co_organizer. A static table gives each of five view ids a
 * slot from 1 to 5, mapBindings fills a six-slot array with the root in slot 0, and the private
 * constructor passes the slots to the parent in field-name order. One dirty-flag word, guarded by
 * this object's lock, drives invalidateAll, hasPendingBindings and executeBindings.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selneren.tiancheng.R;

public class ItemOperateCoOrganizerBindingImpl extends ItemOperateCoOrganizerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and lie within the array size passed to mapBindings. For
        // example, R.id.tv_name in slot 4 becomes the tvName field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_operate_sponsor_title, 1);
        sViewsWithIds.put(R.id.tv_operate_sponsor_add, 2);
        sViewsWithIds.put(R.id.ll_operate_sponsor_add, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_operate_sponsor_delete, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOperateCoOrganizerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOperateCoOrganizerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 3, the LinearLayout, goes first as
        // llOperateSponsorAdd, and slot 1 goes last as tvOperateSponsorTitle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[4]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The ConstraintLayout root's tag is cleared before setRootTag attaches this binding to
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. Any nonzero value means a rebind is pending.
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
        // No variables are declared. This returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports no change for any field.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state. No view values are written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
