/*
 * Concrete binding for the editable row that ties tvTitle's enabled state to
 * UniversalItemInfo.valid. mDirtyFlags records what changed: setUniversalInfo sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears both bits and reapplies the title state when
 * either was present. Reads and writes of the flags happen under the instance lock, while the
 * views are touched outside it.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;

public class UniversaItemEditBindingImpl extends UniversaItemEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 and 3 are found by id; slots 0 and 1 are filled by mapBindings from binding
        // tags, which is why the constructor clears those two tags.
        sViewsWithIds.put(R.id.tv_require_value, 2);
        sViewsWithIds.put(R.id.et_value, 3);
    }

    public UniversaItemEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 through 3 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UniversaItemEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.preferenceWrapper.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set so the first executeBindings applies the title state even before any info
        // is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the one setUniversalInfo reports through notifyPropertyChanged; any other id
        // returns false so the caller knows it was not handled.
        if (1 == variableId) {
            setUniversalInfo((com.selneren.tiancheng.widget.universal.UniversalItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUniversalInfo(@Nullable com.selneren.tiancheng.widget.universal.UniversalItemInfo UniversalInfo) {
        this.mUniversalInfo = UniversalInfo;
        synchronized(this) {
            // Or-ed rather than assigned, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setUniversalInfo call
            // during the rest of this method sets 0x1 again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selneren.tiancheng.widget.universal.UniversalItemInfo universalInfo = mUniversalInfo;
        boolean universalInfoValid = false;

        // Example: after construction and setUniversalInfo(null) the flags are 0x3; info is null,
        // so universalInfoValid stays false and tvTitle is disabled.
        if ((dirtyFlags & 0x3L) != 0) {



                if (universalInfo != null) {
                    // read universalInfo.valid
                    universalInfoValid = universalInfo.valid;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvTitle.setEnabled(universalInfoValid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
