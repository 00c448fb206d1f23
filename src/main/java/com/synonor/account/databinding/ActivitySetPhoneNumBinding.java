/*
 * Wraps the activity_set_phone_num layout, holding its root ConstraintLayout and six children. The
 * children are a ClearEditText account field, its rounded container, a fragment container, a
 * region text and two description texts. Inflation and binding follow the same path as the other
 * bindings: inflate, optional manual attach, then bind. bind null-checks each child before calling
 * the private constructor.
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
import androidx.viewbinding.ViewBindings;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.clearEditText.ClearEditText;

public final class ActivitySetPhoneNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the id et_account. Layout ids with underscores become camel-case fields, and the
   * same mapping gives inputView from input_view and tvRegion from tv_region.
   */
  @NonNull
  public final ClearEditText etAccount;

  /**
   * Only the container is bound; any fragment placed in it is reached through the fragment
   * manager.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RoundConstraintLayout inputView;

  @NonNull
  public final TextView setPhoneNumDes;

  @NonNull
  public final TextView setPhoneNumTitle;

  @NonNull
  public final TextView tvRegion;

  private ActivitySetPhoneNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etAccount, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull RoundConstraintLayout inputView, @NonNull TextView setPhoneNumDes,
      @NonNull TextView setPhoneNumTitle, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.fragmentContainerView = fragmentContainerView;
    this.inputView = inputView;
    this.setPhoneNumDes = setPhoneNumDes;
    this.setPhoneNumTitle = setPhoneNumTitle;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. Passing attachToRoot true would return parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_set_phone_num, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPhoneNumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The lookups run in this order. With both et_account and tv_region absent, et_account is
      // the id reported.
      id = R.id.et_account;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.input_view;
      RoundConstraintLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.setPhoneNumDes;
      TextView setPhoneNumDes = ViewBindings.findChildViewById(rootView, id);
      if (setPhoneNumDes == null) {
        break missingId;
      }

      id = R.id.setPhoneNumTitle;
      TextView setPhoneNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (setPhoneNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after all six children are found.
      return new ActivitySetPhoneNumBinding((ConstraintLayout) rootView, etAccount,
          fragmentContainerView, inputView, setPhoneNumDes, setPhoneNumTitle, tvRegion);
    }
    // For example, a missing tv_region gives a message ending in ":id/tv_region", taken from
    // getResourceName's "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
