/*
 * Fills the referee statistics binding from a layout with the CoordinatorLayout root at binding
 * index 0, the included toolbar at 1 and the three views with IDs at 2 to 4. mapBindings walks the
 * inflated tree once into a five-slot array, and the private constructor copies those slots into
 * the parent's fields. The layout has no variables or expressions, so mDirtyFlags is the only
 * tracked state: bit 0 is set when the toolbar binding reports a full change, and bit 1 is set by
 * invalidateAll. executeBindings clears both bits and forwards to the toolbar binding.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selneren.tiancheng.BR;

public class FragmentRefereeStatisticsBindingImpl extends FragmentRefereeStatisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five is the size of the binding array; setIncludes says that the view at index 0
        // contains the toolbar layout, whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_collapse_toolbar"},
            new int[] {1},
            new int[] {com.selneren.tiancheng.R.layout.layout_default_collapse_toolbar});
        // Maps view IDs to array slots, and the constructor's casts must use the same slots:
        // rv_statistics at 4 becomes rvStatistics.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tv_name, 2);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tv_current_co_judging_matches, 3);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.rv_statistics, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public FragmentRefereeStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRefereeStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, namely the included toolbar binding, which
        // onFieldChange knows as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view, leaving the tag null.
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.toolbarRefereeStatistics);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones; it narrows the
        // flags to 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarRefereeStatistics.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarRefereeStatistics.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarRefereeStatistics.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarRefereeStatistics((com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarRefereeStatistics(com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding ToolbarRefereeStatistics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarRefereeStatistics);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarRefereeStatistics
        flag 1 (0x2L): null
    flag mapping end*/
}
