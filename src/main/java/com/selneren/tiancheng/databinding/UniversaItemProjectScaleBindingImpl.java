/*
 * Concrete binding for the project scale row that drives tvRequireValue's visibility and tvTitle's
 * enabled state from UniversalItemInfo. The constructor maps the tree into a four-slot array,
 * passes the views up and marks the binding dirty. setUniversalInfo sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings snapshots and clears those bits under the instance lock, then applies
 * both values when either bit was set.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;

public class UniversaItemProjectScaleBindingImpl extends UniversaItemProjectScaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, into slot 3; slots 0 to 2 come from binding tags,
        // which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.rv_project_scale, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UniversaItemProjectScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slot 0 plus the highest index used, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UniversaItemProjectScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRequireValue.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Field initializers have run, so this replaces the all-ones start value with 0x2 and
        // schedules the first rebind.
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
        if (1 == variableId) {
            // Id 1 matches the id setUniversalInfo passes to notifyPropertyChanged; other ids
            // return false.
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
            // Or-ed so a pending 0x2 from invalidateAll survives until executeBindings runs.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a setUniversalInfo call made while this method
            // runs sets 0x1 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selneren.tiancheng.widget.universal.UniversalItemInfo universalInfo = mUniversalInfo;
        boolean universalInfoValid = false;
        // Zero is View.VISIBLE, so with null info the required marker is shown.
        int universalInfoRequireValueVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // The info object is read once into a local so both values come from the same
                // instance even if the field changes meanwhile.
                if (universalInfo != null) {
                    // read universalInfo.valid
                    universalInfoValid = universalInfo.valid;
                    // read universalInfo.requireValueVisibility
                    universalInfoRequireValueVisibility = universalInfo.requireValueVisibility;
                }
        }
        // Example: with flags 0x3 and info null, tvRequireValue is set to visibility 0 and tvTitle
        // to disabled.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvRequireValue.setVisibility(universalInfoRequireValueVisibility);
            this.tvTitle.setEnabled(universalInfoValid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
