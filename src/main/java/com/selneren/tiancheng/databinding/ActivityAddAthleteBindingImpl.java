/*
 * Concrete binding for the add-athlete layout. It maps the inflated tree into the base-class
 * fields, owns the included toolbar binding, and tracks pending work in a dirty-flag word.
 * invalidateAll or a toolbar change sets flags, and requestRebind schedules a pass.
 * executeBindings then clears the flags and forwards to the toolbar. The layout declares no
 * variables of its own, so no views at this level receive values.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.selneren.tiancheng.BR;

public class ActivityAddAthleteBindingImpl extends ActivityAddAthleteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover the root at index 0, the included toolbar at 1, and six id-bearing
        // views at 2 through 7. mapBindings fills an Object array of the same size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the root (slot 0), and its binding goes to slot 1, which the
        // constructor casts to LayoutDefaultCollapseToolbarBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_default_collapse_toolbar"},
            new int[] {1},
            new int[] {com.selneren.tiancheng.R.layout.layout_default_collapse_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot. Changing a number here without changing the matching
        // bindings[...] cast in the constructor hands the wrong object to a field.
        sViewsWithIds.put(com.selneren.tiancheng.R.id.cl_athlete_avatar, 2);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tv_require_value, 3);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tv_title, 4);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.iv_athlete_avatar, 5);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.rv_add_athlete, 6);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tv_save, 7);
    }


    /**
     * Bit 0x1 marks a change reported by the toolbar binding, and 0x2 marks a full invalidation.
     * Starting at -1 sets every bit, so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1L;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public ActivityAddAthleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddAthleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0, which onFieldChange routes to the
        // toolbar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.synonor.common.widget.view.widget.RoundedImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // After mapping, the root's own tag is cleared so it no longer carries the layout marker.
        this.mboundView0.setTag(null);
        // Registering the toolbar as a contained binding is what makes its changes reach this
        // binding.
        setContainedBinding(this.toolbarAddAthlete);
        // This tags the root view with this binding, so a later lookup from the view finds this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment overwrites any pending toolbar bit. The toolbar is invalidated
                // directly on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        toolbarAddAthlete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending when its own flags are zero but the included toolbar
        // has work queued.
        if (toolbarAddAthlete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables. Every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAddAthlete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarAddAthlete((com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarAddAthlete(com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding ToolbarAddAthlete, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. Any other field id
        // returns false and leaves the flags alone.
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
            // The flags are cleared under the lock before the toolbar pass. A change arriving
            // during that pass then sets fresh bits for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Only the included toolbar has bindings to run; this level has no expressions of its own.
        executeBindingsOn(toolbarAddAthlete);
    }
}
