/*
 * Binds the activity_enterprise_certification layout to typed view references. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind looks up
 * twenty-one child views by id, casts each to its declared widget type and passes them all to the
 * private constructor. The constructor only stores them, so a binding object exists only after
 * every lookup has succeeded. Callers then read the public final fields and getRoot instead of
 * calling findViewById themselves, and bind is public, so it can also wrap a tree inflated
 * elsewhere.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.authentication.widget.CzItemEditView;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Final, with a private constructor, so instances come only from inflate or bind, and every field
 * holds a non-null view once constructed.
 */
public final class ActivityEnterpriseCertificationBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the view it receives to that type; it is reachable from
   * outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBusinessLicense;

  @NonNull
  public final ConstraintLayout clEnterprise;

  @NonNull
  public final FrameLayout containerButton;

  @NonNull
  public final Group group;

  @NonNull
  public final CzItemEditView ievArea;

  @NonNull
  public final CzItemEditView ievBusinessTerm;

  @NonNull
  public final CzItemEditView ievCompanyLegalIdCard;

  @NonNull
  public final CzItemEditView ievCompanyLegalName;

  @NonNull
  public final CzItemEditView ievCompanyLegalPhone;

  @NonNull
  public final CzItemEditView ievCompanyName;

  @NonNull
  public final CzItemEditView ievCompanyTax;

  @NonNull
  public final CzItemEditView ievRegisteredAddress;

  @NonNull
  public final CzItemEditView ievScopeOfBusiness;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final NestedScrollView llContainer;

  @NonNull
  public final RecyclerView rvCompanyName;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final RoundTextView tvStepNext;

  @NonNull
  public final TextView tvStepSplit;

  @NonNull
  public final TextView tvStepTotal;

  private ActivityEnterpriseCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBusinessLicense, @NonNull ConstraintLayout clEnterprise,
      @NonNull FrameLayout containerButton, @NonNull Group group, @NonNull CzItemEditView ievArea,
      @NonNull CzItemEditView ievBusinessTerm, @NonNull CzItemEditView ievCompanyLegalIdCard,
      @NonNull CzItemEditView ievCompanyLegalName, @NonNull CzItemEditView ievCompanyLegalPhone,
      @NonNull CzItemEditView ievCompanyName, @NonNull CzItemEditView ievCompanyTax,
      @NonNull CzItemEditView ievRegisteredAddress, @NonNull CzItemEditView ievScopeOfBusiness,
      @NonNull ImageView ivBusinessLicense, @NonNull NestedScrollView llContainer,
      @NonNull RecyclerView rvCompanyName, @NonNull TextView tvBusinessLicense,
      @NonNull TextView tvStep, @NonNull RoundTextView tvStepNext, @NonNull TextView tvStepSplit,
      @NonNull TextView tvStepTotal) {
    // Stores each view as given without checks; bind has already rejected any null before calling
    // here.
    this.rootView = rootView;
    this.clBusinessLicense = clBusinessLicense;
    this.clEnterprise = clEnterprise;
    this.containerButton = containerButton;
    this.group = group;
    this.ievArea = ievArea;
    this.ievBusinessTerm = ievBusinessTerm;
    this.ievCompanyLegalIdCard = ievCompanyLegalIdCard;
    this.ievCompanyLegalName = ievCompanyLegalName;
    this.ievCompanyLegalPhone = ievCompanyLegalPhone;
    this.ievCompanyName = ievCompanyName;
    this.ievCompanyTax = ievCompanyTax;
    this.ievRegisteredAddress = ievRegisteredAddress;
    this.ievScopeOfBusiness = ievScopeOfBusiness;
    this.ivBusinessLicense = ivBusinessLicense;
    this.llContainer = llContainer;
    this.rvCompanyName = rvCompanyName;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvStep = tvStep;
    this.tvStepNext = tvStepNext;
    this.tvStepSplit = tvStepSplit;
    this.tvStepTotal = tvStepTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, narrowed from the View return type of the ViewBinding
    // interface.
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached;
    // the caller must add getRoot to a window or hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies layout params for the root
    // element, and inflate returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_enterprise_certification, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the inflated root whether or not it was attached, so the result is the
    // same in both branches.
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: each step sets id before its lookup, so a break leaves id on the view that
    // was missing and control falls through to the throw below. Only the return inside the block
    // skips that throw. Example: if cl_business_license is found but cl_enterprise is not, id
    // equals R.id.cl_enterprise at the break and the message names that entry.
    missingId: {
      id = R.id.cl_business_license;
      // Each result is cast straight to the field's type, so a view with the right id but another
      // widget class fails with ClassCastException, not the missing-view error.
      ConstraintLayout clBusinessLicense = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBusinessLicense == null) {
        break missingId;
      }

      id = R.id.cl_enterprise;
      ConstraintLayout clEnterprise = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEnterprise == null) {
        break missingId;
      }

      id = R.id.container_button;
      FrameLayout containerButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iev_area;
      CzItemEditView ievArea = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
      if (ievArea == null) {
        break missingId;
      }

      id = R.id.iev_business_term;
      CzItemEditView ievBusinessTerm = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
      if (ievBusinessTerm == null) {
        break missingId;
      }

      id = R.id.iev_company_legal_id_card;
      CzItemEditView ievCompanyLegalIdCard = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
      if (ievCompanyLegalIdCard == null) {
        break missingId;
      }

      id = R.id.iev_company_legal_name;
      CzItemEditView ievCompanyLegalName = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
      if (ievCompanyLegalName == null) {
        break missingId;
      }

      id = R.id.iev_company_legal_phone;
      CzItemEditView ievCompanyLegalPhone = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
      if (ievCompanyLegalPhone == null) {
        break missingId;
      }

      id = R.id.iev_company_name;
      CzItemEditView ievCompanyName = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
      if (ievCompanyName == null) {
        break missingId;
      }

      id = R.id.iev_company_tax;
      CzItemEditView ievCompanyTax = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
      if (ievCompanyTax == null) {
        break missingId;
      }

      id = R.id.iev_registered_address;
      CzItemEditView ievRegisteredAddress = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
      if (ievRegisteredAddress == null) {
        break missingId;
      }

      id = R.id.iev_scope_of_business;
      CzItemEditView ievScopeOfBusiness = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
      if (ievScopeOfBusiness == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.ll_container;
      NestedScrollView llContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others here, so the layout's android:id must
      // match it exactly as written.
      id = R.id.rvCompanyName;
      RecyclerView rvCompanyName = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_business_license;
      TextView tvBusinessLicense = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicense == null) {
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

      // Reached only when all twenty-one lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityEnterpriseCertificationBinding((LinearLayout) rootView, clBusinessLicense,
          clEnterprise, containerButton, group, ievArea, ievBusinessTerm, ievCompanyLegalIdCard,
          ievCompanyLegalName, ievCompanyLegalPhone, ievCompanyName, ievCompanyTax,
          ievRegisteredAddress, ievScopeOfBusiness, ivBusinessLicense, llContainer,
          rvCompanyName, tvBusinessLicense, tvStep, tvStepNext, tvStepSplit, tvStepTotal);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; views after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
