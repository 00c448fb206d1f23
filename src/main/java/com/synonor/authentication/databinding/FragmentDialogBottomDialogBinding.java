/*
 * Binds the bottom dialog layout: a LinearLayout root holding a ConstraintLayout, a RecyclerView
 * and two TextViews, tvCancel and tvDetermine. inflate builds it from
 * R.layout.fragment_dialog_bottom_dialog. bind resolves the four children before constructing the
 * binding and throws if any is absent.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDialogBottomDialogBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, unlike the ConstraintLayout roots of the form bindings, so getRoot
   * returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final RecyclerView rvJointlyOrganizeEventFD;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetermine;

  private FragmentDialogBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clButton, @NonNull RecyclerView rvJointlyOrganizeEventFD,
      @NonNull TextView tvCancel, @NonNull TextView tvDetermine) {
    this.rootView = rootView;
    this.clButton = clButton;
    this.rvJointlyOrganizeEventFD = rvJointlyOrganizeEventFD;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the dialog's own root. It joins parent only through the addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBottomDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_button;
      // Lookups search descendants at any depth, so a child nested inside cl_button is still found
      // from rootView.
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.rvJointlyOrganizeEventFD;
      RecyclerView rvJointlyOrganizeEventFD = ViewBindings.findChildViewById(rootView, id);
      if (rvJointlyOrganizeEventFD == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new FragmentDialogBottomDialogBinding((LinearLayout) rootView, clButton,
          rvJointlyOrganizeEventFD, tvCancel, tvDetermine);
    }
    // Example: a layout lacking only tvDetermine passes three lookups, breaks with id set to
    // R.id.tvDetermine, and throws with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
