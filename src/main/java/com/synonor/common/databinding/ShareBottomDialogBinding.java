/*
 * Binds the share_bottom_dialog layout: a ConstraintLayout root with four LinearLayout rows, a
 * title text and a cancel text. The inflate methods build the layout and pass the root to bind,
 * which looks up all six children by id in a fixed order. bind yields a binding only when every
 * child exists. The first absent id ends the search and is reported in a NullPointerException, so
 * a partly filled binding is never created.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.R;

import androidx.viewbinding.ViewBindings;

public final class ShareBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four rows are each a LinearLayout. bind casts them, so another widget type under these ids
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llSina;

  @NonNull
  public final LinearLayout llWxchat;

  @NonNull
  public final LinearLayout llWxmoments;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvShareTitle;

  private ShareBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llSina, @NonNull LinearLayout llWxchat,
      @NonNull LinearLayout llWxmoments, @NonNull TextView tvShareCancel,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.llQq = llQq;
    this.llSina = llSina;
    this.llWxchat = llWxchat;
    this.llWxmoments = llWxmoments;
    this.tvShareCancel = tvShareCancel;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_bottom_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The inflater itself never attaches,
      // because false is passed to it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Searches run in field order, so if ll_qq and tv_share_title are both missing, the message
    // names ll_qq.
    missingId: {
      id = R.id.ll_qq;
      LinearLayout llQq = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_sina;
      LinearLayout llSina = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSina == null) {
        break missingId;
      }

      id = R.id.ll_wxchat;
      LinearLayout llWxchat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWxchat == null) {
        break missingId;
      }

      id = R.id.ll_wxmoments;
      LinearLayout llWxmoments = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWxmoments == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      return new ShareBottomDialogBinding((ConstraintLayout) rootView, llQq, llSina, llWxchat,
          llWxmoments, tvShareCancel, tvShareTitle);
    }
    // id still holds the value set just before the failed search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
