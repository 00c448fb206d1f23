/*
 * Holds typed references to the activity_real_name_cert_success layout, whose LinearLayout root
 * contains an ImageView with id ivRealNameSuccess and a RoundTextView with id tv_determine.
 * inflate produces the tree first and can attach it to a parent. bind then finds both views by id
 * and builds the binding. A missing view ends in a NullPointerException carrying its resource
 * name.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

/**
 * 实名认证成功界面
 */
public final class ActivityRealNameCertSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRealNameSuccess;

  @NonNull
  public final RoundTextView tvDetermine;

  /**
   * Reached only from bind, so both fields refer to views that were found.
   */
  private ActivityRealNameCertSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRealNameSuccess, @NonNull RoundTextView tvDetermine) {
    this.rootView = rootView;
    this.ivRealNameSuccess = ivRealNameSuccess;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameCertSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameCertSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts to
    // LinearLayout. Attaching happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_real_name_cert_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameCertSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on break it identifies which of the two views was
    // absent.
    missingId: {
      id = R.id.ivRealNameSuccess;
      ImageView ivRealNameSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivRealNameSuccess == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      RoundTextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      return new ActivityRealNameCertSuccessBinding((LinearLayout) rootView, ivRealNameSuccess,
          tvDetermine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
