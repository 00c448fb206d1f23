/*
 * Binds a UniversalItemInfo to a date-selection row, of whose eight views only tvRequireValue
 * receives data. Calling setUniversalInfo or invalidateAll sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock, reads
 * validateMode, and applies it as the visibility of tvRequireValue.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.universal.UniversalItemInfo;

public class UniversaItemSelectDateBindingImpl extends UniversaItemSelectDateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slot 0 (the root) and slot 1
     * (tvRequireValue) are not listed, so mapBindings locates them by their tags, which the
     * constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.flex_date, 3);
        sViewsWithIds.put(R.id.tv_start, 4);
        sViewsWithIds.put(R.id.tv_divider, 5);
        sViewsWithIds.put(R.id.tv_end, 6);
        sViewsWithIds.put(R.id.iv_arrow_right, 7);
    }

    public UniversaItemSelectDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 8 must exceed the highest slot registered above, 7 for iv_arrow_right.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UniversaItemSelectDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must sit in the superclass constructor's parameter order, not slot order; for
        // example bindings[3], registered under flex_date, comes first.
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[3]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.preferenceWrapper.setTag(null);
        this.tvRequireValue.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass writes tvRequireValue even if setUniversalInfo is never
        // called.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing in one locked step means a setter that runs while views are being
        // written raises a fresh bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field UniversalItemInfo
        UniversalItemInfo UniversalInfo = mUniversalInfo;
        // field UniversalItemInfo.validateMode
        int UniversalInfoValidateMode = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (UniversalInfo != null) {
                    // read UniversalInfo.validateMode
                    UniversalInfoValidateMode = UniversalInfo.validateMode;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // validateMode is passed straight through as a View visibility constant, so it must
            // hold VISIBLE, INVISIBLE or GONE; a null info leaves 0, which is View.VISIBLE.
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
