/*
 * Binds the platform_layout_error layout: a ConstraintLayout root holding an error image, an error
 * text and a RoundTextView reload control. The root is exposed twice, as rootView and as the
 * public field cl, so bind searches by id for only the three children. As in the other bindings,
 * inflate builds the layout, optionally adds it to the parent, then calls bind, which returns a
 * full binding or throws with the first missing id.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class PlatformLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself, not from a search.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final RoundTextView errorReloadText;

  @NonNull
  public final TextView errorText;

  private PlatformLayoutErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView errorImg,
      @NonNull RoundTextView errorReloadText, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.cl = cl;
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
    View root = inflater.inflate(R.layout.platform_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformLayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl is the root cast to ConstraintLayout, not a lookup result, so it can never be missing.
      // id is first set at the error_img lookup, and the throw below is reached only through a
      // break after an assignment.
      ConstraintLayout cl = (ConstraintLayout) rootView;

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

      // rootView and cl both receive the same object here.
      return new PlatformLayoutErrorBinding((ConstraintLayout) rootView, cl, errorImg,
          errorReloadText, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
