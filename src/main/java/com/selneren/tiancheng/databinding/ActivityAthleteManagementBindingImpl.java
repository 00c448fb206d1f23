/*
 * Wires the athlete-management view tree to ActivityAthleteManagementBinding and accepts its one
 * variable. mapBindings fills ten slots: the root at 0, a LinearLayout at 1 that holds the
 * include, the toolbar binding at 2, and views with ids at 3 to 9. setVariable accepts only
 * variable id 2, which goes to setInfo, and setInfo stores the bean without touching the dirty
 * flags. Dirty state is a synchronized long in which 0x1 means the toolbar changed and 0x4 means
 * full invalidation; executeBindings clears it and runs the toolbar's pending work.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityAthleteManagementBindingImpl extends ActivityAthleteManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots, matching the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include's parent is slot 1, which the constructor exposes as athleteManager.
        sIncludes.setIncludes(1, 
            new String[] {"layout_default_collapse_toolbar"},
            new int[] {2},
            new int[] {2131558646});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 9, and each must line up with the casts in the private
        // constructor.
        sViewsWithIds.put(2131362030, 3);
        sViewsWithIds.put(2131362345, 4);
        sViewsWithIds.put(2131363103, 5);
        sViewsWithIds.put(2131362446, 6);
        sViewsWithIds.put(2131363104, 7);
        sViewsWithIds.put(2131363428, 8);
        sViewsWithIds.put(2131363077, 9);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAthleteManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAthleteManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 appears in no id table but is filled because it is the include's parent.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[2]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // athleteManager has no entry in sViewsWithIds; mapBindings reached it as the include's
        // parent, and its tag is cleared once it has been mapped.
        this.athleteManager.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarAthleteManager);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full pass, and the plain assignment discards a pending 0x1
                // because the pass covers it.
                mDirtyFlags = 0x4L;
        }
        toolbarAthleteManager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar keeps this returning true even after this binding's own
        // flags are cleared.
        if (toolbarAthleteManager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(2, bean) calls setInfo and returns true, while setVariable(5,
        // bean) leaves mInfo unchanged and returns false. With id 2, a non-null object of another
        // type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setInfo((com.selneren.tiancheng.bean.marathon.AthleteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.selneren.tiancheng.bean.marathon.AthleteBean Info) {
        // Only the field changes: no dirty bit is set, requestRebind is not called, and
        // executeBindings reads no variable.
        this.mInfo = Info;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to the toolbar so it observes under the same owner.
        toolbarAthleteManager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarAthleteManager((com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarAthleteManager(com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding ToolbarAthleteManager, int fieldId) {
        // Only field id 0 marks this binding dirty with 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads a variable, so there is nothing to evaluate: the flags are cleared.
            mDirtyFlags = 0;
        }
        // This runs after the flags are cleared and outside the lock, so the toolbar takes its own
        // lock for its pending work.
        ViewDataBinding.executeBindingsOn(toolbarAthleteManager);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
