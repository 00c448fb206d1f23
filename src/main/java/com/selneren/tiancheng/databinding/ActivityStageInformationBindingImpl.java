/*
 * Binds a coordinator-layout root, a RecyclerView, a save button and an included collapse toolbar
 * through the data binding runtime. mapBindings places the views by the static tables, the private
 * constructor hands the slots to the parent class and nests the toolbar binding, and one long of
 * dirty flags tracks what is pending. Bit 0x2 comes from invalidateAll and bit 0x1 from a
 * whole-object toolbar change; executeBindings clears both and then runs the toolbar's own
 * bindings, as nothing else here is bound.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.BR;
import com.selneren.tiancheng.R;

public class ActivityStageInformationBindingImpl extends ActivityStageInformationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(4) matches the four slots: the include inside slot 0 is bound into slot
        // 1, and sViewsWithIds puts the RecyclerView at 2 and the save button at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_collapse_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_default_collapse_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_stage_info, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityStageInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStageInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read the slots back in the order the tables filled them; the 1 is the single
        // observed local field, the toolbar, handled as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarStageInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarStageInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind also counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbarStageInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarStageInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarStageInfo((com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarStageInfo(com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding ToolbarStageInfo, int fieldId) {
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
        // Runs the nested toolbar's pending bindings after clearing, the only work this binding
        // has.
        executeBindingsOn(toolbarStageInfo);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarStageInfo
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
