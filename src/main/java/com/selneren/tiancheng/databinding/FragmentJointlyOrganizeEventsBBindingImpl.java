/*
 * Concrete binding for fragment_jointly_organize_events_b that fills the abstract parent's fields
 * and keeps the two included layouts in step with this binding. The static tables tell mapBindings
 * where each view lands in a 15-slot array, and the private constructor casts those slots into the
 * parent's fields. The layout binds no variables, so executeBindings only clears the dirty bits
 * and runs the nested bindings. mDirtyFlags is read and written under the instance lock: bit 0
 * marks the toolbar include, bit 1 the send-mail include, and bit 2 a full invalidation.
 */
package com.selneren.tiancheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.BR;

public class FragmentJointlyOrganizeEventsBBindingImpl extends FragmentJointlyOrganizeEventsBBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the total slot count: 0 is the root, 1 the inner ConstraintLayout, 2 and 3 the two
        // includes, and 4 to 14 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The toolbar include sits directly in the root (slot 0), and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_collapse_toolbar"},
            new int[] {2},
            new int[] {com.selneren.tiancheng.R.layout.layout_default_collapse_toolbar});
        // The send-mail include sits inside the view in slot 1, and its binding is stored in slot
        // 3, which is why the constructor casts bindings[3] to the send-mail binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_jointly_organize_send_mail"},
            new int[] {3},
            new int[] {com.selneren.tiancheng.R.layout.layout_jointly_organize_send_mail});
        // Each slot number here must match the bindings[] index the constructor reads for that
        // view, for example tvStageContent at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selneren.tiancheng.R.id.llStateOwned, 4);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.llBasicInformation, 5);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tvBasicContent, 6);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.llStageInformation, 7);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tvStageContent, 8);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.llEventInformation, 9);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tvEventInfoContent, 10);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.llApplicationContactInformation, 11);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tvApplicationContactContent, 12);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.llOperatingDepartmentInformation, 13);
        sViewsWithIds.put(com.selneren.tiancheng.R.id.tvOperatingDepartmentContent, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Kept only so its marker tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the view tree once and fills the 15-slot array before the private
     * constructor runs.
     */
    public FragmentJointlyOrganizeEventsBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentJointlyOrganizeEventsBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 gives one observable slot to each include, matching local field ids 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.selneren.tiancheng.databinding.LayoutJointlyOrganizeSendMailBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.synonor.common.widget.view.widget.RoundLinearLayout) bindings[4]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the container of the include, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.includeSendMail);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarEventsB);
        // Stores this binding on the root view, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it replaces the per-include bits; the includes
                // are invalidated directly below instead.
                mDirtyFlags = 0x4L;
        }
        toolbarEventsB.invalidateAll();
        includeSendMail.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include still has pending work; for
        // example, after mDirtyFlags is cleared, a pending change in only the send-mail include
        // still yields true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarEventsB.hasPendingBindings()) {
            return true;
        }
        if (includeSendMail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no value is stored and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the toolbar include and id 1 the send-mail include; any other id gives false and
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarEventsB((com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSendMail((com.selneren.tiancheng.databinding.LayoutJointlyOrganizeSendMailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarEventsB(com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding ToolbarEventsB, int fieldId) {
        // Only a change of the whole object (BR._all) sets bit 0; a change to a single field
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSendMail(com.selneren.tiancheng.databinding.LayoutJointlyOrganizeSendMailBinding IncludeSendMail, int fieldId) {
        // Same rule for the send-mail include, which sets bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the includes observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarEventsB.setLifecycleOwner(lifecycleOwner);
        this.includeSendMail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change flagged during this pass
            // leaves a nonzero value for the next one.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now, inside this pass.
        ViewDataBinding.executeBindingsOn(toolbarEventsB);
        ViewDataBinding.executeBindingsOn(includeSendMail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarEventsB
        flag 1 (0x2L): includeSendMail
        flag 2 (0x4L): null
    flag mapping end*/
}
