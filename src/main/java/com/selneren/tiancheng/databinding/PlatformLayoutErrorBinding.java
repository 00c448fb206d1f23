/*
 * Wraps the error layout, an image, a reload text and a message text under a ConstraintLayout
 * root, in typed fields. inflate builds the tree from R.layout.platform_layout_error, optionally
 * adds it to a parent, then hands it to bind. bind looks up each child by id, so it also works on
 * a tree inflated elsewhere. Every view field is set once in the constructor and never reassigned.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class PlatformLayoutErrorBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to ConstraintLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final RoundTextView errorReloadText;

  @NonNull
  public final TextView errorText;

  private PlatformLayoutErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorImg, @NonNull RoundTextView errorReloadText,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorImg = errorImg;
    this.errorReloadText = errorReloadText;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being attached; the explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.platform_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformLayoutErrorBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource that could not be found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below; reaching
    // the return means all three views were found.
    missingId: {
      id = R.id.error_img;
      ImageView errorImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_reload_text;
      RoundTextView errorReloadText = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorReloadText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new PlatformLayoutErrorBinding((ConstraintLayout) rootView, errorImg, errorReloadText,
          errorText);
    }
    // Example: if error_reload_text is absent, id still holds R.id.error_reload_text, so the
    // exception names that resource instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
