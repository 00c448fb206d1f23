package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * This class carries all of the ids for {@link View}s with
 * {@code android:id} values inside the layout file
 * and the code necessary to inflate the layout from a
 * {@code LayoutInflater} or to bind an already-inflated
 * {@code View} to an {@code ActivityOperatingCoOrganizerBinding} instance
 * for direct View references through the {@code binding} variable in
 * expressions.
 */
public abstract class ActivityOperatingCoOrganizerBinding extends ViewDataBinding {

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). The deprecated overload below takes it explicitly.
     */
    public static ActivityOperatingCoOrganizerBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOperatingCoOrganizerBinding bind(View root, Object bindingComponent) {
        // The layout id must stay the same as the one used by the inflate methods. A different id
        // would give a binding that fails the cast.
        return (ActivityOperatingCoOrganizerBinding) ViewDataBinding.bind(bindingComponent, root, 2131558489);
    }

    public static ActivityOperatingCoOrganizerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOperatingCoOrganizerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and does not attach, so the layout root gets no layout params
        // from a parent.
        return (ActivityOperatingCoOrganizerBinding) ViewDataBinding.inflateInternal(inflater, 2131558489, null, false, bindingComponent);
    }

    /**
     * When attachToRoot is true, the view is added to root. The binding still wraps the inflated
     * layout, not root.
     */
    public static ActivityOperatingCoOrganizerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOperatingCoOrganizerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityOperatingCoOrganizerBinding) ViewDataBinding.inflateInternal(inflater, 2131558489, root, attachToRoot, bindingComponent);
    }
    // Field variables
    public final RoundTextView btnSave;
    public final RecyclerView rvOperateCoOrganizer;

    /**
     * Subclasses must pass the views in this order. localFieldCount is the number of observed
     * fields: 1 in the Impl, for the included toolbar.
     */
    public ActivityOperatingCoOrganizerBinding(Object bindingComponent, View root, int localFieldCount, RoundTextView btnSave, RecyclerView rvOperateCoOrganizer, LayoutDefaultCollapseToolbarBinding toolbarACo) {
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.rvOperateCoOrganizer = rvOperateCoOrganizer;
        this.toolbarACo = toolbarACo;
    }

    /**
     * The included toolbar layout is held as its own binding, not as a plain view.
     */
    public final LayoutDefaultCollapseToolbarBinding toolbarACo;

}
