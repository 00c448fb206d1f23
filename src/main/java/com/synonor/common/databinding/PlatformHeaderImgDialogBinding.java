/*
 * Binds the platform_header_img_dialog layout: a RoundFrameLayout root with a rounded header
 * image, a title, a description, and cancel and confirm buttons. The static inflate methods create
 * the view tree and delegate to bind. bind resolves the five children in a fixed order, casts each
 * to its widget type, and constructs the binding only when all five were found. The binding keeps
 * no other state; its final fields refer to views inside the tree.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.R;
import com.synonor.common.widget.view.widget.RoundFrameLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class PlatformHeaderImgDialogBinding implements ViewBinding {
  /**
   * bind casts the passed view to RoundFrameLayout, so binding a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final RoundTextView btnCancel;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final RoundedImageView headerImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrderTitle;

  private PlatformHeaderImgDialogBinding(@NonNull RoundFrameLayout rootView,
      @NonNull RoundTextView btnCancel, @NonNull RoundTextView btnConfirm,
      @NonNull RoundedImageView headerImg, @NonNull TextView tvDesc,
      @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.headerImg = headerImg;
    this.tvDesc = tvDesc;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformHeaderImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformHeaderImgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.platform_header_img_dialog, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, and addView without an index appends the root
      // as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformHeaderImgDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it names the view that was missing.
    // When several are missing, the earliest one in this order is reported.
    missingId: {
      id = R.id.btn_cancel;
      RoundTextView btnCancel = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RoundTextView btnConfirm = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.header_img;
      RoundedImageView headerImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      return new PlatformHeaderImgDialogBinding((RoundFrameLayout) rootView, btnCancel, btnConfirm,
          headerImg, tvDesc, tvOrderTitle);
    }
    // The lookup failure is thrown as a NullPointerException carrying the full resource name; for
    // example, a missing tv_desc gives a message ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
