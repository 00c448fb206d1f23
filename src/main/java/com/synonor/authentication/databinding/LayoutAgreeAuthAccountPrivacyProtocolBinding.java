/*
 * Binds the agreement block, made of a checkbox and three text links. inflate creates the layout
 * detached and passes its root to bind. bind looks up the checkbox, the account link, the privacy
 * link and the auth link, in that order. Only when all four exist does it build the holder, whose
 * final fields then point at those views. Otherwise it throws, naming the first missing id.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.synonor.authentication.R;

/**
 * Binding for layout_agree_auth_account_privacy_protocol: the agreement checkbox and its three links.
 */
public final class LayoutAgreeAuthAccountPrivacyProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checkbox found under cb_agreement. Its checked state is left as the layout defines it.
   */
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView tvAccountAgreement;

  @NonNull
  public final TextView tvAgreementPrivacyAgreement2;

  @NonNull
  public final TextView tvAuthAgreement;

  private LayoutAgreeAuthAccountPrivacyProtocolBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreement, @NonNull TextView tvAccountAgreement, @NonNull TextView tvAgreementPrivacyAgreement2, @NonNull TextView tvAuthAgreement) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.tvAccountAgreement = tvAccountAgreement;
    this.tvAgreementPrivacyAgreement2 = tvAgreementPrivacyAgreement2;
    this.tvAuthAgreement = tvAuthAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreeAuthAccountPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreeAuthAccountPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_agree_auth_account_privacy_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreeAuthAccountPrivacyProtocolBinding bind(@NonNull View rootView) {
    // The first missing child is reported by its id.
    int id;
    // Ids mix snake case and camel case, so each lookup must match the id as written in the
    // layout. For example, if only tvAuthAgreement is absent, the first three lookups succeed and
    // the error names that fourth id.
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.tvAccountAgreement;
      TextView tvAccountAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement_privacy_agreement2;
      TextView tvAgreementPrivacyAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPrivacyAgreement2 == null) {
        break missingId;
      }

      id = R.id.tvAuthAgreement;
      TextView tvAuthAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthAgreement == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new LayoutAgreeAuthAccountPrivacyProtocolBinding((LinearLayout) rootView, cbAgreement, tvAccountAgreement, tvAgreementPrivacyAgreement2, tvAuthAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
