/*
 * Holds typed references to the activity_reject_detail layout: a ConstraintLayout root with two
 * RoundTextViews, ids bt_againApply and tv_rejectDes. inflate creates the tree unattached, adds it
 * to a parent when asked, and passes it to bind. bind checks both lookups before building the
 * instance, whose fields are final. If a view is missing, it throws a NullPointerException naming
 * the missing id.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityRejectDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btAgainApply;

  @NonNull
  public final RoundTextView tvRejectDes;

  /**
   * Only bind calls this, and only after both views have been found.
   */
  private ActivityRejectDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btAgainApply, @NonNull RoundTextView tvRejectDes) {
    this.rootView = rootView;
    this.btAgainApply = btAgainApply;
    this.tvRejectDes = tvRejectDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRejectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned here because attachToRoot is false. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_reject_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectDetailBinding bind(@NonNull View rootView) {
    int id;
    // bt_againApply is looked up first, then tv_rejectDes; the first null breaks out with id
    // naming that view.
    missingId: {
      id = R.id.bt_againApply;
      RoundTextView btAgainApply = ViewBindings.findChildViewById(rootView, id);
      if (btAgainApply == null) {
        break missingId;
      }

      id = R.id.tv_rejectDes;
      RoundTextView tvRejectDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectDes == null) {
        break missingId;
      }

      return new ActivityRejectDetailBinding((ConstraintLayout) rootView, btAgainApply,
          tvRejectDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
