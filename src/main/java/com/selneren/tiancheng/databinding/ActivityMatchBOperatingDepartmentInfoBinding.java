/*
 * Exposes eight views of the activity_match_b_operating_department_info layout: a toolbar with a
 * close icon and a title, a RecyclerView, a declaration row with a checkbox and text, and a save
 * button. Instances are made by the static inflate and bind overloads, which pass this layout's id
 * to ViewDataBinding. The overloads lacking a component fill in DataBindingUtil's default one, and
 * the base class creates the concrete implementation.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public abstract class ActivityMatchBOperatingDepartmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final CheckBox cbApplicantDeclaration;

  @NonNull
  public final ImageView ivMiniClose;

  @NonNull
  public final LinearLayout llApplicantDeclaration;

  @NonNull
  public final RecyclerView rvOperateDepartment;

  @NonNull
  public final Toolbar toolbarBOperation;

  @NonNull
  public final TextView tvApplicantDeclaration;

  @NonNull
  public final TextView tvJointlyOrganizeEventsTitle;

  /**
   * Fields are assigned in parameter order, which is alphabetical by field name. A subclass must
   * pass its mapped views in that same order. The two TextView parameters could be swapped without
   * any type error, putting the title text into the declaration field.
   */
  public ActivityMatchBOperatingDepartmentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnSave, CheckBox cbApplicantDeclaration,
      ImageView ivMiniClose, LinearLayout llApplicantDeclaration,
      RecyclerView rvOperateDepartment, Toolbar toolbarBOperation,
      TextView tvApplicantDeclaration, TextView tvJointlyOrganizeEventsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbApplicantDeclaration = cbApplicantDeclaration;
    this.ivMiniClose = ivMiniClose;
    this.llApplicantDeclaration = llApplicantDeclaration;
    this.rvOperateDepartment = rvOperateDepartment;
    this.toolbarBOperation = toolbarBOperation;
    this.tvApplicantDeclaration = tvApplicantDeclaration;
    this.tvJointlyOrganizeEventsTitle = tvJointlyOrganizeEventsTitle;
  }

  @NonNull
  public static ActivityMatchBOperatingDepartmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBOperatingDepartmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding the
    // base class builds for this layout id.
    return ViewDataBinding.<ActivityMatchBOperatingDepartmentInfoBinding>inflateInternal(inflater, R.layout.activity_match_b_operating_department_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchBOperatingDepartmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBOperatingDepartmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no container layout parameters; the caller
    // must add it to a hierarchy or set it as content.
    return ViewDataBinding.<ActivityMatchBOperatingDepartmentInfoBinding>inflateInternal(inflater, R.layout.activity_match_b_operating_department_info, null, false, component);
  }

  public static ActivityMatchBOperatingDepartmentInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchBOperatingDepartmentInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ActivityMatchBOperatingDepartmentInfoBinding)bind(component, view, R.layout.activity_match_b_operating_department_info);
  }
}
