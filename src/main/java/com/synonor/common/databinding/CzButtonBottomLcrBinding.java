/*
 * View binding for the cz_button_bottom_lcr layout with three RoundTextView buttons: left, centre
 * and right. Its inflate adds the layout's views straight into a caller-supplied parent and then
 * binds that parent, so getRoot() returns the parent itself.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.synonor.common.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class CzButtonBottomLcrBinding implements ViewBinding {
  private final View rootView;

  public final RoundTextView tvCenter;

  public final RoundTextView tvLeft;

  public final RoundTextView tvRight;

  private CzButtonBottomLcrBinding(View rootView, RoundTextView tvCenter,
      RoundTextView tvLeft, RoundTextView tvRight) {
    this.rootView = rootView;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CzButtonBottomLcrBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root, so no separate addView step is needed.
    inflater.inflate(R.layout.cz_button_bottom_lcr, parent);
    // Lookups search below parent, and bind checks the centre, left and right IDs in that order,
    // naming whichever is missing first.
    return bind(parent);
  }

  public static CzButtonBottomLcrBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_center;
      RoundTextView tvCenter = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      RoundTextView tvLeft = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      RoundTextView tvRight = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new CzButtonBottomLcrBinding(rootView, tvCenter, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
