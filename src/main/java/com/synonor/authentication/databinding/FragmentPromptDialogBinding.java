/*
 * View binding for the prompt dialog layout. `inflate` creates the view tree and hands it to
 * `bind`, which resolves the four children by id in a fixed order. The binding is returned only
 * when all four are found; otherwise `bind` throws a `NullPointerException` naming the first
 * missing id. All fields are final and set once by the private constructor, so they always belong
 * to one inflated tree.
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
import androidx.viewbinding.ViewBindings;
import com.synonor.authentication.R;

/**
 * Binding for fragment_prompt_dialog: close icon, title and the two buttons.
 */
public final class FragmentPromptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvButtonNegative;

  @NonNull
  public final TextView tvButtonPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from `bind`, which has already checked every argument for
   * null.
   */
  private FragmentPromptDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvButtonNegative, @NonNull TextView tvButtonPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvButtonNegative = tvButtonNegative;
    this.tvButtonPositive = tvButtonPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so `layout_*` attributes on the dialog's root view are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the returned root is the dialog
    // view, not the parent. `parent` must be non-null when `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromptDialogBinding bind(@NonNull View rootView) {
    // The first missing child is reported by its id.
    int id;
    // Checks run in the order close icon, negative button, positive button, title. If both buttons
    // were missing, only `tv_button_negative` would be reported.
    missingId: {
      id = R.id.iv_close;
      // The generic lookup result is cast to the declared type here, so a view of another type
      // under this id throws `ClassCastException`.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_button_negative;
      TextView tvButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonNegative == null) {
        break missingId;
      }

      id = R.id.tv_button_positive;
      TextView tvButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four children exist. The root must be a `LinearLayout`, or this cast
      // throws.
      return new FragmentPromptDialogBinding((LinearLayout) rootView, ivClose, tvButtonNegative, tvButtonPositive, tvTitle);
    }
    // `id` still holds the lookup that broke out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
