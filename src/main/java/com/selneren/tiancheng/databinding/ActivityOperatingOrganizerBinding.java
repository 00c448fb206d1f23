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
 * {@code View} to an {@code ActivityOperatingOrganizerBinding} instance
 * for direct View references through the {@code binding} variable in
 * expressions.
 */
public abstract class ActivityOperatingOrganizerBinding extends ViewDataBinding {

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). The overload below takes the component explicitly.
     */
    public static ActivityOperatingOrganizerBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOperatingOrganizerBinding bind(View root, Object bindingComponent) {
        // The layout id must match the inflate methods. A root from another layout would not yield
        // this binding type.
        return (ActivityOperatingOrganizerBinding) ViewDataBinding.bind(bindingComponent, root, 2131558491);
    }

    public static ActivityOperatingOrganizerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOperatingOrganizerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated detached and without a parent, so the layout root gets no parent layout params.
        return (ActivityOperatingOrganizerBinding) ViewDataBinding.inflateInternal(inflater, 2131558491, null, false, bindingComponent);
    }

    public static ActivityOperatingOrganizerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOperatingOrganizerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot true adds the view to root. The binding still wraps the inflated layout.
        return (ActivityOperatingOrganizerBinding) ViewDataBinding.inflateInternal(inflater, 2131558491, root, attachToRoot, bindingComponent);
    }
    // Field variables
    public final RoundTextView btnSave;
    public final RecyclerView rvOperateOrganizer;

    /**
     * Subclasses pass views in this order. The Impl uses localFieldCount 1, for the included
     * toolbar.
     */
    public ActivityOperatingOrganizerBinding(Object bindingComponent, View root, int localFieldCount, RoundTextView btnSave,
                                             RecyclerView rvOperateOrganizer, LayoutDefaultCollapseToolbarBinding toolbarAOrganizer) {
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.rvOperateOrganizer = rvOperateOrganizer;
        this.toolbarAOrganizer = toolbarAOrganizer;
    }

    /**
     * The toolbar include is held as its own binding and must be non-null for the Impl to delegate
     * to it.
     */
    public final LayoutDefaultCollapseToolbarBinding toolbarAOrganizer;
}
