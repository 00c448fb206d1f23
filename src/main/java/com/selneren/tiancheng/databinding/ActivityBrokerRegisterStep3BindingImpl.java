/*
 * Creates the step-three binding from a four-slot array: root LinearLayout at 0, included toolbar
 * binding at 1, the RecyclerView at 2 and the continue button at 3. The toolbar binding is
 * contained, invalidated along with this one, given the same lifecycle owner and run inside each
 * pass. The layout binds no expressions of its own, so the dirty flags only record whether a pass
 * is due.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.BR;

public class ActivityBrokerRegisterStep3BindingImpl extends ActivityBrokerRegisterStep3Binding {

    /**
     * 4 slots: 0 is the root, then the included bindings, then the views with ids below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 must match the count given to mapBindings; the include lives in the root at
        // slot 0 and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_default_collapse_toolbar"},
            new int[] {1},
            new int[] {com.selneren.tiancheng.R.layout.layout_default_collapse_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Indexes here must agree with the bindings[] slots cast in the private constructor.
        sViewsWithIds.put(com.selneren.tiancheng.R.id.rv_broker_register, 2);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tv_continue, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBrokerRegisterStep3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBrokerRegisterStep3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observed field, the included toolbar binding, which onFieldChange watches as
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[1]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag on the root view; setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarBrokerRegisterStep3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; bit 0 stays free for a change of the toolbar
                // binding.
                mDirtyFlags = 0x2L;
        }
        toolbarBrokerRegisterStep3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding makes this binding report pending too.
        if (toolbarBrokerRegisterStep3.hasPendingBindings()) {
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
        // The toolbar binding gets the same owner so both follow one lifecycle.
        toolbarBrokerRegisterStep3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k is the k-th included binding; a whole-binding change marks flag k.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                // For localFieldId 0 this sets bit 0 (0x1); returning true makes the base class
                // request a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during the pass marks a
            // new one.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending bindings as part of this pass.
        executeBindingsOn(toolbarBrokerRegisterStep3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
