/*
 * Concrete binding for fragment_process that fills the abstract parent's fields and keeps the
 * single toolbar include in step with this binding. The static tables tell mapBindings where each
 * view lands in a 6-slot array, and the private constructor casts those slots into the parent's
 * fields. The layout binds no variables, so executeBindings only clears the dirty flags and runs
 * the toolbar's bindings. mDirtyFlags is read and written under the instance lock: bit 0 marks a
 * toolbar change and bit 1 a full invalidation.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.BR;

public class FragmentProcessBindingImpl extends FragmentProcessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the toolbar include, and 2 to 5 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The toolbar include sits directly in the root (slot 0), and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_collapse_toolbar"},
            new int[] {1},
            new int[] {com.selneren.tiancheng.R.layout.layout_default_collapse_toolbar});
        // Each slot number here must match the bindings[] index the constructor reads, for example
        // vp_match_process at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selneren.tiancheng.R.id.vp_match_process, 2);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.cl_process_no_data, 3);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.iv_athlete_manager, 4);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tv_athlete_manager, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills the 6-slot array before the private
     * constructor runs.
     */
    public FragmentProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 gives a single observable slot to the toolbar include, which is local field
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar include, so the include's rebind
        // requests go through this binding.
        setContainedBinding(this.toolbarProcess);
        // Stores this binding on the root view, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the toolbar bit; the toolbar is invalidated directly
                // instead.
                mDirtyFlags = 0x2L;
        }
        toolbarProcess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own flags are nonzero or the toolbar still has work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarProcess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the toolbar, is tracked; any other id gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarProcess((com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarProcess(com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding ToolbarProcess, int fieldId) {
        // Only a change of the whole object (BR._all) sets bit 0; changes to single fields are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so both bindings observe with one lifecycle.
        this.toolbarProcess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change flagged during this pass
            // stays set for the next one.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarProcess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarProcess
        flag 1 (0x2L): null
    flag mapping end*/
}
