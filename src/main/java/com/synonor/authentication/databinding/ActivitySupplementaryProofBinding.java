/*
 * Binds the views of the supplementary proof layout to typed fields. It also wraps one included
 * sub-layout in its own nested binding class. Instances come from the inflate overloads, which
 * inflate the layout and hand off to bind, or from bind directly. bind looks up twenty-one
 * children in a fixed order and throws on the first missing one. It binds the included layout as
 * soon as that view is found, so its nested bind runs before any later lookup. All fields are
 * final and set once, so a binding always reflects the one tree it was created for.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivitySupplementaryProofBinding implements ViewBinding {
  /**
   * Holds the whole inflated tree. bind casts its argument to LinearLayout, so a root of any other
   * type throws ClassCastException once every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clStep;

  /**
   * A ConstraintLayout Group, which is a helper that applies visibility and elevation to the views
   * it references. Changing its visibility changes theirs too, so hiding one of those views on its
   * own may be undone by the group.
   */
  @NonNull
  public final Group groupStep;

  /**
   * Not a view but the binding of the included layout. Reach its root or its own views through
   * this object rather than looking them up by id.
   */
  @NonNull
  public final LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree;

  /**
   * Five section containers share the common RoundLinearLayout type. In the layout, each must have
   * exactly this class, or its lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout llLegalCertificateInfo;

  @NonNull
  public final RoundLinearLayout llLegalCertificationMaterials;

  @NonNull
  public final RoundLinearLayout llMainPrincipals;

  @NonNull
  public final RoundLinearLayout llOrganization;

  @NonNull
  public final RoundLinearLayout llUnitManagementSystem;

  @NonNull
  public final TextView tvLegalCertificateInfoPrompt;

  @NonNull
  public final TextView tvLegalCertificateInfoText;

  @NonNull
  public final TextView tvLegalCertificateMaterialsText;

  @NonNull
  public final TextView tvMainPrincipalsPrompt;

  @NonNull
  public final TextView tvMainPrincipalsText;

  @NonNull
  public final TextView tvOrganizationPrompt;

  @NonNull
  public final TextView tvOrganizationText;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final RoundTextView tvStepNext;

  @NonNull
  public final TextView tvStepSplit;

  @NonNull
  public final TextView tvStepTotal;

  @NonNull
  public final TextView tvUnitManagementSystemPrompt;

  @NonNull
  public final TextView tvUnitManagementSystemText;

  /**
   * Private, so the only way to build an instance is bind, which supplies a non-null value for
   * every argument, including the nested binding.
   */
  private ActivitySupplementaryProofBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clStep, @NonNull Group groupStep,
      @NonNull LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree,
      @NonNull RoundLinearLayout llLegalCertificateInfo,
      @NonNull RoundLinearLayout llLegalCertificationMaterials,
      @NonNull RoundLinearLayout llMainPrincipals, @NonNull RoundLinearLayout llOrganization,
      @NonNull RoundLinearLayout llUnitManagementSystem,
      @NonNull TextView tvLegalCertificateInfoPrompt,
      @NonNull TextView tvLegalCertificateInfoText,
      @NonNull TextView tvLegalCertificateMaterialsText,
      @NonNull TextView tvMainPrincipalsPrompt, @NonNull TextView tvMainPrincipalsText,
      @NonNull TextView tvOrganizationPrompt, @NonNull TextView tvOrganizationText,
      @NonNull TextView tvStep, @NonNull RoundTextView tvStepNext, @NonNull TextView tvStepSplit,
      @NonNull TextView tvStepTotal, @NonNull TextView tvUnitManagementSystemPrompt,
      @NonNull TextView tvUnitManagementSystemText) {
    this.rootView = rootView;
    this.clStep = clStep;
    this.groupStep = groupStep;
    this.llAgree = llAgree;
    this.llLegalCertificateInfo = llLegalCertificateInfo;
    this.llLegalCertificationMaterials = llLegalCertificationMaterials;
    this.llMainPrincipals = llMainPrincipals;
    this.llOrganization = llOrganization;
    this.llUnitManagementSystem = llUnitManagementSystem;
    this.tvLegalCertificateInfoPrompt = tvLegalCertificateInfoPrompt;
    this.tvLegalCertificateInfoText = tvLegalCertificateInfoText;
    this.tvLegalCertificateMaterialsText = tvLegalCertificateMaterialsText;
    this.tvMainPrincipalsPrompt = tvMainPrincipalsPrompt;
    this.tvMainPrincipalsText = tvMainPrincipalsText;
    this.tvOrganizationPrompt = tvOrganizationPrompt;
    this.tvOrganizationText = tvOrganizationText;
    this.tvStep = tvStep;
    this.tvStepNext = tvStepNext;
    this.tvStepSplit = tvStepSplit;
    this.tvStepTotal = tvStepTotal;
    this.tvUnitManagementSystemPrompt = tvUnitManagementSystemPrompt;
    this.tvUnitManagementSystemText = tvUnitManagementSystemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind. This is the whole layout, and it is what gets attached or
    // shown.
    return rootView;
  }

  @NonNull
  public static ActivitySupplementaryProofBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from the layout file, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplementaryProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are generated from it, but always with attach set
    // to false. Attaching is done by hand below, only when asked. Precondition: parent is non-null
    // whenever attachToParent is true, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_supplementary_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing view throws when the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySupplementaryProofBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // id is set before each lookup, so it names the failing view when the block is left early.
      // findChildViewById looks only at descendants of rootView. Its result is cast to the
      // declared type at the assignment.
      id = R.id.cl_step;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.group_step;
      Group groupStep = ViewBindings.findChildViewById(rootView, id);
      if (groupStep == null) {
        break missingId;
      }

      id = R.id.llAgree;
      // Kept as a plain View because only the included layout's root is needed here. Its own
      // children are resolved by the nested bind.
      View llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }
      // The nested bind runs right away, before ll_legal_certificate_info and the views after it
      // are looked up. Any exception it throws propagates from here, and the missing-id message at
      // the end of this method is not produced for it.
      LayoutAgreeAuthAccountPrivacyProtocolBinding binding_llAgree = LayoutAgreeAuthAccountPrivacyProtocolBinding.bind(llAgree);

      id = R.id.ll_legal_certificate_info;
      RoundLinearLayout llLegalCertificateInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLegalCertificateInfo == null) {
        break missingId;
      }

      id = R.id.ll_legal_certification_materials;
      RoundLinearLayout llLegalCertificationMaterials = ViewBindings.findChildViewById(rootView, id);
      if (llLegalCertificationMaterials == null) {
        break missingId;
      }

      id = R.id.ll_main_principals;
      RoundLinearLayout llMainPrincipals = ViewBindings.findChildViewById(rootView, id);
      if (llMainPrincipals == null) {
        break missingId;
      }

      // The id here is written with a capital letter while the others are lower case. The R.id
      // constant must match the layout exactly.
      id = R.id.ll_Organization;
      RoundLinearLayout llOrganization = ViewBindings.findChildViewById(rootView, id);
      if (llOrganization == null) {
        break missingId;
      }

      id = R.id.ll_unit_management_system;
      RoundLinearLayout llUnitManagementSystem = ViewBindings.findChildViewById(rootView, id);
      if (llUnitManagementSystem == null) {
        break missingId;
      }

      id = R.id.tv_legal_certificate_info_prompt;
      TextView tvLegalCertificateInfoPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalCertificateInfoPrompt == null) {
        break missingId;
      }

      id = R.id.tv_legal_certificate_info_text;
      TextView tvLegalCertificateInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalCertificateInfoText == null) {
        break missingId;
      }

      id = R.id.tv_legal_certificate_materials_text;
      TextView tvLegalCertificateMaterialsText = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalCertificateMaterialsText == null) {
        break missingId;
      }

      id = R.id.tv_main_principals_prompt;
      TextView tvMainPrincipalsPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPrincipalsPrompt == null) {
        break missingId;
      }

      id = R.id.tv_main_principals_text;
      TextView tvMainPrincipalsText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPrincipalsText == null) {
        break missingId;
      }

      id = R.id.tv_organization_prompt;
      TextView tvOrganizationPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationPrompt == null) {
        break missingId;
      }

      id = R.id.tv_organization_text;
      TextView tvOrganizationText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationText == null) {
        break missingId;
      }

      // tvStep, tvStepSplit and tvStepTotal are three separate text views, so each one is set on
      // its own.
      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_next;
      RoundTextView tvStepNext = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNext == null) {
        break missingId;
      }

      id = R.id.tv_step_split;
      TextView tvStepSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSplit == null) {
        break missingId;
      }

      id = R.id.tv_step_total;
      TextView tvStepTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTotal == null) {
        break missingId;
      }

      id = R.id.tv_unit_management_system_prompt;
      TextView tvUnitManagementSystemPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitManagementSystemPrompt == null) {
        break missingId;
      }

      id = R.id.tv_unit_management_system_text;
      TextView tvUnitManagementSystemText = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitManagementSystemText == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind have succeeded. The root cast is
      // checked here, last of all.
      return new ActivitySupplementaryProofBinding((LinearLayout) rootView, clStep, groupStep,
          binding_llAgree, llLegalCertificateInfo, llLegalCertificationMaterials, llMainPrincipals,
          llOrganization, llUnitManagementSystem, tvLegalCertificateInfoPrompt,
          tvLegalCertificateInfoText, tvLegalCertificateMaterialsText, tvMainPrincipalsPrompt,
          tvMainPrincipalsText, tvOrganizationPrompt, tvOrganizationText, tvStep, tvStepNext,
          tvStepSplit, tvStepTotal, tvUnitManagementSystemPrompt, tvUnitManagementSystemText);
    }
    // Runs only after a break. Example: if every view up to tv_step is found but tv_step_next is
    // absent, id holds R.id.tv_step_next. getResourceName then yields its package:type/entry name,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
