/*
 * Wraps the item_raceproject layout with view binding; its root is a single RoundTextView, which
 * serves as both the root and tvTag.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ItemRaceprojectBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * The same object as rootView; the layout has no children to look up.
   */
  @NonNull
  public final RoundTextView tvTag;

  /**
   * Private; bind passes the same view for both arguments.
   */
  private ItemRaceprojectBinding(@NonNull RoundTextView rootView, @NonNull RoundTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaceprojectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceprojectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent provides layout params; the add below then throws if parent is
    // null.
    View root = inflater.inflate(R.layout.item_raceproject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceprojectBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no child lookup touches rootView, and casting null
    // would succeed and produce a binding of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RoundTextView.
    RoundTextView tvTag = (RoundTextView) rootView;

    return new ItemRaceprojectBinding((RoundTextView) rootView, tvTag);
  }
}
