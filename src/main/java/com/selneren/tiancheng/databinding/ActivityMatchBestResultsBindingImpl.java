/*
 * Connects the best-results layout's views to the fields of its parent class, including an
 * included toolbar layout that has its own binding. The static tables tell mapBindings where each
 * view goes: the root to slot 0, the toolbar binding to slot 1 and the thirteen id-bearing views
 * to slots 2 to 14. The toolbar binding is the one object this binding observes, and a change
 * there sets dirty bit 0. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also pass on to the toolbar binding, so the two rebind together.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.BR;
import com.selneren.tiancheng.R;

public class ActivityMatchBestResultsBindingImpl extends ActivityMatchBestResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits directly under the root at slot 0 and its binding goes to slot 1. The
        // array size of 15 covers the root, the include and the thirteen ids.
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_collapse_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_default_collapse_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_project1, 2);
        sViewsWithIds.put(R.id.rv_best_results1, 3);
        sViewsWithIds.put(R.id.ll_male_best1, 4);
        sViewsWithIds.put(R.id.tv_male_best1, 5);
        sViewsWithIds.put(R.id.ll_female_best1, 6);
        sViewsWithIds.put(R.id.tv_female_best1, 7);
        sViewsWithIds.put(R.id.tv_select_project2, 8);
        sViewsWithIds.put(R.id.rv_best_results2, 9);
        sViewsWithIds.put(R.id.ll_male_best2, 10);
        sViewsWithIds.put(R.id.tv_male_best2, 11);
        sViewsWithIds.put(R.id.ll_female_best2, 12);
        sViewsWithIds.put(R.id.tv_female_best2, 13);
        sViewsWithIds.put(R.id.btn_save, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMatchBestResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMatchBestResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[14]
            , (com.synonor.common.widget.view.widget.RoundLinearLayout) bindings[6]
            , (com.synonor.common.widget.view.widget.RoundLinearLayout) bindings[12]
            , (com.synonor.common.widget.view.widget.RoundLinearLayout) bindings[4]
            , (com.synonor.common.widget.view.widget.RoundLinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests raised
        // inside the toolbar are forwarded here.
        setContainedBinding(this.toolbarBestResults);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests a full rebind of this binding. The toolbar's own flags are reset
                // by its invalidateAll on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbarBestResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as well, so a caller waiting on this binding also
        // waits for the included layout.
        if (toolbarBestResults.hasPendingBindings()) {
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
        // Passed on so that the included binding shares the same lifecycle owner as this one.
        toolbarBestResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id is not watched and returns
                // false.
                return onChangeToolbarBestResults((com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBestResults(LayoutDefaultCollapseToolbarBinding ToolbarBestResults, int fieldId) {
        switch (fieldId) {
            // Only BR._all, which signals a change to the whole toolbar binding, sets bit 0. Other
            // field ids return false and trigger no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the toolbar runs its own pending bindings, so a change raised
        // during that call sets a fresh bit.
        executeBindingsOn(toolbarBestResults);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBestResults
        flag 1 (0x2L): null
    flag mapping end*/
}
