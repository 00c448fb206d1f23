/*
 * Links a UniversalItemInfo to a verification-code row. The six views come from mapBindings, but
 * only tvRequireValue and tvTitle receive data. setUniversalInfo and invalidateAll mark
 * mDirtyFlags and request a rebind. executeBindings then copies validateMode into the marker's
 * visibility and uses the info's visible flag to enable or disable the title. The two EditText
 * fields and tvFetchVerifyCode are referenced but not bound.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.universal.UniversalItemInfo;

public class UniversaItemVerifyCodeBindingImpl extends UniversaItemVerifyCodeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids cover slots 3 to 5. Slots 0 to 2 are the root, the marker and the title, which
     * mapBindings locates by tag, matching the three setTag(null) calls below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_value, 3);
        sViewsWithIds.put(R.id.tv_fetch_verify_code, 4);
        sViewsWithIds.put(R.id.et_verify_code, 5);
    }

    public UniversaItemVerifyCodeBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UniversaItemVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so etValue comes from slot 3 and
        // etVerifyCode from slot 5, even though etVerifyCode is the second argument.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.preferenceWrapper.setTag(null);
        this.tvRequireValue.setTag(null);
        this.tvTitle.setTag(null);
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
        // Marks the binding for a rebind instead of writing views immediately, so several setter
        // calls before the pending pass runs are applied together.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a concurrent setter sets its bit for a later pass
            // instead of having it wiped by this one.
            mDirtyFlags = 0;
        }
        // field currentValue
        boolean currentValue = false;
        // field UniversalItemInfo
        UniversalItemInfo UniversalInfo = mUniversalInfo;
        // field UniversalItemInfo.validateMode
        int UniversalInfoValidateMode = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (UniversalInfo != null) {
                    // read UniversalInfo.visible
                    currentValue = UniversalInfo.visible;
                    // read UniversalInfo.validateMode
                    UniversalInfoValidateMode = UniversalInfo.validateMode;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvRequireValue.setVisibility(UniversalInfoValidateMode);
            // The title's enabled state follows UniversalInfo.visible, not its visibility. A null
            // info leaves currentValue false, so the title is disabled while the marker stays
            // View.VISIBLE.
            this.tvTitle.setEnabled(currentValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): universalInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
