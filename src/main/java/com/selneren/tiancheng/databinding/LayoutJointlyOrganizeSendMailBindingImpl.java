/*
 * Concrete binding for the send-mail layout: mapBindings walks the inflated tree once into a
 * six-slot array, slot 0 holding the root LinearLayout and slots 1 to 5 the id-mapped views. The
 * private constructor passes those slots to the parent in its field order and keeps the root in
 * its own field. With no variables, invalidateAll and executeBindings only set and clear a single
 * dirty bit.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selneren.tiancheng.R;

public class LayoutJointlyOrganizeSendMailBindingImpl extends LayoutJointlyOrganizeSendMailBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must line up with the private constructor's reads; e.g. cl_send_mail at 3
        // becomes the clSendMail argument and tvSaveAndSendMail at 5 the RoundTextView.
        sViewsWithIds.put(R.id.cb_declaration_applicant, 1);
        sViewsWithIds.put(R.id.tv_declaration_applicant, 2);
        sViewsWithIds.put(R.id.cl_send_mail, 3);
        sViewsWithIds.put(R.id.tvTips, 4);
        sViewsWithIds.put(R.id.tvSaveAndSendMail, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutJointlyOrganizeSendMailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 6 sizes the array: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutJointlyOrganizeSendMailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 3 comes second and slot 2 third.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag left for mapBindings; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit; setting it schedules one pass.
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
            // Nothing to apply, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
