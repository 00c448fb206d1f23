/*
 * Exposes the views of one layout, fixed by its resource id, as public final fields of a
 * ViewDataBinding and offers static ways to get an instance. Each bind or inflate overload without
 * a component argument calls the deprecated overload with DataBindingUtil.getDefaultComponent(),
 * which then asks ViewDataBinding to bind an existing view or to inflate the layout. The
 * constructor only stores view references handed in by a subclass; no included bindings or
 * variables appear among the fields.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * This class carries all of the ids for {@link View}s with
 * {@code android:id} values inside the layout file
 * and the code necessary to inflate the layout from a
 * {@code LayoutInflater} or to bind an already-inflated
 * {@code View} to an {@code ActivityOperatingDepartmentInfoBinding} instance
 * for direct View references through the {@code binding} variable in
 * expressions.
 */
public abstract class ActivityOperatingDepartmentInfoBinding extends ViewDataBinding {

    /**
     * Binds an already inflated view using the component from DataBindingUtil.getDefaultComponent().
     */
    public static ActivityOperatingDepartmentInfoBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOperatingDepartmentInfoBinding bind(View root, Object bindingComponent) {
        // The layout resource id picks the binding class built for root; the cast assumes that
        // class is this type.
        return (ActivityOperatingDepartmentInfoBinding) ViewDataBinding.bind(bindingComponent, root, 2131558490);
    }

    public static ActivityOperatingDepartmentInfoBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOperatingDepartmentInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent, LayoutInflater has no parent to build layout params from, so the
        // root's layout attributes are not applied until the view is added somewhere.
        return (ActivityOperatingDepartmentInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131558490, null, false, bindingComponent);
    }

    public static ActivityOperatingDepartmentInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOperatingDepartmentInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies the layout params; the new view is added to it only when attachToRoot is
        // true.
        return (ActivityOperatingDepartmentInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131558490, root, attachToRoot, bindingComponent);
    }
    // Field variables
    public final RoundTextView btnSave;
    public final CheckBox cbApplicantDeclaration;
    /**
     * Typed as ConstraintLayout; in the implementation it receives slot 0, the root view.
     */
    public final ConstraintLayout coordinator;
    public final ImageView ivMiniClose;
    public final LinearLayout llApplicantDeclaration;
    public final RecyclerView rvOperateDepartment;
    /**
     * A plain appcompat Toolbar view, not an included binding.
     */
    public final Toolbar toolbarADepartment;
    public final TextView tvApplicantDeclaration;
    public final TextView tvJointlyOrganizeEventsTitle;

    /**
     * localFieldCount is how many observable fields the subclass tracks; the implementation passes
     * 0. Views arrive already cast, in this parameter order.
     */
    public ActivityOperatingDepartmentInfoBinding(Object bindingComponent, View root, int localFieldCount,
                                                  RoundTextView btnSave, CheckBox cbApplicantDeclaration, ConstraintLayout coordinator,
                                                  ImageView ivMiniClose, LinearLayout llApplicantDeclaration, RecyclerView rvOperateDepartment,
                                                  Toolbar toolbarADepartment, TextView tvApplicantDeclaration, TextView tvJointlyOrganizeEventsTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.cbApplicantDeclaration = cbApplicantDeclaration;
        this.coordinator = coordinator;
        this.ivMiniClose = ivMiniClose;
        this.llApplicantDeclaration = llApplicantDeclaration;
        this.rvOperateDepartment = rvOperateDepartment;
        this.toolbarADepartment = toolbarADepartment;
        this.tvApplicantDeclaration = tvApplicantDeclaration;
        this.tvJointlyOrganizeEventsTitle = tvJointlyOrganizeEventsTitle;
    }

}
