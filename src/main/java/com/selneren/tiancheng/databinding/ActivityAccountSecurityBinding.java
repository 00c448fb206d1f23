/*
 * Binds the account-security layout: four divider views, two row containers, and the text views
 * for password, phone number, real-name authentication, electronic signature and account
 * cancellation. Both inflate overloads produce the view tree and pass it to bind, which is also
 * the entry point for a tree inflated elsewhere. bind looks up the thirteen children in a fixed
 * order. It either returns a binding with every field set or throws for the first id it fails to
 * find.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * This is the tree root handed to bind, kept as the ConstraintLayout it was cast to and returned
   * by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * The two row containers have different types: LinearLayoutCompat here and plain LinearLayout
   * for the real-name row. The casts in bind require the layout to use exactly these types.
   */
  @NonNull
  public final LinearLayoutCompat llElectronicSignature;

  @NonNull
  public final LinearLayout llRealNameAuth;

  @NonNull
  public final RoundTextView tvCancellationAccount;

  @NonNull
  public final RoundTextView tvElectronicSignature;

  @NonNull
  public final TextView tvElectronicSignatureContent;

  @NonNull
  public final RoundTextView tvModifyPassword;

  @NonNull
  public final RoundTextView tvModifyPhoneNumber;

  @NonNull
  public final RoundTextView tvRealNameAuth;

  @NonNull
  public final TextView tvRealNameAuthContent;

  private ActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull LinearLayoutCompat llElectronicSignature, @NonNull LinearLayout llRealNameAuth,
      @NonNull RoundTextView tvCancellationAccount, @NonNull RoundTextView tvElectronicSignature,
      @NonNull TextView tvElectronicSignatureContent, @NonNull RoundTextView tvModifyPassword,
      @NonNull RoundTextView tvModifyPhoneNumber, @NonNull RoundTextView tvRealNameAuth,
      @NonNull TextView tvRealNameAuthContent) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llElectronicSignature = llElectronicSignature;
    this.llRealNameAuth = llRealNameAuth;
    this.tvCancellationAccount = tvCancellationAccount;
    this.tvElectronicSignature = tvElectronicSignature;
    this.tvElectronicSignatureContent = tvElectronicSignatureContent;
    this.tvModifyPassword = tvModifyPassword;
    this.tvModifyPhoneNumber = tvModifyPhoneNumber;
    this.tvRealNameAuth = tvRealNameAuth;
    this.tvRealNameAuthContent = tvRealNameAuthContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned unattached and added to parent only on request. parent must
    // therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup below writes its id before searching. Breaking out of this block therefore
    // leaves id naming the view that was not found.
    missingId: {
      // The ids for line1 and line3 are taken from com.mobile.auth.R, while line2 and line4 use
      // the app's R. The divider views in the layout must carry ids matching those constants, or
      // these lookups return null.
      id = com.mobile.auth.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = com.mobile.auth.R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ll_electronic_signature;
      // If a view with this id exists but is not a LinearLayoutCompat, the cast throws
      // ClassCastException rather than the missing-view exception.
      LinearLayoutCompat llElectronicSignature = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llElectronicSignature == null) {
        break missingId;
      }

      id = R.id.ll_real_name_auth;
      LinearLayout llRealNameAuth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRealNameAuth == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_account;
      // Five of the fields are RoundTextView, so the layout must use that widget type for each of
      // them, or the cast fails.
      RoundTextView tvCancellationAccount = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationAccount == null) {
        break missingId;
      }

      id = R.id.tv_electronic_signature;
      RoundTextView tvElectronicSignature = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicSignature == null) {
        break missingId;
      }

      id = R.id.tv_electronic_signature_content;
      TextView tvElectronicSignatureContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicSignatureContent == null) {
        break missingId;
      }

      id = R.id.tv_modify_password;
      RoundTextView tvModifyPassword = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPassword == null) {
        break missingId;
      }

      id = R.id.tv_modify_phone_number;
      RoundTextView tvModifyPhoneNumber = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_real_name_auth;
      RoundTextView tvRealNameAuth = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameAuth == null) {
        break missingId;
      }

      id = R.id.tv_real_name_auth_content;
      TextView tvRealNameAuthContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameAuthContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is some other type fails
      // here after all thirteen children were found.
      return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, line1, line2, line3,
          line4, llElectronicSignature, llRealNameAuth, tvCancellationAccount,
          tvElectronicSignature, tvElectronicSignatureContent, tvModifyPassword, tvModifyPhoneNumber,
          tvRealNameAuth, tvRealNameAuthContent);
    }
    // Suppose only tv_modify_password were missing. Every earlier lookup succeeds, id is left at
    // R.id.tv_modify_password, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
