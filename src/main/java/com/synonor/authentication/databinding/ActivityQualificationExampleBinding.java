/*
 * Holds typed references to the two views of the activity_qualification_example layout under a
 * ConstraintLayout root: a RoundedImageView with id image and a TextView with id tv_description.
 * inflate creates the tree and passes it to bind. bind checks both lookups before building the
 * instance, and if either view is absent it throws a NullPointerException naming that view's
 * resource id.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityQualificationExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView tvDescription;

  /**
   * Only bind calls this, and only after both views have been found.
   */
  private ActivityQualificationExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView image, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.image = image;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualificationExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. A non-null parent only lends
    // layout params here, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qualification_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualificationExampleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the missing view's id; image is
    // checked first, then tv_description.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ActivityQualificationExampleBinding((ConstraintLayout) rootView, image,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
