/*
 * Binds the fragment_organization_login layout, with thirteen required views beneath a
 * ConstraintLayout root. inflate turns the layout into a view tree and passes the root to bind.
 * bind searches for each child by id in field order, leaves the labeled block at the first null,
 * and otherwise passes every view, cast to its declared type, to the private constructor. The
 * resulting object is a fixed set of final references. Callers reach the inputs, checkbox, texts
 * and button through the public fields, and the root through getRoot.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.clearEditText.ClearEditText;

import androidx.viewbinding.ViewBindings;

public final class FragmentOrganizationLoginBinding implements ViewBinding {
  /**
   * Kept private. Callers reach the root only through getRoot, which returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnLogin;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final RoundConstraintLayout inputPasswordView;

  @NonNull
  public final RoundConstraintLayout inputPhoneView;

  @NonNull
  public final ConstraintLayout loginAgreement;

  @NonNull
  public final TextView loginPasswordTitle;

  @NonNull
  public final CheckBox rbSelect;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvRegion;

  /**
   * Private, so instances come only from bind, after all thirteen children were found and cast.
   */
  private FragmentOrganizationLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnLogin, @NonNull ClearEditText etAccount,
      @NonNull ClearEditText etPassword, @NonNull RoundConstraintLayout inputPasswordView,
      @NonNull RoundConstraintLayout inputPhoneView, @NonNull ConstraintLayout loginAgreement,
      @NonNull TextView loginPasswordTitle, @NonNull CheckBox rbSelect,
      @NonNull TextView tvAgreement, @NonNull TextView tvForgotPassword, @NonNull TextView tvKey,
      @NonNull TextView tvPasswordLogin, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.inputPasswordView = inputPasswordView;
    this.inputPhoneView = inputPhoneView;
    this.loginAgreement = loginAgreement;
    this.loginPasswordTitle = loginPasswordTitle;
    this.rbSelect = rbSelect;
    this.tvAgreement = tvAgreement;
    this.tvForgotPassword = tvForgotPassword;
    this.tvKey = tvKey;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses the parent only for layout parameters. Attachment, when requested,
    // is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_organization_login, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups go from btn_login to tv_region, and each one sets id first. The first null breaks
    // out with id on that view. For example, if et_password and tv_key are both missing, the
    // exception names et_password, and nothing after it is searched.
    missingId: {
      id = R.id.btn_login;
      RoundTextView btnLogin = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // etAccount and etPassword are cast to ClearEditText, a project widget. A view with either
      // id but another type would throw ClassCastException rather than the missing-view error.
      id = R.id.et_account;
      ClearEditText etAccount = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      ClearEditText etPassword = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Layout ids mix styles, such as inputPassword_view, tv_agreement and tvForgotPassword. Each
      // R.id reference here must match the layout exactly, whatever the field is called.
      id = R.id.inputPassword_view;
      RoundConstraintLayout inputPasswordView =
          (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordView == null) {
        break missingId;
      }

      id = R.id.inputPhone_view;
      RoundConstraintLayout inputPhoneView =
          (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneView == null) {
        break missingId;
      }

      id = R.id.loginAgreement;
      ConstraintLayout loginAgreement =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginAgreement == null) {
        break missingId;
      }

      id = R.id.loginPasswordTitle;
      TextView loginPasswordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordTitle == null) {
        break missingId;
      }

      // rbSelect is cast to CheckBox, so the layout element with id rb_select must be a CheckBox
      // or a subclass of it.
      id = R.id.rb_select;
      CheckBox rbSelect = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvPasswordLogin;
      TextView tvPasswordLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A different root type throws ClassCastException here,
      // after every child lookup has succeeded.
      return new FragmentOrganizationLoginBinding((ConstraintLayout) rootView, btnLogin, etAccount,
          etPassword, inputPasswordView, inputPhoneView, loginAgreement, loginPasswordTitle,
          rbSelect, tvAgreement, tvForgotPassword, tvKey, tvPasswordLogin, tvRegion);
    }
    // getResourceName converts the id kept from the failed lookup into its resource name, giving
    // the NullPointerException a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
