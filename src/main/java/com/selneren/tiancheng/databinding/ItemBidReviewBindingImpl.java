/*
 * Concrete binding for item_bid_review that shows a CompStatisticsDTO's name and a status text
 * derived from its audit status. Changing the data sets one bit in mDirtyFlags, and invalidateAll
 * sets another. In both cases a rebind is requested, and executeBindings later applies the data on
 * the next pass. executeBindings takes and clears the flags under the lock, reads info without the
 * lock, and writes both texts whenever either bit was set.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBidReviewBindingImpl extends ItemBidReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID map, mapBindings fills the three slots from the binding tags on the root and
        // the two bound text views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public ItemBidReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBidReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used during mapping on the bound views, as is done for the root above.
        this.tvBidName.setTag(null);
        this.tvBidStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, separate from 0x1 for info; executeBindings tests
                // both with the mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ID 2 is info, the same ID that setInfo passes to notifyPropertyChanged. Any
        // other ID returns false and changes nothing.
        if (2 == variableId) {
            setInfo((com.selneren.tiancheng.bean.CompStatisticsDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.selneren.tiancheng.bean.CompStatisticsDTO Info) {
        // Stores the value first, then marks bit 0x1 under the lock. notifyPropertyChanged(2)
        // tells property observers of this binding, and requestRebind schedules executeBindings.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Copying and clearing under the lock means a setInfo during this pass sets the flag
            // again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selneren.tiancheng.bean.CompStatisticsDTO info = mInfo;
        java.lang.Integer infoAuditStatus = null;
        java.lang.String infoName = null;
        java.lang.String infoAuditStatusTextInfoAuditStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null info leaves name and status null, and that null status is still passed to
                // getAuditStatusText.
                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                    // read info.auditStatus
                    infoAuditStatus = info.getAuditStatus();
                }


                // read app.common.RegistrationFormData.getAuditStatusText(info.auditStatus)
                infoAuditStatusTextInfoAuditStatus = app.common.RegistrationFormData.getAuditStatusText(infoAuditStatus);
        }
        // For example, after only setInfo, 0x1 & 0x3 = 1; after only invalidateAll, 0x2 & 0x3 = 2.
        // Both are nonzero, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBidName, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBidStatus, infoAuditStatusTextInfoAuditStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Info
        flag 1 (0x2L): null
    flag mapping end*/
}
