/*
 * Maps the company business-info layout onto typed fields: seven CzItemEditView rows, an ImageView
 * for a license image and a save RoundTextView, all under a ConstraintLayout root. Instances come
 * only from the static methods. inflate reads R.layout.fragment_company_business_info and calls
 * bind, which finds each child and stops at the first absent id, throwing with its name. Fields
 * are final and set once in the private constructor, so a binding always refers to the views of
 * the tree it was built from.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.authentication.widget.CzItemEditView;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentCompanyBusinessInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CzItemEditView area;

  @NonNull
  public final CzItemEditView businessScope;

  @NonNull
  public final CzItemEditView certificateValidityTerm;

  @NonNull
  public final ImageView ivBusinessLicenseImg;

  @NonNull
  public final CzItemEditView legalPersonName;

  @NonNull
  public final CzItemEditView legalPersonPhone;

  @NonNull
  public final CzItemEditView registerAddress;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final CzItemEditView unifiedCreditCode;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every argument is
   * non-null.
   */
  private FragmentCompanyBusinessInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CzItemEditView area, @NonNull CzItemEditView businessScope,
      @NonNull CzItemEditView certificateValidityTerm, @NonNull ImageView ivBusinessLicenseImg,
      @NonNull CzItemEditView legalPersonName, @NonNull CzItemEditView legalPersonPhone,
      @NonNull CzItemEditView registerAddress, @NonNull RoundTextView tvSave,
      @NonNull CzItemEditView unifiedCreditCode) {
    this.rootView = rootView;
    this.area = area;
    this.businessScope = businessScope;
    this.certificateValidityTerm = certificateValidityTerm;
    this.ivBusinessLicenseImg = ivBusinessLicenseImg;
    this.legalPersonName = legalPersonName;
    this.legalPersonPhone = legalPersonPhone;
    this.registerAddress = registerAddress;
    this.tvSave = tvSave;
    this.unifiedCreditCode = unifiedCreditCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new layout root rather than parent, which is
    // what bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_company_business_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; passing null with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyBusinessInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.area;
      CzItemEditView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.businessScope;
      CzItemEditView businessScope = ViewBindings.findChildViewById(rootView, id);
      if (businessScope == null) {
        break missingId;
      }

      id = R.id.certificateValidityTerm;
      CzItemEditView certificateValidityTerm = ViewBindings.findChildViewById(rootView, id);
      if (certificateValidityTerm == null) {
        break missingId;
      }

      // The found view is cast to the variable's type, so an id that points at a different widget
      // class throws ClassCastException here rather than returning null.
      id = R.id.iv_businessLicenseImg;
      ImageView ivBusinessLicenseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicenseImg == null) {
        break missingId;
      }

      id = R.id.legalPersonName;
      CzItemEditView legalPersonName = ViewBindings.findChildViewById(rootView, id);
      if (legalPersonName == null) {
        break missingId;
      }

      id = R.id.legalPersonPhone;
      CzItemEditView legalPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (legalPersonPhone == null) {
        break missingId;
      }

      id = R.id.registerAddress;
      CzItemEditView registerAddress = ViewBindings.findChildViewById(rootView, id);
      if (registerAddress == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.unifiedCreditCode;
      CzItemEditView unifiedCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (unifiedCreditCode == null) {
        // Example: if every lookup but this last one succeeds, eight views are found and
        // discarded, and the error names unifiedCreditCode.
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two CzItemEditView arguments
      // would still compile because they share a type.
      return new FragmentCompanyBusinessInfoBinding((ConstraintLayout) rootView, area,
          businessScope, certificateValidityTerm, ivBusinessLicenseImg, legalPersonName,
          legalPersonPhone, registerAddress, tvSave, unifiedCreditCode);
    }
    // Turns the failing id into its resource name, so the message shows which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
