/*
 * Binds the activity_enterprise_review layout, which exposes no child views. inflate builds the
 * tree and bind only wraps its root, so getRoot is the single reference callers receive.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;

import java.util.Objects;

public final class ActivityEnterpriseReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEnterpriseReviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enterprise_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseReviewBinding bind(@NonNull View rootView) {
    // There are no ids to look up, so the only check is on the root itself; a null rootView throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout's top element is not a LinearLayout.
    return new ActivityEnterpriseReviewBinding((LinearLayout) rootView);
  }
}
