/*
 * Wraps the activity_set_password layout, holding its root ConstraintLayout and eight child views.
 * The children are a completion button, a password field with its rounded container, two radio
 * buttons, their radio group and two titles. The inflate overloads build the view tree and pass
 * the root to bind. bind looks up and null-checks each child, then calls the private constructor.
 * A missing child stops bind with a NullPointerException that names it.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.clearEditText.ClearEditText;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnComplete;

  @NonNull
  public final ClearEditText etNewPassword;

  /**
   * Both radio buttons and rgAccountType are bound separately. Callers can therefore read the
   * checked state from the group or from either button.
   */
  @NonNull
  public final RadioButton rbOrganization;

  @NonNull
  public final RadioButton rbPersonal;

  @NonNull
  public final RadioGroup rgAccountType;

  /**
   * Comes from the id round_etNewPassword. The underscore form in the layout maps to this
   * camel-case field, so renaming the id changes the R.id constant used in bind.
   */
  @NonNull
  public final RoundConstraintLayout roundEtNewPassword;

  @NonNull
  public final TextView tvSelectAccountTitle;

  @NonNull
  public final TextView tvSetPasswordTitle;

  private ActivitySetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnComplete, @NonNull ClearEditText etNewPassword,
      @NonNull RadioButton rbOrganization, @NonNull RadioButton rbPersonal,
      @NonNull RadioGroup rgAccountType, @NonNull RoundConstraintLayout roundEtNewPassword,
      @NonNull TextView tvSelectAccountTitle, @NonNull TextView tvSetPasswordTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etNewPassword = etNewPassword;
    this.rbOrganization = rbOrganization;
    this.rbPersonal = rbPersonal;
    this.rgAccountType = rgAccountType;
    this.roundEtNewPassword = roundEtNewPassword;
    this.tvSelectAccountTitle = tvSelectAccountTitle;
    this.tvSetPasswordTitle = tvSetPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. A null parent with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The lookups run in field order. If btnComplete and tvSetPasswordTitle are both absent,
      // btnComplete is reported because it comes first.
      id = R.id.btnComplete;
      RoundTextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      // The variable's type drives the unchecked generic lookup. A layout element that is not a
      // ClearEditText throws ClassCastException here.
      ClearEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.rbOrganization;
      RadioButton rbOrganization = ViewBindings.findChildViewById(rootView, id);
      if (rbOrganization == null) {
        break missingId;
      }

      id = R.id.rbPersonal;
      RadioButton rbPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonal == null) {
        break missingId;
      }

      id = R.id.rgAccountType;
      RadioGroup rgAccountType = ViewBindings.findChildViewById(rootView, id);
      if (rgAccountType == null) {
        break missingId;
      }

      id = R.id.round_etNewPassword;
      RoundConstraintLayout roundEtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (roundEtNewPassword == null) {
        break missingId;
      }

      id = R.id.tvSelectAccountTitle;
      TextView tvSelectAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvSetPasswordTitle;
      TextView tvSetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPasswordTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivitySetPasswordBinding((ConstraintLayout) rootView, btnComplete, etNewPassword,
          rbOrganization, rbPersonal, rgAccountType, roundEtNewPassword, tvSelectAccountTitle,
          tvSetPasswordTitle);
    }
    // The resource name has the form "package:id/entry". For example, a missing
    // round_etNewPassword is reported by its layout id, not by the field name roundEtNewPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
