/*
 * Builds the step-two binding from a fourteen-slot array: root at 0, the included toolbar binding
 * at 1 and twelve views with ids at 2 to 13, each cast and passed to the base constructor in its
 * parameter order. The toolbar binding is registered as contained, so this binding invalidates it,
 * counts its pending state, gives it the same lifecycle owner and runs its bindings in each pass.
 * The layout binds no expressions of its own, so the dirty flags only track whether a pass is due.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.BR;

public class ActivityBrokerRegisterStep2BindingImpl extends ActivityBrokerRegisterStep2Binding {

    /**
     * 14 slots: 0 is the root, then the included bindings, then the views with ids below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the same count the constructor gives mapBindings; the include sits in the view at
        // slot 0 and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"layout_default_collapse_toolbar"},
            new int[] {1},
            new int[] {com.selneren.tiancheng.R.layout.layout_default_collapse_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the bindings[] indexes cast in the private
        // constructor; for example tv_continue at 13 becomes tvContinue.
        sViewsWithIds.put(com.selneren.tiancheng.R.id.et_broker_degree, 2);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.et_broker_school_name, 3);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.et_certificate_department, 4);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.et_certificate_Number, 5);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.et_issuer, 6);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.ll_broker_certificate, 7);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.ll_highest_education, 8);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.sdv_broker_education, 9);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.select_obtained_time, 10);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.select_years, 11);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.selet_occupational_nature, 12);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tv_continue, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBrokerRegisterStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBrokerRegisterStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical parameters, so bindings[1], the
        // toolbar, is passed second to last rather than first.
        super(bindingComponent, root, 1
            , (com.selneren.tiancheng.widget.universal.widget.UniversalSelectDoubleView) bindings[2]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[3]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[4]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[5]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalSelectDateView) bindings[9]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalSelectDoubleView) bindings[10]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalSelectDoubleView) bindings[11]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalSelectDoubleView) bindings[12]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[1]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so a rebind the toolbar requests
        // goes through this binding.
        setContainedBinding(this.toolbarBrokerRegisterStep2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; the toolbar is invalidated as well so both are
                // rebound in the same pass.
                mDirtyFlags = 0x2L;
        }
        toolbarBrokerRegisterStep2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding counts as pending here.
        if (toolbarBrokerRegisterStep2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBrokerRegisterStep2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k is the k-th included binding; a whole-binding change marks flag k.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                // With localFieldId 0, the only value the check admits, this sets bit 0 (0x1);
                // returning true makes the base class request a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work inside this pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(toolbarBrokerRegisterStep2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
