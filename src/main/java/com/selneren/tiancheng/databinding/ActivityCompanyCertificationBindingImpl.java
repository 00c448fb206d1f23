/*
 * Fills the company certification binding from an inflated tree and keeps the included toolbar's
 * bindings in step with this one. Construction maps the layout into an eleven-slot array and casts
 * slots into the parent's typed fields. It then clears the tags of the two container views,
 * registers the toolbar as a child, tags the root and calls invalidateAll. A flag word guarded by
 * the object's monitor records pending work: invalidateAll and toolbar change notices set bits,
 * hasPendingBindings checks them, and executeBindings zeroes them before rebinding the toolbar.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.BR;
import com.selneren.tiancheng.R;

public class ActivityCompanyCertificationBindingImpl extends ActivityCompanyCertificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the RelativeLayout root, 1 the CoordinatorLayout holding the include,
        // 2 the toolbar binding, and 3 to 10 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_default_collapse_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_default_collapse_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_business_license, 3);
        sViewsWithIds.put(R.id.select_company_address, 4);
        sViewsWithIds.put(R.id.et_payee_bank_name, 5);
        sViewsWithIds.put(R.id.et_payee_bank_number, 6);
        sViewsWithIds.put(R.id.et_contact_name, 7);
        sViewsWithIds.put(R.id.select_verify_code, 8);
        sViewsWithIds.put(R.id.input_company_email, 9);
        sViewsWithIds.put(R.id.bt_next_step, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public ActivityCompanyCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order; for example bt_next_step
        // comes first from slot 10 and the toolbar last from slot 2.
        super(bindingComponent, root, 1
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[7]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[5]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalEditView) bindings[6]
            , (com.selneren.tiancheng.widget.SimpleItemView) bindings[9]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalSelectDoubleView) bindings[4]
            , (com.selneren.tiancheng.widget.universal.widget.UniversalVerifyCodeView) bindings[8]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The two container views have their tags cleared once captured and are kept only as
        // private fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarCompanyCert);
        setRootTag(root);
        // Sets up the first bind: the flags become 0x2, the toolbar is invalidated as well, and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarCompanyCert.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean work is pending here; otherwise the answer depends on whether the
            // toolbar still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarCompanyCert.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCompanyCert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCompanyCert((com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCompanyCert(LayoutDefaultCollapseToolbarBinding ToolbarCompanyCert, int fieldId) {
        // Example: the toolbar reporting BR._all turns flags 0x0 into 0x1 and returns true; any
        // other field id leaves the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are zeroed under the lock before the child runs, so a change that arrives
            // during the toolbar's bind sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarCompanyCert);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar_company_cert
        flag 1 (0x2L): null
    flag mapping end*/
}
