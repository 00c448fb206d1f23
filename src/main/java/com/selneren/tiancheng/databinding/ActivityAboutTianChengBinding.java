/*
 * Wraps the about screen's layout so its views are looked up once and then reached through typed
 * final fields. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass an already inflated tree straight to bind. bind resolves each required
 * child by id. The first child it cannot find stops construction with an exception naming that id,
 * so a binding object only exists when every field is filled.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.SimpleItemView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAboutTianChengBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to ConstraintLayout; getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SimpleItemView sivAboutUs;

  @NonNull
  public final SimpleItemView sivPrivacyPolicy;

  @NonNull
  public final SimpleItemView sivSystemPermissionSetting;

  @NonNull
  public final SimpleItemView sivTermsService;

  @NonNull
  public final SimpleItemView sivToRate;

  @NonNull
  public final SimpleItemView sivVersionUpdate;

  @NonNull
  public final TextView tvIpv6;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final View viewLine;

  private ActivityAboutTianChengBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull SimpleItemView sivAboutUs, @NonNull SimpleItemView sivPrivacyPolicy,
      @NonNull SimpleItemView sivSystemPermissionSetting, @NonNull SimpleItemView sivTermsService,
      @NonNull SimpleItemView sivToRate, @NonNull SimpleItemView sivVersionUpdate,
      @NonNull TextView tvIpv6, @NonNull TextView tvVersionName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.sivAboutUs = sivAboutUs;
    this.sivPrivacyPolicy = sivPrivacyPolicy;
    this.sivSystemPermissionSetting = sivSystemPermissionSetting;
    this.sivTermsService = sivTermsService;
    this.sivToRate = sivToRate;
    this.sivVersionUpdate = sivVersionUpdate;
    this.tvIpv6 = tvIpv6;
    this.tvVersionName = tvVersionName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutTianChengBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutTianChengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's own root rather than
    // the parent. Attaching is done separately below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_tian_cheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutTianChengBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below it. Control
    // reaches the return inside the block only when all ten views are found.
    missingId: {
      id = R.id.iv_logo;
      // Lookups run in field order. If both iv_logo and tv_ipv6 were absent, the exception would
      // name iv_logo, because it is checked first.
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.siv_about_us;
      SimpleItemView sivAboutUs = (SimpleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivAboutUs == null) {
        break missingId;
      }

      id = R.id.siv_privacy_policy;
      SimpleItemView sivPrivacyPolicy = (SimpleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.siv_system_permission_setting;
      SimpleItemView sivSystemPermissionSetting = (SimpleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivSystemPermissionSetting == null) {
        break missingId;
      }

      id = R.id.siv_terms_service;
      SimpleItemView sivTermsService = (SimpleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivTermsService == null) {
        break missingId;
      }

      id = R.id.siv_to_rate;
      SimpleItemView sivToRate = (SimpleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivToRate == null) {
        break missingId;
      }

      id = R.id.siv_version_update;
      SimpleItemView sivVersionUpdate = (SimpleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_ipv6;
      TextView tvIpv6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIpv6 == null) {
        break missingId;
      }

      // This id is camel case, unlike its neighbours, so the layout must declare it exactly as
      // tvVersionName for the lookup to succeed.
      id = R.id.tvVersionName;
      TextView tvVersionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Binding a tree whose root is another view type fails
      // with ClassCastException even when all the children are present.
      return new ActivityAboutTianChengBinding((ConstraintLayout) rootView, ivLogo, sivAboutUs,
          sivPrivacyPolicy, sivSystemPermissionSetting, sivTermsService, sivToRate,
          sivVersionUpdate, tvIpv6, tvVersionName, viewLine);
    }
    // getResourceName turns the integer id into its full package:type/name form, so the message
    // shows a readable name such as one ending in id/iv_logo rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
