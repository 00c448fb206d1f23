/*
 * Fills ActivityAnnouncementDetailBinding's three view fields from a mapped view tree and keeps
 * the bookkeeping of a binding that has no variables, includes or observed fields. mapBindings
 * puts the root in slot 0 and the three views with ids in slots 1 to 3, as listed in
 * sViewsWithIds, and the constructor casts them in that order. Its single dirty bit, 0x1, is set
 * by invalidateAll and cleared by executeBindings, which updates no views.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityAnnouncementDetailBindingImpl extends ActivityAnnouncementDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for the includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 2 and 3 become the toolbar, title and content fields in the constructor. The
        // view types found there must match those casts.
        sViewsWithIds.put(2131362961, 1);
        sViewsWithIds.put(2131363363, 2);
        sViewsWithIds.put(2131363144, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAnnouncementDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAnnouncementDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, which is why onFieldChange below always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because nothing but invalidateAll can mark this binding
                // dirty.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so there is never a change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads a variable, so there is nothing to evaluate: the flags are cleared.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
