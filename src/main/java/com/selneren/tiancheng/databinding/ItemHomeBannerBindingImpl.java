/*
 * Binds item_home_banner. The public constructor collects the banner image and address view by id
 * into an array, passes them to the parent's fields, tags the root with this binding and requests
 * one rebind. Nothing is bound to the views, so a rebind only clears mDirtyFlags. That flag,
 * guarded by this object's monitor, is the state shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selneren.tiancheng.R;

public class ItemHomeBannerBindingImpl extends ItemHomeBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives iv_banner slot 1 and tv_address slot 2. Slot 0 is the root, so mapBindings below
        // builds an array of size 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one pass over the hierarchy. A null sIncludes means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must agree with sViewsWithIds: bindings[1] is iv_banner and bindings[2] is
        // tv_address. Swapping them would fail the casts. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on it, so the binding
        // can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every bit of mDirtyFlags, and this narrows it to
        // bit 0 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending. Only bit 0 is ever set here.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock. requestRebind schedules executeBindings rather than calling it
        // directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same monitor that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for every variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work of a rebind is clearing the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
