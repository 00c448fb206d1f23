/*
 * Binds the activity_enterprise_other_certification layout to typed references for thirteen child
 * views. Both inflate overloads inflate the layout resource and hand its root to bind. bind finds
 * each view by id in a fixed order, casts it and, once all are present, builds the binding through
 * the private constructor. A missing id ends binding with an exception that names it, so a usable
 * object always has every field set.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.authentication.widget.CzItemEditView;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through inflate or bind, because the constructor is private.
 */
public final class ActivityEnterpriseOtherCertificationBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts its argument to that type; a different top element
   * in the layout fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEnterprise;

  @NonNull
  public final FrameLayout containerButton;

  @NonNull
  public final CzItemEditView ievCompanyName;

  @NonNull
  public final NestedScrollView llContainer;

  @NonNull
  public final CzItemEditView simArea;

  @NonNull
  public final CzItemEditView simCardNumber;

  @NonNull
  public final CzItemEditView simCompanyType;

  @NonNull
  public final CzItemEditView simContact;

  @NonNull
  public final CzItemEditView simContactPhone;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final RoundTextView tvStepNext;

  @NonNull
  public final TextView tvStepSplit;

  @NonNull
  public final TextView tvStepTotal;

  private ActivityEnterpriseOtherCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEnterprise, @NonNull FrameLayout containerButton,
      @NonNull CzItemEditView ievCompanyName, @NonNull NestedScrollView llContainer,
      @NonNull CzItemEditView simArea, @NonNull CzItemEditView simCardNumber,
      @NonNull CzItemEditView simCompanyType, @NonNull CzItemEditView simContact,
      @NonNull CzItemEditView simContactPhone, @NonNull TextView tvStep,
      @NonNull RoundTextView tvStepNext, @NonNull TextView tvStepSplit,
      @NonNull TextView tvStepTotal) {
    // Plain field stores with no checks; bind guarantees every argument is non-null.
    this.rootView = rootView;
    this.clEnterprise = clEnterprise;
    this.containerButton = containerButton;
    this.ievCompanyName = ievCompanyName;
    this.llContainer = llContainer;
    this.simArea = simArea;
    this.simCardNumber = simCardNumber;
    this.simCompanyType = simCompanyType;
    this.simContact = simContact;
    this.simContactPhone = simContactPhone;
    this.tvStep = tvStep;
    this.tvStepNext = tvStepNext;
    this.tvStepSplit = tvStepSplit;
    this.tvStepTotal = tvStepTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind was given, typed as LinearLayout for callers.
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseOtherCertificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no container layout params; the caller
    // attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseOtherCertificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the new root itself and parent,
    // when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_enterprise_other_certification, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in bind, so the id checks below apply to every binding this class
    // returns.
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseOtherCertificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step assigns id before its lookup, so a break out of this block leaves id on the
    // missing view and skips the return, landing on the throw below.
    missingId: {
      id = R.id.cl_enterprise;
      // A view found under the right id but of another class fails this cast with
      // ClassCastException.
      ConstraintLayout clEnterprise = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEnterprise == null) {
        break missingId;
      }

      id = R.id.container_button;
      FrameLayout containerButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.iev_company_name;
      CzItemEditView ievCompanyName = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
      if (ievCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_container;
      NestedScrollView llContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.sim_area;
      CzItemEditView simArea = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
      if (simArea == null) {
        break missingId;
      }

      id = R.id.sim_card_number;
      CzItemEditView simCardNumber = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
      if (simCardNumber == null) {
        break missingId;
      }

      id = R.id.sim_company_type;
      CzItemEditView simCompanyType = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
      if (simCompanyType == null) {
        break missingId;
      }

      id = R.id.sim_contact;
      CzItemEditView simContact = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
      if (simContact == null) {
        break missingId;
      }

      id = R.id.sim_contact_phone;
      CzItemEditView simContactPhone = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
      if (simContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_next;
      RoundTextView tvStepNext = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepNext == null) {
        break missingId;
      }

      id = R.id.tv_step_split;
      TextView tvStepSplit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepSplit == null) {
        break missingId;
      }

      id = R.id.tv_step_total;
      TextView tvStepTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepTotal == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; every constructor argument is therefore
      // non-null.
      return new ActivityEnterpriseOtherCertificationBinding((LinearLayout) rootView, clEnterprise,
          containerButton, ievCompanyName, llContainer, simArea, simCardNumber, simCompanyType,
          simContact, simContactPhone, tvStep, tvStepNext, tvStepSplit, tvStepTotal);
    }
    // Converts the failing id to its resource name, of the form package:type/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in the order checked above; later ids are never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
