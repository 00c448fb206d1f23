/*
 * Gives typed access to the views of R.layout.activity_roms_scan_login: two rounded text buttons,
 * an icon and three text views under a ConstraintLayout root. inflate inflates the layout and
 * passes its root to bind, which looks up each view by id and either builds the binding or throws
 * naming the first missing id.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityRomsScanLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RoundTextView btCancel;

  public final RoundTextView btLogin;

  public final ImageView ivIcon;

  public final TextView tvCopy;

  public final TextView tvQrCodeValue;

  public final TextView tvTitle;

  private ActivityRomsScanLoginBinding(ConstraintLayout rootView,
      RoundTextView btCancel, RoundTextView btLogin, ImageView ivIcon,
      TextView tvCopy, TextView tvQrCodeValue, TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btLogin = btLogin;
    this.ivIcon = ivIcon;
    this.tvCopy = tvCopy;
    this.tvQrCodeValue = tvQrCodeValue;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRomsScanLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRomsScanLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_roms_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order from bt_cancel to tv_title, so when several views are missing
   * only the first of them is reported.
   */
  public static ActivityRomsScanLoginBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this block with id set to the failing view, skipping the
    // constructor call.
    missingId: {
      id = R.id.bt_cancel;
      RoundTextView btCancel = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_login;
      RoundTextView btLogin = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case name tv_qrCodeValue while the field is tvQrCodeValue.
      id = R.id.tv_qrCodeValue;
      TextView tvQrCodeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityRomsScanLoginBinding((ConstraintLayout) rootView, btCancel, btLogin,
          ivIcon, tvCopy, tvQrCodeValue, tvTitle);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
