/*
 * Binds the layout R.layout.common_activity_share_img to one object. It holds a ConstraintLayout
 * root plus an image, a bottom ConstraintLayout, a horizontal scroll view, seven LinearLayouts and
 * two text views. inflate builds the tree and delegates to bind, which finds all twelve children
 * by ID in field declaration order and passes them with the root to the private constructor. A
 * layout lacking any of the twelve IDs makes bind throw, so a constructed binding never has a null
 * field.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.R;

import androidx.viewbinding.ViewBindings;

public final class CommonActivityShareImgBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDouyin;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llSina;

  @NonNull
  public final LinearLayout llWxchat;

  @NonNull
  public final LinearLayout llWxmoments;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Private, so instances come only from bind after all twelve lookups have succeeded.
   */
  private CommonActivityShareImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivImg, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDouyin, @NonNull LinearLayout llQq, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llSina, @NonNull LinearLayout llWxchat,
      @NonNull LinearLayout llWxmoments, @NonNull HorizontalScrollView scrollView,
      @NonNull TextView tvShareCancel, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivImg = ivImg;
    this.llContent = llContent;
    this.llDouyin = llDouyin;
    this.llQq = llQq;
    this.llSave = llSave;
    this.llSina = llSina;
    this.llWxchat = llWxchat;
    this.llWxmoments = llWxmoments;
    this.scrollView = scrollView;
    this.tvShareCancel = tvShareCancel;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent provide layout params while the root stays
    // detached until the optional addView below.
    View root = inflater.inflate(R.layout.common_activity_share_img, parent, false);
    // With attachToParent true and a null parent, this reaches parent.addView and throws
    // NullPointerException, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityShareImgBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, and a null result breaks out of this block, skipping the
    // constructor and leaving id on the first view not found.
    missingId: {
      id = R.id.clBottom;
      // Each cast assumes the view with that ID has the listed type; a different widget under the
      // same ID throws ClassCastException rather than the missing-ID error.
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_douyin;
      LinearLayout llDouyin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDouyin == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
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

      id = R.id.scrollView;
      HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The root itself is cast too, so the layout's top element must be a ConstraintLayout.
      return new CommonActivityShareImgBinding((ConstraintLayout) rootView, clBottom, ivImg,
          llContent, llDouyin, llQq, llSave, llSina, llWxchat, llWxmoments, scrollView,
          tvShareCancel, tvShareTitle);
    }
    // If the first eleven lookups succeed and tv_share_title is absent, id still holds
    // R.id.tv_share_title here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
