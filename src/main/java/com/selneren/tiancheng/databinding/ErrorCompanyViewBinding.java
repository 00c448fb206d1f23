/*
 * Binds a layout whose ConstraintLayout root holds an ImageView, a TextView and two RoundTextView
 * children. inflate creates the tree from a layout resource given by number and passes the root to
 * bind. bind either returns a binding with every child reference set or throws an exception naming
 * the first id it could not resolve.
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

import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ErrorCompanyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView errorCheck;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final RoundTextView errorReloadText;

  @NonNull
  public final TextView errorText;

  private ErrorCompanyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView errorCheck, @NonNull ImageView errorImg,
      @NonNull RoundTextView errorReloadText, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorCheck = errorCheck;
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
  public static ErrorCompanyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorCompanyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is referred to by its raw id number; the root is inflated detached, so
    // any attaching happens only in the explicit step below, while parent still supplies layout
    // params.
    View root = inflater.inflate(2131558557, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorCompanyViewBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, control leaves this block with id holding the id that failed; the
    // checks run in the order errorCheck, errorImg, errorReloadText, errorText, so only the first
    // missing one is reported.
    missingId: {
      id = 2131362148;
      // Only descendants of rootView are searched, and the generic result is cast on assignment,
      // so a view of the wrong type fails here rather than at the null check.
      RoundTextView errorCheck = ViewBindings.findChildViewById(rootView, id);
      if (errorCheck == null) {
        break missingId;
      }

      id = 2131362149;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = 2131362150;
      RoundTextView errorReloadText = ViewBindings.findChildViewById(rootView, id);
      if (errorReloadText == null) {
        break missingId;
      }

      id = 2131362151;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; each field is set from a non-null lookup, which is
      // what backs the NonNull marks.
      return new ErrorCompanyViewBinding((ConstraintLayout) rootView, errorCheck, errorImg,
          errorReloadText, errorText);
    }
    // If the id has no resource entry, getResourceName throws its own Resources.NotFoundException
    // instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
