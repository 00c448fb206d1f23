/*
 * Wraps the layout R.layout.authentication_activity_business_license_upload as one object holding
 * its LinearLayout root, an image view and two text views. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves every child by ID in a fixed order and throws if
 * any is absent, so callers get either a full binding or an exception, never a partial one.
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

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class AuthenticationActivityBusinessLicenseUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBusinessLicenseImg;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private AuthenticationActivityBusinessLicenseUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBusinessLicenseImg, @NonNull RoundTextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBusinessLicenseImg = ivBusinessLicenseImg;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationActivityBusinessLicenseUploadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationActivityBusinessLicenseUploadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.authentication_activity_business_license_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationActivityBusinessLicenseUploadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; the break skips the constructor and
    // leaves id set to that view's ID for the error message.
    missingId: {
      id = R.id.iv_businessLicenseImg;
      ImageView ivBusinessLicenseImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicenseImg == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RoundTextView tvSave = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AuthenticationActivityBusinessLicenseUploadBinding((LinearLayout) rootView,
          ivBusinessLicenseImg, tvSave, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/tv_save,
    // which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
