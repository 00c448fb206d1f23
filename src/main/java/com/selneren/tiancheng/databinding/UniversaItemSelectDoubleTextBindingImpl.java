/*
 * Connects a UniversalItemInfo to a two-text selection row, filling the superclass's four view
 * references from the slots that mapBindings returns. Only the required-value marker is bound. A
 * setter call or invalidateAll marks mDirtyFlags and requests a rebind, and executeBindings then
 * copies validateMode into the marker's visibility. tvTitle and tvValue receive no data here.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.universal.UniversalItemInfo;

public class UniversaItemSelectDoubleTextBindingImpl extends UniversaItemSelectDoubleTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title and value are looked up by id, at slots 2 and 3. Slot 0 is the root, and slot
     * 1, tvRequireValue, is found through its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_value, 3);
    }

    public UniversaItemSelectDoubleTextBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UniversaItemSelectDoubleTextBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Only the wrapper and tvRequireValue were located by tag, so only their tags are cleared.
        this.preferenceWrapper.setTag(null);
        this.tvRequireValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // A variable of the wrong type throws ClassCastException here. Any id other than 1 is
            // rejected by returning false, with nothing changed.
            setUniversalInfo((UniversalItemInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUniversalInfo(UniversalItemInfo UniversalInfo) {
        this.mUniversalInfo = UniversalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is ever
        // registered and there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field UniversalItemInfo
        UniversalItemInfo UniversalInfo = mUniversalInfo;
        // field UniversalItemInfo.validateMode
        int UniversalInfoValidateMode = 0;

        // Worked case: after setUniversalInfo(null) the flags are 0x1, and 0x1 & 0x3 is nonzero.
        // validateMode then stays 0, and the marker becomes View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (UniversalInfo != null) {
                    // read UniversalInfo.validateMode
                    UniversalInfoValidateMode = UniversalInfo.validateMode;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvRequireValue.setVisibility(UniversalInfoValidateMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): universalInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
