/*
 * Concrete binding for fragment_statistics. It maps the inflated view tree into a 16-slot array,
 * hands the slots to the parent's fields, and tracks pending work in a dirty-flag word. Slot 0 is
 * the root CoordinatorLayout, slot 1 is the included toolbar binding, and slots 2 to 15 are the
 * views listed in sViewsWithIds. The layout declares no variables, so a rebind only runs the
 * toolbar's own pending bindings. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the toolbar binding so the two stay in step.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.BR;
import com.selneren.tiancheng.R;

public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 16 matches the slot count given to mapBindings. The include sits under the root
        // at index 0 and fills slot 1, which the constructor casts to
        // LayoutDefaultCollapseToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_collapse_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_default_collapse_toolbar});
        // Maps each view id to its slot in the bindings array. The constructor reads the slots by
        // these numbers, so any change here must be matched by the casts there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_card, 2);
        sViewsWithIds.put(R.id.iv_total_bid, 3);
        sViewsWithIds.put(R.id.iv_marathon, 4);
        sViewsWithIds.put(R.id.iv_cross_country, 5);
        sViewsWithIds.put(R.id.iv_hiking, 6);
        sViewsWithIds.put(R.id.tv_total_bid_title, 7);
        sViewsWithIds.put(R.id.tv_total_bid, 8);
        sViewsWithIds.put(R.id.tv_marathon_title, 9);
        sViewsWithIds.put(R.id.tv_marathon, 10);
        sViewsWithIds.put(R.id.tv_cross_country_title, 11);
        sViewsWithIds.put(R.id.tv_cross_country, 12);
        sViewsWithIds.put(R.id.tv_hiking_title, 13);
        sViewsWithIds.put(R.id.tv_hiking, 14);
        sViewsWithIds.put(R.id.rv_bid_statistics, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundView0;

    public FragmentStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 16-element Object[] using the include table and
        // the id-to-slot map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observed local field, id 0, which onFieldChange treats as the toolbar.
        // The parent lists its parameters alphabetically, so the slots are taken out of order; for
        // example, ivCrossCountry comes from slot 5 and ivTotalBid from slot 3.
        super(bindingComponent, root, 1
            , (com.synonor.common.widget.view.widget.RoundConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.boundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapping relied on, so the root carries no leftover value before
        // setRootTag stores this binding.
        this.boundView0.setTag(null);
        // Links the toolbar to this binding, so its rebind requests go through this one.
        setContainedBinding(this.toolbarStatistics);
        // Stores this binding as the root's tag, which lets DataBindingUtil.getBinding(root)
        // return it later.
        setRootTag(root);
        // Runs last because invalidateAll calls into toolbarStatistics, which must already be
        // linked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit 0x1 is replaced by 0x2. Either
                // way, executeBindings later clears every bit.
                mDirtyFlags = 0x2L;
        }
        // Called outside the synchronized block, so this binding's lock is not held while the
        // child does its work.
        toolbarStatistics.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction mDirtyFlags is 0x2, so this returns true until
            // executeBindings resets it to 0. After that, the toolbar's own state decides the
            // result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarStatistics.hasPendingBindings()) {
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
        // Passes the same owner to the toolbar so that its LiveData observers follow this
        // fragment's lifecycle.
        toolbarStatistics.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is observed. Any other id falls through and
                // returns false, which requests no rebind.
                return onChangeToolbarStatistics((com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarStatistics(com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding ToolbarStatistics, int fieldId) {
        // Only a BR._all change sets bit 0x1 and reports true. A change to any single named field
        // of the toolbar returns false here.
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
            // Clears the flags before doing work, so a change that arrives while the child runs
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings. This binding has no expressions of its own to
        // evaluate.
        executeBindingsOn(toolbarStatistics);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
