/*
 * Holds typed references to the views of the activity_personal_identity_upload layout, whose root
 * is a LinearLayout. inflate creates the tree without attaching it, optionally adds it to a
 * parent, then hands it to bind. bind looks up eight views by id and stops at the first one that
 * is absent, reporting it by resource name. Otherwise it builds the binding through the private
 * constructor, and its final fields never change afterwards.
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
import com.synonor.authentication.widget.CzItemEditView;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

/**
 * 个人认证
 */
public final class ActivityPersonalIdentityUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CzItemEditView ievName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final TextView tvBackContent;

  @NonNull
  public final TextView tvBackTitle;

  @NonNull
  public final TextView tvFrontContent;

  @NonNull
  public final TextView tvFrontTitle;

  @NonNull
  public final RoundTextView tvSave;

  /**
   * Called only from bind, once every lookup has found its view, so no view field of an instance
   * is null.
   */
  private ActivityPersonalIdentityUploadBinding(@NonNull LinearLayout rootView,
      @NonNull CzItemEditView ievName, @NonNull ImageView ivBack, @NonNull ImageView ivFront,
      @NonNull TextView tvBackContent, @NonNull TextView tvBackTitle,
      @NonNull TextView tvFrontContent, @NonNull TextView tvFrontTitle,
      @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.ievName = ievName;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.tvBackContent = tvBackContent;
    this.tvBackTitle = tvBackTitle;
    this.tvFrontContent = tvFrontContent;
    this.tvFrontTitle = tvFrontTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent: the root is inflated without parent layout params and is left unattached.
   */
  @NonNull
  public static ActivityPersonalIdentityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalIdentityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself, which bind must
    // receive. The parent, if given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_personal_identity_upload, parent, false);
    // Requires a non-null parent when the flag is true, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast is made only after all eight views have been found.
   */
  @NonNull
  public static ActivityPersonalIdentityUploadBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Lookups run in the order iev_name, iv_back, iv_front, the four text views, then tv_save.
    // Only the first missing one is reported.
    missingId: {
      id = R.id.iev_name;
      CzItemEditView ievName = ViewBindings.findChildViewById(rootView, id);
      if (ievName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.tv_back_content;
      TextView tvBackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBackContent == null) {
        break missingId;
      }

      id = R.id.tv_back_title;
      TextView tvBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_front_content;
      TextView tvFrontContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontContent == null) {
        break missingId;
      }

      id = R.id.tv_front_title;
      TextView tvFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityPersonalIdentityUploadBinding((LinearLayout) rootView, ievName, ivBack,
          ivFront, tvBackContent, tvBackTitle, tvFrontContent, tvFrontTitle, tvSave);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
