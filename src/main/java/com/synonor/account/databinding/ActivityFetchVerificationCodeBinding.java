/*
 * Holds typed references to the views of the activity_fetch_verification_code layout: two input
 * fields with their rounded containers, a send-code button, a next-step button, a title and a
 * fragment container. Either inflate overload builds the layout and hands the root to bind. bind
 * resolves the eight ids in turn and fails with a NullPointerException naming the first one it
 * cannot find. Otherwise bind builds the instance through the private constructor, so callers only
 * ever see a binding with every field set.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.clearEditText.ClearEditText;

import androidx.viewbinding.ViewBindings;

public final class ActivityFetchVerificationCodeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btSendAuthCode;

  @NonNull
  public final RoundTextView btnNextStep;

  /**
   * ClearEditText and RoundConstraintLayout are project widget classes; the layout must declare
   * these ids with those classes, or bind throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etAuthCode;

  /**
   * A FragmentContainerView hosts fragments; only the container is bound here, not any fragment
   * inside it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RoundConstraintLayout roundEtAccount;

  @NonNull
  public final RoundConstraintLayout roundEtAuthCode;

  @NonNull
  public final TextView tvPasswordAuthTitle;

  /**
   * Private so that bind, which has already checked every view for null, is the only way to create
   * an instance.
   */
  private ActivityFetchVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btSendAuthCode, @NonNull RoundTextView btnNextStep,
      @NonNull ClearEditText etAccount, @NonNull ClearEditText etAuthCode,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull RoundConstraintLayout roundEtAccount,
      @NonNull RoundConstraintLayout roundEtAuthCode, @NonNull TextView tvPasswordAuthTitle) {
    this.rootView = rootView;
    this.btSendAuthCode = btSendAuthCode;
    this.btnNextStep = btnNextStep;
    this.etAccount = etAccount;
    this.etAuthCode = etAuthCode;
    this.fragmentContainerView = fragmentContainerView;
    this.roundEtAccount = roundEtAccount;
    this.roundEtAuthCode = roundEtAuthCode;
    this.tvPasswordAuthTitle = tvPasswordAuthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFetchVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFetchVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout parameters; false keeps the inflater from
    // adding the root, so the optional add below is the only one.
    View root = inflater.inflate(R.layout.activity_fetch_verification_code, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView would otherwise throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFetchVerificationCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The layout ids use underscores, such as bt_sendAuthCode and et_authCode, while the fields
    // use camel case; renaming an id in the layout must be matched in its lookup here.
    missingId: {
      id = R.id.bt_sendAuthCode;
      TextView btSendAuthCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btSendAuthCode == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      RoundTextView btnNextStep = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText etAccount = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_authCode;
      ClearEditText etAuthCode = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.round_etAccount;
      RoundConstraintLayout roundEtAccount =
          (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundEtAccount == null) {
        break missingId;
      }

      id = R.id.round_etAuthCode;
      RoundConstraintLayout roundEtAuthCode =
          (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundEtAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_password_auth_title;
      TextView tvPasswordAuthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordAuthTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout can still throw ClassCastException if the layout's
      // top view is of another type.
      return new ActivityFetchVerificationCodeBinding((ConstraintLayout) rootView, btSendAuthCode,
          btnNextStep, etAccount, etAuthCode, fragmentContainerView, roundEtAccount,
          roundEtAuthCode, tvPasswordAuthTitle);
    }
    // Only a break reaches this point, so id is the failed lookup; for example, a missing
    // round_etAuthCode is reported under its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
