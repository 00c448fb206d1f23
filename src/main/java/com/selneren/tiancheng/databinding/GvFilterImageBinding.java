/*
 * View binding for the gv_filter_image layout: a RelativeLayout root holding a RoundedImageView,
 * two ImageViews, a LinearLayout and a TextView. bind looks up the five children in a fixed order
 * and keeps the id it is currently searching for. The first lookup that fails stops the search and
 * is reported by its resource name. A binding is built only when all five children are found.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivIconCamera;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final TextView tvClickUpload;

  private GvFilterImageBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView fiv,
      @NonNull ImageView ivDel, @NonNull ImageView ivIconCamera, @NonNull LinearLayout llDel,
      @NonNull TextView tvClickUpload) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.ivIconCamera = ivIconCamera;
    this.llDel = llDel;
    this.tvClickUpload = tvClickUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and lands on the error path with id still
    // holding the failed lookup. If iv_del is missing, for example, id equals R.id.iv_del and the
    // message names it.
    missingId: {
      id = R.id.fiv;
      // findChildViewById searches below rootView, so a view with this id on the root itself is
      // not matched.
      RoundedImageView fiv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_icon_camera;
      ImageView ivIconCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconCamera == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.tv_click_upload;
      TextView tvClickUpload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClickUpload == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new GvFilterImageBinding((RelativeLayout) rootView, fiv, ivDel, ivIconCamera, llDel,
          tvClickUpload);
    }
    // getResourceName returns the full package:type/name form, so the exception names the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
