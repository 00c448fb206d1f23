/*
 * Binds the fragment_password_login layout, with fourteen required views under a ConstraintLayout
 * root. The views match those of FragmentOrganizationLoginBinding, except for an added barrier and
 * tvCreditCodeLogin in place of tvPasswordLogin. inflate produces the tree and hands the root to
 * bind. bind resolves each child by id in order, breaks out at the first one missing, and only
 * then reports it. Otherwise it passes all fourteen views with the root to the private
 * constructor, whose final fields never change afterwards.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.clearEditText.ClearEditText;

import androidx.viewbinding.ViewBindings;

public final class FragmentPasswordLoginBinding implements ViewBinding {
  /**
   * Private. getRoot is the only accessor, and it returns this same root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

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
  public final TextView tvCreditCodeLogin;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvRegion;

  /**
   * Private, so bind is the only source of instances, and every argument reaching it has passed a
   * null check.
   */
  private FragmentPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull RoundTextView btnLogin, @NonNull ClearEditText etAccount,
      @NonNull ClearEditText etPassword, @NonNull RoundConstraintLayout inputPasswordView,
      @NonNull RoundConstraintLayout inputPhoneView, @NonNull ConstraintLayout loginAgreement,
      @NonNull TextView loginPasswordTitle, @NonNull CheckBox rbSelect,
      @NonNull TextView tvAgreement, @NonNull TextView tvCreditCodeLogin,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvKey, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.inputPasswordView = inputPasswordView;
    this.inputPhoneView = inputPhoneView;
    this.loginAgreement = loginAgreement;
    this.loginPasswordTitle = loginPasswordTitle;
    this.rbSelect = rbSelect;
    this.tvAgreement = tvAgreement;
    this.tvCreditCodeLogin = tvCreditCodeLogin;
    this.tvForgotPassword = tvForgotPassword;
    this.tvKey = tvKey;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, shapes the layout parameters. Passing false keeps attachment out of
    // the inflater so the branch below controls it.
    View root = inflater.inflate(R.layout.fragment_password_login, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Every step assigns id before searching, so when the block is left early, id names the first
    // view not found. The searches stop there.
    missingId: {
      // barrier is searched first. If it is absent, the exception names barrier whatever else is
      // missing.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_login;
      RoundTextView btnLogin = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText etAccount = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      // etAccount and etPassword must be ClearEditText instances. Another type with the same id
      // fails the cast with ClassCastException.
      id = R.id.et_password;
      ClearEditText etPassword = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The ids inputPassword_view and inputPhone_view fill inputPasswordView and inputPhoneView.
      // The R.id names follow the layout, not the field names.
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

      // rb_select must be a CheckBox in the layout, or the cast throws before any null check.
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

      // tvCreditCodeLogin sits between tv_agreement and tvForgotPassword in the search order. If
      // both it and tvForgotPassword are missing, it is the one reported.
      id = R.id.tvCreditCodeLogin;
      TextView tvCreditCodeLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCodeLogin == null) {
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

      id = R.id.tv_region;
      TextView tvRegion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after all fourteen children were
      // found, so a wrong root type surfaces as ClassCastException rather than a missing-view
      // message.
      return new FragmentPasswordLoginBinding((ConstraintLayout) rootView, barrier, btnLogin,
          etAccount, etPassword, inputPasswordView, inputPhoneView, loginAgreement,
          loginPasswordTitle, rbSelect, tvAgreement, tvCreditCodeLogin, tvForgotPassword, tvKey,
          tvRegion);
    }
    // id still holds the failed lookup, and getResourceName turns it into the readable resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
