/*
 * Fills a single-text selection row from a UniversalItemInfo: the title text, the value text taken
 * from the info's condition, and the visibility of the required-value marker. All four views are
 * found by tag rather than by id. Setting the info or calling invalidateAll marks mDirtyFlags and
 * requests a rebind, which executeBindings later carries out. Reads of the info and of its
 * condition are null-guarded, so missing data yields null texts and a visible marker.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.widget.universal.ConditionKeyValue;
import com.selneren.tiancheng.widget.universal.UniversalItemInfo;

public class UniversaItemSelectSingleTextBindingImpl extends UniversaItemSelectSingleTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all four slots, the root included, are filled from view tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public UniversaItemSelectSingleTextBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UniversaItemSelectSingleTextBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.preferenceWrapper.setTag(null);
        this.tvRequireValue.setTag(null);
        this.tvTitle.setTag(null);
        // All four views were located by tag, so all four tags are cleared.
        this.tvValue.setTag(null);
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
            // Id 1 is the same id that setUniversalInfo passes to notifyPropertyChanged. A value
            // of another type throws ClassCastException.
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
            // The OR keeps the 0x2 bit from the constructor's invalidateAll until the first pass
            // consumes it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentValue
        java.lang.String currentValue = null;
        // field UniversalItemInfo
        UniversalItemInfo UniversalInfo = mUniversalInfo;
        // field UniversalItemInfo.condition
        ConditionKeyValue UniversalInfoCondition = null;
        // field UniversalItemInfo.validateMode
        int UniversalInfoValidateMode = 0;
        // field UniversalItemInfo.title
        java.lang.String UniversalInfoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (UniversalInfo != null) {
                    // read UniversalInfo.condition
                    UniversalInfoCondition = UniversalInfo.condition;
                    // read UniversalInfo.validateMode
                    UniversalInfoValidateMode = UniversalInfo.validateMode;
                    // read UniversalInfo.title
                    UniversalInfoTitle = UniversalInfo.title;
                }


                // This is tested separately from the info null check, because an info whose
                // condition is null must also leave currentValue null.
                if (UniversalInfoCondition != null) {
                    // read UniversalInfo.condition.value
                    currentValue = UniversalInfoCondition.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, validateMode 8 (View.GONE) hides the marker, while a null info leaves
            // 0, which is View.VISIBLE.
            this.tvRequireValue.setVisibility(UniversalInfoValidateMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, UniversalInfoTitle);
            // A null info or condition gives null text here. TextViewBindingAdapter.setText skips
            // the write when the new text matches the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, currentValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): universalInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
