/*
 * Holds typed references to every view with an id in the second broker registration step, plus the
 * included collapsing-toolbar binding, and offers the static inflate and bind entry points for
 * R.layout.activity_broker_register_step2. The form is made of the app's universal edit, date and
 * double-select item views, grouped under two LinearLayouts. A subclass constructor supplies every
 * field in one call, and the fields are final, so callers reach views only through them after
 * construction.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.universal.widget.UniversalEditView;
import com.selneren.tiancheng.widget.universal.widget.UniversalSelectDateView;
import com.selneren.tiancheng.widget.universal.widget.UniversalSelectDoubleView;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Binding for activity_broker_register_step2: education block (ll_highest_education) and certificate block
 * (ll_broker_certificate) of universal item views, under the collapsing toolbar.
 */
public abstract class ActivityBrokerRegisterStep2Binding extends ViewDataBinding {
  @NonNull
  public final UniversalSelectDoubleView etBrokerDegree;

  @NonNull
  public final UniversalEditView etBrokerSchoolName;

  @NonNull
  public final UniversalEditView etCertificateDepartment;

  @NonNull
  public final UniversalEditView etCertificateNumber;

  @NonNull
  public final UniversalEditView etIssuer;

  @NonNull
  public final LinearLayout llBrokerCertificate;

  @NonNull
  public final LinearLayout llHighestEducation;

  @NonNull
  public final UniversalSelectDateView sdvBrokerEducation;

  @NonNull
  public final UniversalSelectDoubleView selectObtainedTime;

  @NonNull
  public final UniversalSelectDoubleView selectYears;

  @NonNull
  public final UniversalSelectDoubleView seletOccupationalNature;

  /**
   * A nested binding rather than a view; the toolbar's own views are reached through it, and the
   * subclass forwards lifecycle, invalidation and each pass to it.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarBrokerRegisterStep2;

  @NonNull
  public final RoundTextView tvContinue;

  /**
   * Parameters come in alphabetical order of the field names, with the toolbar binding among them,
   * not in layout order; the subclass casts each array slot to match this order.
   */
  public ActivityBrokerRegisterStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, UniversalSelectDoubleView etBrokerDegree, UniversalEditView etBrokerSchoolName, UniversalEditView etCertificateDepartment, UniversalEditView etCertificateNumber, UniversalEditView etIssuer, LinearLayout llBrokerCertificate, LinearLayout llHighestEducation, UniversalSelectDateView sdvBrokerEducation, UniversalSelectDoubleView selectObtainedTime, UniversalSelectDoubleView selectYears, UniversalSelectDoubleView seletOccupationalNature, LayoutDefaultCollapseToolbarBinding toolbarBrokerRegisterStep2, RoundTextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBrokerDegree = etBrokerDegree;
    this.etBrokerSchoolName = etBrokerSchoolName;
    this.etCertificateDepartment = etCertificateDepartment;
    this.etCertificateNumber = etCertificateNumber;
    this.etIssuer = etIssuer;
    this.llBrokerCertificate = llBrokerCertificate;
    this.llHighestEducation = llHighestEducation;
    this.sdvBrokerEducation = sdvBrokerEducation;
    this.selectObtainedTime = selectObtainedTime;
    this.selectYears = selectYears;
    this.seletOccupationalNature = seletOccupationalNature;
    this.toolbarBrokerRegisterStep2 = toolbarBrokerRegisterStep2;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static ActivityBrokerRegisterStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerRegisterStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding together; the cast holds because
    // this layout id is mapped to this class.
    return (ActivityBrokerRegisterStep2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_broker_register_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrokerRegisterStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerRegisterStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view comes back detached from any parent.
    return (ActivityBrokerRegisterStep2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_broker_register_step2, null, false, component);
  }

  public static ActivityBrokerRegisterStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrokerRegisterStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere from this layout; the layout id chooses which binding class
    // is built.
    return (ActivityBrokerRegisterStep2Binding) bind(component, view, R.layout.activity_broker_register_step2);
  }
}
