/*
 * Holds typed references to the views of the sync-account dialog layout. inflate loads the layout
 * and hands its root to bind. bind looks up each required child by id and builds the holder only
 * when all six are found. A missing child aborts with a NullPointerException naming that id, so
 * callers never get a partly filled binding. The fields are final and set once in the private
 * constructor, so inflate and bind are the only ways to get an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Binding for fragment_sync_account_dialog: title, agreement links, agree button and close icon.
 */
public final class FragmentSyncAccountDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvAgreeAuthorize;

  @NonNull
  public final TextView tvAgreementPrivacyAgreement2;

  @NonNull
  public final TextView tvAgreementPrivacyAgreement4;

  @NonNull
  public final TextView tvAgreementPrivacyAgreement6;

  @NonNull
  public final TextView tvTitle;

  private FragmentSyncAccountDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RoundTextView tvAgreeAuthorize, @NonNull TextView tvAgreementPrivacyAgreement2, @NonNull TextView tvAgreementPrivacyAgreement4, @NonNull TextView tvAgreementPrivacyAgreement6, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAgreeAuthorize = tvAgreeAuthorize;
    this.tvAgreementPrivacyAgreement2 = tvAgreementPrivacyAgreement2;
    this.tvAgreementPrivacyAgreement4 = tvAgreementPrivacyAgreement4;
    this.tvAgreementPrivacyAgreement6 = tvAgreementPrivacyAgreement6;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container's layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentSyncAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. That means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sync_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncAccountDialogBinding bind(@NonNull View rootView) {
    // The first missing child is reported by its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // missing. For example, with no close icon the checks stop at the first one and the message
    // names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_agree_authorize;
      RoundTextView tvAgreeAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_agreement_privacy_agreement2;
      TextView tvAgreementPrivacyAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPrivacyAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_agreement_privacy_agreement4;
      TextView tvAgreementPrivacyAgreement4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPrivacyAgreement4 == null) {
        break missingId;
      }

      id = R.id.tv_agreement_privacy_agreement6;
      TextView tvAgreementPrivacyAgreement6 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPrivacyAgreement6 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSyncAccountDialogBinding((LinearLayout) rootView, ivClose, tvAgreeAuthorize, tvAgreementPrivacyAgreement2, tvAgreementPrivacyAgreement4, tvAgreementPrivacyAgreement6, tvTitle);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
