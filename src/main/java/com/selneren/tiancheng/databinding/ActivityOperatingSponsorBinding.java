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
 * {@code View} to an {@code ActivityOperatingSponsorBinding} instance
 * for direct View references through the {@code binding} variable in
 * expressions.
 */
public abstract class ActivityOperatingSponsorBinding extends ViewDataBinding {

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). The deprecated overload takes it explicitly.
     */
    public static ActivityOperatingSponsorBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOperatingSponsorBinding bind(View root, Object bindingComponent) {
        // The layout id must match the one in the inflate methods, or the result will not fit this
        // cast.
        return (ActivityOperatingSponsorBinding) ViewDataBinding.bind(bindingComponent, root, 2131558492);
    }

    public static ActivityOperatingSponsorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOperatingSponsorBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent and no attach, no parent layout params reach the layout root.
        return (ActivityOperatingSponsorBinding) ViewDataBinding.inflateInternal(inflater, 2131558492, null, false, bindingComponent);
    }

    public static ActivityOperatingSponsorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOperatingSponsorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // If attachToRoot is true, the view is added to root, but the binding still wraps the
        // inflated layout.
        return (ActivityOperatingSponsorBinding) ViewDataBinding.inflateInternal(inflater, 2131558492, root, attachToRoot, bindingComponent);
    }

    // Field variables
    public final RoundTextView btnSave;

    public final RecyclerView rvOperateSponsor;

    /**
     * Subclasses must keep this argument order. localFieldCount counts the observed fields, such
     * as an included toolbar binding.
     */
    public ActivityOperatingSponsorBinding(Object bindingComponent, View root, int localFieldCount, RoundTextView btnSave, RecyclerView rvOperateSponsor,
                                           LayoutDefaultCollapseToolbarBinding toolbarASponsor) {
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.rvOperateSponsor = rvOperateSponsor;
        this.toolbarASponsor = toolbarASponsor;
    }

    /**
     * The toolbar include is held as its own binding, not as a plain view.
     */
    public final LayoutDefaultCollapseToolbarBinding toolbarASponsor;

}
