/*
 * Concrete data binding for activity_integral. It resolves the views into an array by id, passes
 * them to the abstract parent, and keeps a dirty flag that drives the rebind cycle. There are no
 * observed fields, so invalidateAll only schedules a pass and executeBindings only clears the
 * flag. hasPendingBindings reports true from construction until the first executeBindings run.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;

public class ActivityIntegralBindingImpl extends ActivityIntegralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots run from 1 to 16, and slot 0
        // holds the root CoordinatorLayout read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.clIntegral, 3);
        sViewsWithIds.put(R.id.tvFetchIntegral, 4);
        sViewsWithIds.put(R.id.tvIntegralNumber, 5);
        sViewsWithIds.put(R.id.ivIntegralQuestion, 6);
        sViewsWithIds.put(R.id.tvCurrentIntegral, 7);
        sViewsWithIds.put(R.id.tvIntegralNationalRank, 8);
        sViewsWithIds.put(R.id.ivIntegralAvatar, 9);
        sViewsWithIds.put(R.id.tvIntegralName, 10);
        sViewsWithIds.put(R.id.detailToolbarIntegral, 11);
        sViewsWithIds.put(R.id.toolbarIntegral, 12);
        sViewsWithIds.put(R.id.llCommitHistoryTitle, 13);
        sViewsWithIds.put(R.id.tvAllType, 14);
        sViewsWithIds.put(R.id.tvAllState, 15);
        sViewsWithIds.put(R.id.rvIntegral, 16);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then sets it to 0x1, so a
     * rebind is pending either way.
     */
    private long mDirtyFlags = -1L;

    public ActivityIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 slots, one for the root plus the 16 ids in
        // sViewsWithIds, before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot that sViewsWithIds gave its id, in the parent constructor's
        // parameter order; for example, toolbarLayout is slot 2 and is the ninth view argument.
        // The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.synonor.common.widget.view.widget.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag left on the CoordinatorLayout after mapping; setRootTag then marks root
        // with this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All three methods that touch mDirtyFlags synchronize on this, so reads and writes of the
        // flag do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and returns true without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the count passed up is 0, so this reports
        // that no change was handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate;
            // afterwards hasPendingBindings returns false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
}
