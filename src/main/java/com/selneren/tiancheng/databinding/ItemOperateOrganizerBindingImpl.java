/*
 * Concrete binding for item_operate_organizer. A static table gives each of ten view ids a slot
 * from 1 to 10, mapBindings fills an eleven-slot array with the root in slot 0, and the private
 * constructor hands the slots to the parent in field-name order. A single dirty-flag word, guarded
 * by this object's lock, is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selneren.tiancheng.R;

public class ItemOperateOrganizerBindingImpl extends ItemOperateOrganizerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must be unique and lie within the array size. For example, R.id.tv_position in
        // slot 9 becomes the tvPosition field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_operate_sponsor_title, 1);
        sViewsWithIds.put(R.id.tv_operate_sponsor_add, 2);
        sViewsWithIds.put(R.id.ll_operate_sponsor_add, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_contact_name, 5);
        sViewsWithIds.put(R.id.tv_email, 6);
        sViewsWithIds.put(R.id.tv_fix_telephone, 7);
        sViewsWithIds.put(R.id.tv_fax, 8);
        sViewsWithIds.put(R.id.tv_position, 9);
        sViewsWithIds.put(R.id.tv_operate_sponsor_delete, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOperateOrganizerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOperateOrganizerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because the parameters follow field names, slot 8 (tv_fax) is passed fourth and slot 7
        // (tv_fix_telephone) fifth. Five of these casts share one type, so a wrong index would not
        // fail at the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[5]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[6]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[8]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[7]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[4]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[9]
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
