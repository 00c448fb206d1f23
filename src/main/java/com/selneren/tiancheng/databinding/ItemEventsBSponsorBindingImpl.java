/*
 * Binds item_events_b_sponsor. The public constructor collects the hierarchy's views into an array
 * indexed by id, hands them to the parent class's fields and marks the binding dirty so one rebind
 * is requested. No variables are stored and no fields are observed, so a rebind only clears the
 * dirty flag. mDirtyFlags, read and written under this object's monitor, is the one piece of state
 * that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selneren.tiancheng.R;

public class ItemEventsBSponsorBindingImpl extends ItemEventsBSponsorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns each view id its slot in the array mapBindings builds. Slot 0 holds the root, so
        // the ten ids take slots 1 to 10 and the array size passed below is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_events_b_sponsor_title, 1);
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

    public ItemEventsBSponsorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns the views placed at the slots from
        // sViewsWithIds. sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemEventsBSponsorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, tv_contact_name was put at 5, so
        // bindings[5] becomes tvContactName, and a mismatch would fail the cast or bind the wrong
        // view. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[5]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[8]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[7]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[4]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view before setRootTag attaches this binding to it, so the
        // binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and replaces that with bit 0 before
        // a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // concurrent change is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, since no expressions are bound. After this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
