/*
 * Concrete binding for the jointly-organize events layout: it collects the views into a 15-slot
 * array, two slots of which hold the included toolbar and send-mail bindings. Both nested bindings
 * are registered as contained bindings and observed as local fields 0 and 1. As a result,
 * invalidation, lifecycle owner, pending-binding checks and binding passes all fan out to them.
 * Dirty bits 0x1 and 0x2 record changes in those nested bindings and 0x4 marks a full
 * invalidation. The layout has no variables, so this class binds no expressions of its own.
 */
package com.selneren.tiancheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentJointlyOrganizeEventsABindingImpl extends FragmentJointlyOrganizeEventsABinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) contains the toolbar include at slot 2, and slot 1 contains the
        // send-mail include at slot 3. Each entry carries its layout ID so that mapBindings can
        // build the nested binding in that slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_collapse_toolbar"},
            new int[] {2},
            new int[] {2131558646});
        sIncludes.setIncludes(1, 
            new String[] {"layout_jointly_organize_send_mail"},
            new int[] {3},
            new int[] {2131558647});
        // The ID-mapped views take slots 4 to 14; with the two containers and the two includes in
        // slots 0 to 3, that makes the 15 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362478, 4);
        sViewsWithIds.put(2131362439, 5);
        sViewsWithIds.put(2131363111, 6);
        sViewsWithIds.put(2131362442, 7);
        sViewsWithIds.put(2131363341, 8);
        sViewsWithIds.put(2131362440, 9);
        sViewsWithIds.put(2131363174, 10);
        sViewsWithIds.put(2131362441, 11);
        sViewsWithIds.put(2131363175, 12);
        sViewsWithIds.put(2131362468, 13);
        sViewsWithIds.put(2131363262, 14);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentJointlyOrganizeEventsABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentJointlyOrganizeEventsABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one for each nested binding, matching cases 0 and 1 in onFieldChange.
        // Each cast takes the slot the static block assigned to that view.
        super(bindingComponent, root, 2
            , (com.selneren.tiancheng.databinding.LayoutJointlyOrganizeSendMailBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.synonor.common.widget.view.widget.RoundLinearLayout) bindings[4]
            , (com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the container of the send-mail include; no public field exposes it, but its
        // tag is cleared here just as the root's is.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering both nested bindings ties them to this one, so their changes and rebinds are
        // routed through this binding.
        setContainedBinding(this.includeSendMail);
        setContainedBinding(this.toolbarEventsA);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two per-include bits, so a full invalidation is told apart
                // from a change in a single include.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested bindings as well keeps their own views from being skipped on the
        // next pass.
        toolbarEventsA.invalidateAll();
        includeSendMail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags; a pending rebind in either include makes the
        // whole binding report pending.
        if (toolbarEventsA.hasPendingBindings()) {
            return true;
        }
        if (includeSendMail.hasPendingBindings()) {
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
        // Passed down so the two included layouts observe the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarEventsA.setLifecycleOwner(lifecycleOwner);
        includeSendMail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the nested bindings: 0 is the toolbar and 1 is
        // send-mail; any other ID is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarEventsA((com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSendMail((com.selneren.tiancheng.databinding.LayoutJointlyOrganizeSendMailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarEventsA(LayoutDefaultCollapseToolbarBinding ToolbarEventsA, int fieldId) {
        // Only fieldId 0 marks the binding dirty; for example, a toolbar change turns mDirtyFlags
        // from 0 into 0x1 and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSendMail(LayoutJointlyOrganizeSendMailBinding IncludeSendMail, int fieldId) {
        // Same rule as the toolbar handler, but it sets bit 0x2, so a send-mail change alone turns
        // mDirtyFlags from 0 into 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested bindings run, so any change reported during
            // the pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // The nested bindings are run after this one's flags are reset: toolbar first, then
        // send-mail.
        executeBindingsOn(toolbarEventsA);
        executeBindingsOn(includeSendMail);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
