/*
 * Wraps the item_race_list layout with view binding: an EllipsizeLayout root with two TextViews.
 * inflate builds the tree and calls bind, which finds tv_name and then tv_status. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.EllipsizeLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemRaceListBinding implements ViewBinding {
  @NonNull
  private final EllipsizeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind is the only caller and always passes non-null views.
   */
  private ItemRaceListBinding(@NonNull EllipsizeLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public EllipsizeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only lends layout params; the add below then attaches
    // explicitly, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_race_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceListBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_name;
      // tv_name is looked up first, so when both views are absent the message names tv_name.
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an EllipsizeLayout.
      return new ItemRaceListBinding((EllipsizeLayout) rootView, tvName, tvStatus);
    }
    // The name comes back as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
