/*
 * Gives typed access to the two TextViews (status and title) in the item_integray_history layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate and then call bind. bind looks
 * up each view by id in order, building the binding if both exist and throwing otherwise. The
 * exception names the first id that failed.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.selneren.tiancheng.R;

public final class ItemIntegrayHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIntegralStatus;

  @NonNull
  public final TextView tvIntegralTitle;

  /**
   * Private, so instances only come from bind once both text views are found.
   */
  private ItemIntegrayHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIntegralStatus, @NonNull TextView tvIntegralTitle) {
    this.rootView = rootView;
    this.tvIntegralStatus = tvIntegralStatus;
    this.tvIntegralTitle = tvIntegralTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegrayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegrayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added explicitly afterwards. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_integray_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegrayHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // On a null lookup the break jumps past the return to the throw, with id left at that lookup.
    // For example, if tv_integral_status exists but tv_integral_title does not, the message names
    // tv_integral_title.
    missingId: {
      id = R.id.tv_integral_status;
      TextView tvIntegralStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralStatus == null) {
        break missingId;
      }

      id = R.id.tv_integral_title;
      TextView tvIntegralTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemIntegrayHistoryBinding((ConstraintLayout) rootView, tvIntegralStatus,
          tvIntegralTitle);
    }
    // getResourceName converts the numeric id of the missing view into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
