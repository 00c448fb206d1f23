/*
 * Concrete binding for item_match_process that finds the root and the layout's 21 id-bearing views
 * in one pass and hands them to the abstract parent. The static sViewsWithIds table maps each view
 * id to a slot in the array that mapBindings fills. The private constructor then reads those slots
 * by index. State is one dirty-flag word guarded by this object's lock: invalidateAll sets it and
 * requests a rebind, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selneren.tiancheng.R;

public class ItemMatchProcessBindingImpl extends ItemMatchProcessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no nested binding layouts to resolve.
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids start at 1. For example, R.id.tv_process_title
        // sits in slot 2 and ends up in the tvProcessTitle field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_process_header, 1);
        sViewsWithIds.put(R.id.tv_process_title, 2);
        sViewsWithIds.put(R.id.iv_data_review, 3);
        sViewsWithIds.put(R.id.iv_data_review_down, 4);
        sViewsWithIds.put(R.id.tv_data_review, 5);
        sViewsWithIds.put(R.id.tv_data_review_update, 6);
        sViewsWithIds.put(R.id.iv_deposit_payment, 7);
        sViewsWithIds.put(R.id.iv_deposit_payment_down, 8);
        sViewsWithIds.put(R.id.tv_deposit_payment, 9);
        sViewsWithIds.put(R.id.tv_pay_deposit, 10);
        sViewsWithIds.put(R.id.iv_match_calendar, 11);
        sViewsWithIds.put(R.id.iv_match_calendar_down, 12);
        sViewsWithIds.put(R.id.tv_match_calendar, 13);
        sViewsWithIds.put(R.id.tv_match_calendar_view, 14);
        sViewsWithIds.put(R.id.iv_feature_level, 15);
        sViewsWithIds.put(R.id.iv_feature_level_down, 16);
        sViewsWithIds.put(R.id.tv_feature_level, 17);
        sViewsWithIds.put(R.id.tv_feature_level_update, 18);
        sViewsWithIds.put(R.id.iv_match_summary, 19);
        sViewsWithIds.put(R.id.tv_match_summary, 20);
        sViewsWithIds.put(R.id.tv_match_summary_update, 21);
    }
    // views
    @NonNull
    private final com.synonor.common.widget.view.widget.RoundConstraintLayout mboundView0;

    public ItemMatchProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root in slot 0 plus the 21 ids in slots 1 to 21. It must grow
        // with the table, or mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemMatchProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing is observed. Slots are reordered to match the parent's
        // name-ordered parameters; for example, slot 10 (tv_pay_deposit) is second to last, as
        // tvPayDeposit.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept as a RoundConstraintLayout. Its tag is cleared before setRootTag
        // attaches this binding to the root view.
        this.mboundView0 = (com.synonor.common.widget.view.widget.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so that a requested rebind never sees unset views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. Any nonzero value counts as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is true only for variable id 2. Any other id returns false and the value is
        // ignored, so callers can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // variable id of info
        if (2 == variableId) {
            setInfo((com.selneren.tiancheng.bean.marathon.MatchProcess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.selneren.tiancheng.bean.marathon.MatchProcess Info) {
        // Only stores the value. It sets no dirty bit and requests no rebind, so no view is
        // refreshed from it here.
        this.mInfo = Info;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports no change for any field.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Setting the flags to zero ends the pending state. No view values are written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
