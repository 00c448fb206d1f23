/*
 * Data binding for the company-info screen, which has no variables of its own. mapBindings walks
 * the inflated tree into nine slots, and the private constructor casts those slots into the
 * parent's typed fields. The only work at bind time is running the included toolbar's bindings.
 * mDirtyFlags is read and written under synchronized(this) by invalidateAll, onFieldChange,
 * hasPendingBindings and executeBindings; bit 0 belongs to the toolbar binding and bit 1 is the
 * flag invalidateAll sets.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.universal.widget.UniversalEditView;
import com.selneren.tiancheng.widget.universal.widget.UniversalSelectDateView;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Binding of R.layout.activity_company_info: the root at slot 0, the included toolbar at slot 1.
 * The views with ids follow from slot 2.
 */
public class ActivityCompanyInfoBindingImpl extends ActivityCompanyInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 for the root, 1 for the toolbar include, and 2 to 8 for the seven views
        // with ids below. The count must equal the 9 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The layout_default_collapse_toolbar tag under the root (index 0) is inflated through its
        // own binding, and that binding is stored in slot 1.
        sIncludes.setIncludes(0,
                new String[] {"layout_default_collapse_toolbar"},
                new int[] {1},
                new int[] {R.layout.layout_default_collapse_toolbar});
        // Maps each view id to the slot that mapBindings fills for it. For example, bt_submit
        // lands in bindings[2] and select_business_hours in bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_submit, 2);
        sViewsWithIds.put(R.id.et_business_scope, 3);
        sViewsWithIds.put(R.id.et_company_name, 4);
        sViewsWithIds.put(R.id.et_identify_number, 5);
        sViewsWithIds.put(R.id.et_legal_name, 6);
        sViewsWithIds.put(R.id.et_register_address, 7);
        sViewsWithIds.put(R.id.select_business_hours, 8);
    }

    private final View mboundView0;

    public ActivityCompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here only the toolbar binding. Each cast
        // must match the slot given to that id in sViewsWithIds.
        super(bindingComponent, root, 1
                , (RoundTextView) bindings[2]
                , (UniversalEditView) bindings[3]
                , (UniversalEditView) bindings[4]
                , (UniversalEditView) bindings[5]
                , (UniversalEditView) bindings[6]
                , (UniversalEditView) bindings[7]
                , (UniversalSelectDateView) bindings[8]
                , (LayoutDefaultCollapseToolbarBinding) bindings[1]
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child, so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.toolbarCompanyInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all earlier bits with bit 1 alone (value 2), so a pending bit 0 for the
            // toolbar is dropped here.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, because its bindings only run through
        // executeBindingsOn in executeBindings.
        toolbarCompanyInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the included toolbar counts as pending for this binding too.
        if (toolbarCompanyInfo.hasPendingBindings()) {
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
        toolbarCompanyInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding that changes as a whole marks its own flag.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // With one local field, the only id accepted is 0, so a change sets bit 0 (value
                // 1). Any other id or field returns false and leaves the flags alone.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before binding, so a change that arrives during this pass sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarCompanyInfo);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
