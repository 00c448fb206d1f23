/*
 * View binding for fragment_personal. bind looks up each required child by id under the given
 * root, and if all are found it returns a binding that holds them. The first missing view ends the
 * lookups and leads to a NullPointerException that names its id. The toolbar child is wrapped in
 * its own LayoutDefaultCollapseToolbarBinding. The root RelativeLayout is stored twice, as the
 * private rootView_ that getRoot returns and as the public swipeRefresh. The public rootView field
 * is a different, inner ConstraintLayout found by the root_view id.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class FragmentPersonalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RoundLinearLayout bgPersonalHead;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final RoundedImageView ivUserHead;

  /**
   * The inner ConstraintLayout with id root_view, not the object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBusinessCert;

  /**
   * The same object as rootView_, the outer root itself.
   */
  @NonNull
  public final RelativeLayout swipeRefresh;

  /**
   * Nested binding for the included toolbar, created from the include's root view during bind.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarMine;

  @NonNull
  public final RoundTextView tvAboutUs;

  @NonNull
  public final RoundTextView tvAccountSecure;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final RoundTextView tvCompanyProfile;

  @NonNull
  public final RoundTextView tvFeedback;

  @NonNull
  public final RoundTextView tvHelpCenter;

  @NonNull
  public final RoundTextView tvLogout;

  /**
   * Argument order matters: the first argument is the outer root and the fifth is the inner
   * ConstraintLayout.
   */
  private FragmentPersonalBinding(@NonNull RelativeLayout rootView_,
      @NonNull RoundLinearLayout bgPersonalHead, @NonNull RoundLinearLayout container,
      @NonNull RoundedImageView ivUserHead, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBusinessCert, @NonNull RelativeLayout swipeRefresh,
      @NonNull LayoutDefaultCollapseToolbarBinding toolbarMine, @NonNull RoundTextView tvAboutUs,
      @NonNull RoundTextView tvAccountSecure, @NonNull TextView tvCompanyName,
      @NonNull RoundTextView tvCompanyProfile, @NonNull RoundTextView tvFeedback,
      @NonNull RoundTextView tvHelpCenter, @NonNull RoundTextView tvLogout) {
    this.rootView_ = rootView_;
    this.bgPersonalHead = bgPersonalHead;
    this.container = container;
    this.ivUserHead = ivUserHead;
    this.rootView = rootView;
    this.rvBusinessCert = rvBusinessCert;
    this.swipeRefresh = swipeRefresh;
    this.toolbarMine = toolbarMine;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountSecure = tvAccountSecure;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyProfile = tvCompanyProfile;
    this.tvFeedback = tvFeedback;
    this.tvHelpCenter = tvHelpCenter;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent still supplies layout params, then adds the root by
    // hand when asked.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so that after a break the error message names the view that
    // was missing.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.bg_personal_head;
      RoundLinearLayout bgPersonalHead = ViewBindings.findChildViewById(rootView, id);
      if (bgPersonalHead == null) {
        break missingId;
      }

      id = com.mobile.auth.R.id.container;
      RoundLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      RoundedImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.root_view;
      // This local named rootView_ is the inner ConstraintLayout, unlike the field with the same
      // name.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_business_cert;
      RecyclerView rvBusinessCert = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessCert == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout swipeRefresh = (RelativeLayout) rootView;

      id = R.id.toolbar_mine;
      // Found as a plain View because it is the include's root; the nested bind then does its own
      // lookups on it.
      View toolbarMine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMine == null) {
        break missingId;
      }
      LayoutDefaultCollapseToolbarBinding binding_toolbarMine = LayoutDefaultCollapseToolbarBinding.bind(toolbarMine);

      id = R.id.tv_about_us;
      RoundTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_account_secure;
      RoundTextView tvAccountSecure = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecure == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_profile;
      RoundTextView tvCompanyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyProfile == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      RoundTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_help_center;
      RoundTextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      RoundTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The root is cast again for the first argument, and the inner ConstraintLayout goes in
      // fifth.
      return new FragmentPersonalBinding((RelativeLayout) rootView, bgPersonalHead, container,
          ivUserHead, rootView_, rvBusinessCert, swipeRefresh, binding_toolbarMine, tvAboutUs,
          tvAccountSecure, tvCompanyName, tvCompanyProfile, tvFeedback, tvHelpCenter, tvLogout);
    }
    // getResourceName gives the package:type/name form; for example, a missing tv_logout yields a
    // message ending in id/tv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
