/*
 * Binds the views of the social groups certification layout to typed fields, so callers can reach
 * them without looking each one up. An instance comes from either inflate overload or from bind on
 * a view that is already inflated, and both inflate paths end in bind. bind looks up sixteen child
 * views by id in a fixed order and stops at the first one that is absent. Every field is final and
 * set once in the private constructor, so an instance stays tied to the view tree it was built
 * from.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivitySocialGroupsCertificationBinding implements ViewBinding {
  /**
   * Holds the whole inflated tree. bind casts the view it receives to NestedScrollView, so a root
   * of any other type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clCertificatePicture;

  /**
   * Eight of the form rows share this one custom type, so code that fills or reads the form can
   * treat them alike.
   */
  @NonNull
  public final CzItemEditView ievContactPerson;

  @NonNull
  public final CzItemEditView ievContactPhone;

  @NonNull
  public final CzItemEditView ievEnterpriseType;

  @NonNull
  public final CzItemEditView ievGroupMailbox;

  @NonNull
  public final CzItemEditView ievGroupName;

  @NonNull
  public final CzItemEditView ievLocation;

  @NonNull
  public final CzItemEditView ievOneAccountLoginPassword;

  @NonNull
  public final CzItemEditView ievVerificationCode;

  @NonNull
  public final ImageView ivCertificatePicture;

  @NonNull
  public final RoundedImageView ivCompanyAvatar;

  @NonNull
  public final LinearLayout llSocialGroups;

  @NonNull
  public final TextView tvCertificatePicture;

  @NonNull
  public final TextView tvFetchVerifyCode;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivitySocialGroupsCertificationBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout clCertificatePicture,
      @NonNull CzItemEditView ievContactPerson, @NonNull CzItemEditView ievContactPhone,
      @NonNull CzItemEditView ievEnterpriseType, @NonNull CzItemEditView ievGroupMailbox,
      @NonNull CzItemEditView ievGroupName, @NonNull CzItemEditView ievLocation,
      @NonNull CzItemEditView ievOneAccountLoginPassword,
      @NonNull CzItemEditView ievVerificationCode, @NonNull ImageView ivCertificatePicture,
      @NonNull RoundedImageView ivCompanyAvatar, @NonNull LinearLayout llSocialGroups,
      @NonNull TextView tvCertificatePicture, @NonNull TextView tvFetchVerifyCode,
      @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.clCertificatePicture = clCertificatePicture;
    this.ievContactPerson = ievContactPerson;
    this.ievContactPhone = ievContactPhone;
    this.ievEnterpriseType = ievEnterpriseType;
    this.ievGroupMailbox = ievGroupMailbox;
    this.ievGroupName = ievGroupName;
    this.ievLocation = ievLocation;
    this.ievOneAccountLoginPassword = ievOneAccountLoginPassword;
    this.ievVerificationCode = ievVerificationCode;
    this.ivCertificatePicture = ivCertificatePicture;
    this.ivCompanyAvatar = ivCompanyAvatar;
    this.llSocialGroups = llSocialGroups;
    this.tvCertificatePicture = tvCertificatePicture;
    this.tvFetchVerifyCode = tvFetchVerifyCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the exact view that was given to bind. Attach this view to show the layout; each
    // public field points into its tree.
    return rootView;
  }

  @NonNull
  public static ActivitySocialGroupsCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialGroupsCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. The parent still goes in so the
    // root's layout params are built from it, and the add happens on the next line. Precondition:
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_social_groups_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySocialGroupsCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The id is stored before each lookup, so after a break it still names the view that failed.
      // findChildViewById searches only below rootView, not rootView itself. Its generic result is
      // cast to the declared type, so a view with this id but another class throws
      // ClassCastException here.
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cl_certificate_picture;
      ConstraintLayout clCertificatePicture = ViewBindings.findChildViewById(rootView, id);
      if (clCertificatePicture == null) {
        break missingId;
      }

      id = R.id.iev_contact_person;
      CzItemEditView ievContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (ievContactPerson == null) {
        break missingId;
      }

      id = R.id.iev_contact_phone;
      CzItemEditView ievContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (ievContactPhone == null) {
        break missingId;
      }

      id = R.id.iev_enterprise_type;
      CzItemEditView ievEnterpriseType = ViewBindings.findChildViewById(rootView, id);
      if (ievEnterpriseType == null) {
        break missingId;
      }

      id = R.id.iev_group_mailbox;
      CzItemEditView ievGroupMailbox = ViewBindings.findChildViewById(rootView, id);
      if (ievGroupMailbox == null) {
        break missingId;
      }

      id = R.id.iev_group_name;
      CzItemEditView ievGroupName = ViewBindings.findChildViewById(rootView, id);
      if (ievGroupName == null) {
        break missingId;
      }

      id = R.id.iev_location;
      CzItemEditView ievLocation = ViewBindings.findChildViewById(rootView, id);
      if (ievLocation == null) {
        break missingId;
      }

      id = R.id.iev_one_account_login_password;
      CzItemEditView ievOneAccountLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (ievOneAccountLoginPassword == null) {
        break missingId;
      }

      id = R.id.iev_verification_code;
      CzItemEditView ievVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (ievVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_certificate_picture;
      ImageView ivCertificatePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificatePicture == null) {
        break missingId;
      }

      id = R.id.iv_company_avatar;
      RoundedImageView ivCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.ll_social_groups;
      LinearLayout llSocialGroups = ViewBindings.findChildViewById(rootView, id);
      if (llSocialGroups == null) {
        break missingId;
      }

      id = R.id.tv_certificate_picture;
      TextView tvCertificatePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificatePicture == null) {
        break missingId;
      }

      id = R.id.tv_fetch_verify_code;
      TextView tvFetchVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFetchVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast of the root is checked
      // here, after every lookup has passed.
      return new ActivitySocialGroupsCertificationBinding((NestedScrollView) rootView, clAvatar,
          clCertificatePicture, ievContactPerson, ievContactPhone, ievEnterpriseType,
          ievGroupMailbox, ievGroupName, ievLocation, ievOneAccountLoginPassword,
          ievVerificationCode, ivCertificatePicture, ivCompanyAvatar, llSocialGroups,
          tvCertificatePicture, tvFetchVerifyCode, tvSubmit);
    }
    // Runs only after a break. Example: if cl_avatar is found but cl_certificate_picture is not,
    // id still holds R.id.cl_certificate_picture. getResourceName returns its full name in
    // package:type/entry form, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
