/*
 * Binds the item_statistics_list layout: two guidelines and four fit-text views laid out as a left
 * and a right key/value pair. The root appears twice: rootView_ backs getRoot, and the public
 * rootView field holds the same object, cast to ConstraintLayout during bind. inflate builds the
 * tree from the layout resource and hands it to bind. bind looks up each required child by id and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.CustomFitViewTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemStatisticsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  /**
   * Set from a cast of the bound view rather than from a lookup, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomFitViewTextView tvLeftKey;

  @NonNull
  public final CustomFitViewTextView tvLeftValue;

  @NonNull
  public final CustomFitViewTextView tvRightKey;

  @NonNull
  public final CustomFitViewTextView tvRightValue;

  private ItemStatisticsListBinding(@NonNull ConstraintLayout rootView_, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull ConstraintLayout rootView,
      @NonNull CustomFitViewTextView tvLeftKey, @NonNull CustomFitViewTextView tvLeftValue,
      @NonNull CustomFitViewTextView tvRightKey,
      @NonNull CustomFitViewTextView tvRightValue) {
    this.rootView_ = rootView_;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.rootView = rootView;
    this.tvLeftKey = tvLeftKey;
    this.tvLeftValue = tvLeftValue;
    this.tvRightKey = tvRightKey;
    this.tvRightValue = tvRightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root instead of the parent, which bind
    // needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_statistics_list, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsListBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its id.
    int id;
    // A break leaves id holding the id whose lookup failed; the code after the block reports that
    // id.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // The root is not searched for by id; it is the bound view itself. So this step never breaks
      // out of the block, but it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_left_key;
      CustomFitViewTextView tvLeftKey = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftKey == null) {
        break missingId;
      }

      id = R.id.tv_left_value;
      CustomFitViewTextView tvLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftValue == null) {
        break missingId;
      }

      id = R.id.tv_right_key;
      CustomFitViewTextView tvRightKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRightKey == null) {
        break missingId;
      }

      id = R.id.tv_right_value;
      CustomFitViewTextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightValue == null) {
        break missingId;
      }

      // rootView is cast again here for rootView_, so both root fields end up pointing at one
      // view.
      return new ItemStatisticsListBinding((ConstraintLayout) rootView, guideline, guideline1,
          rootView1, tvLeftKey, tvLeftValue, tvRightKey, tvRightValue);
    }
    // getResourceName gives the package:type/name form of the failing id, for example
    // com.selneren.tiancheng:id/tv_right_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
