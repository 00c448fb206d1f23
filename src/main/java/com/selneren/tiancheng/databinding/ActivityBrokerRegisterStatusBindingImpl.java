/*
 * Fills the status screen binding from a six-slot array: the root LinearLayout at slot 0 and the
 * five views with ids at slots 1 to 5, cast in the order the base constructor expects. With no
 * includes and no expressions, invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one dirty flag, so a pass does no view work.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.BR;

public class ActivityBrokerRegisterStatusBindingImpl extends ActivityBrokerRegisterStatusBinding {

    /**
     * 6 slots: 0 is the root, then the views with ids below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here and finds views only through the id
        // map below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selneren.tiancheng.R.id.iv_broker_status, 1);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.ivMiniClose, 2);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.toolbar_broker_register_status, 3);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tv_content, 4);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tv_continue, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBrokerRegisterStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is one more than the highest slot in sViewsWithIds, so every mapped view fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBrokerRegisterStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observed fields, as the layout has no includes or observable variables to watch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, bit 0 alone stands for a full rebind.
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
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Nothing to forward, since there is no included binding to share the owner with.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k is the k-th included binding; a whole-binding change marks flag k.
        if (localFieldId >= 0 && localFieldId < 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; there are no expressions or child bindings to
            // run.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
