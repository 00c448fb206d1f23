/*
 * Concrete data binding for item_events_b_organizer. mapBindings walks the inflated tree into a
 * thirteen-slot array: one slot per id listed in the static block plus slot 0 for the root. The
 * private constructor casts each slot into the field the abstract class declares. The dirty flag
 * starts with all bits set, is reset to one bit in the constructor, and is cleared by
 * executeBindings, which has no expressions to evaluate.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;

public class ItemEventsBOrganizerBindingImpl extends ItemEventsBOrganizerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot number must agree with the index cast in the private constructor. Adding
        // a view means adding an id here, raising the array size of 13 and passing the new slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_operate_sponsor_title, 1);
        sViewsWithIds.put(R.id.tv_operate_sponsor_add, 2);
        sViewsWithIds.put(R.id.ll_operate_sponsor_add, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_contact_name, 5);
        sViewsWithIds.put(R.id.tv_email, 6);
        sViewsWithIds.put(R.id.tv_fix_telephone, 7);
        sViewsWithIds.put(R.id.tv_fax, 8);
        sViewsWithIds.put(R.id.tv_position, 9);
        sViewsWithIds.put(R.id.tv_promote_department, 10);
        sViewsWithIds.put(R.id.tv_tournament_introduction, 11);
        sViewsWithIds.put(R.id.tv_operate_sponsor_delete, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEventsBOrganizerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemEventsBOrganizerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order, so
        // slots are taken out of sequence. tvFax takes bindings[8] while tvFixTelephone, declared
        // after it, takes bindings[7], and the delete icon takes bindings[12].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[5]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[6]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[8]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[7]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[4]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[9]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[10]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding uses; requestRebind then asks for
                // executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock used to write it, so a concurrent invalidateAll
            // or executeBindings is seen consistently.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
