/*
 * Maps the broker register screen's views into the typed fields of its base binding and keeps one
 * included toolbar binding in step with it. The constructor fills a five-slot array from the view
 * tree, passes slots 1 to 4 to the base class, tags the root and marks everything dirty. The
 * layout binds no expressions, so each pass only clears flags and forwards work to the toolbar
 * binding, which shares this binding's lifecycle owner and pending state.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Binding of R.layout.activity_broker_register: the root at slot 0, the included toolbar at slot 1.
 * The views with ids follow from slot 2.
 */
public class ActivityBrokerRegisterBindingImpl extends ActivityBrokerRegisterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 5 must equal the count the public constructor gives mapBindings; the toolbar
        // include sits inside slot 0 and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"layout_default_collapse_toolbar"},
                new int[] {1},
                new int[] {R.layout.layout_default_collapse_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each value is an index in the bindings array, and the private constructor casts the same
        // indexes, so the two must stay in agreement.
        sViewsWithIds.put(R.id.nested_scroll, 2);
        sViewsWithIds.put(R.id.rv_broker_register, 3);
        sViewsWithIds.put(R.id.tv_continue, 4);
    }

    private final View mboundView0;

    public ActivityBrokerRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityBrokerRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields; the included toolbar binding is field 0.
        super(bindingComponent, root, 1
                , (NestedScrollView) bindings[2]
                , (RecyclerView) bindings[3]
                , (LayoutDefaultCollapseToolbarBinding) bindings[1]
                , (RoundTextView) bindings[4]
        );
        this.mboundView0 = (View) bindings[0];
        // Clearing the root's tag drops the layout tag that mapBindings read, and setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarBrokerRegister);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for a full rebind; bit 0 is kept for a change of the included binding.
            mDirtyFlags = 0x2L;
        }
        toolbarBrokerRegister.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here.
        if (toolbarBrokerRegister.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBrokerRegister.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding that changes as a whole marks its own flag.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // For localFieldId 0 this ORs in 0x1, and returning true makes the base class
                // request a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work inside this pass, after this binding's flags are
        // cleared.
        executeBindingsOn(toolbarBrokerRegister);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
