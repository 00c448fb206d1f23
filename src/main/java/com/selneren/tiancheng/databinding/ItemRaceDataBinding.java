/*
 * Wraps the item_race_data layout with view binding: a ConstraintLayout root and five TextViews.
 * inflate builds the view tree and passes its root to bind. bind looks up each child by id in a
 * fixed order and creates the binding only when all five are found. If any child is absent, it
 * throws a NullPointerException naming the first missing id.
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

import com.selneren.tiancheng.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRaceDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRaceCount;

  @NonNull
  public final TextView tvRaceDate;

  @NonNull
  public final TextView tvRaceIncome;

  @NonNull
  public final TextView tvRaceName;

  @NonNull
  public final TextView tvRaceState;

  /**
   * Private, so instances come only from bind, which passes five non-null views.
   */
  private ItemRaceDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRaceCount,
      @NonNull TextView tvRaceDate, @NonNull TextView tvRaceIncome, @NonNull TextView tvRaceName,
      @NonNull TextView tvRaceState) {
    this.rootView = rootView;
    this.tvRaceCount = tvRaceCount;
    this.tvRaceDate = tvRaceDate;
    this.tvRaceIncome = tvRaceIncome;
    this.tvRaceName = tvRaceName;
    this.tvRaceState = tvRaceState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent's layout params are applied while the
    // add below is explicit; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_race_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceDataBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_race_count;
      // Lookups run in a fixed order (count, date, income, name, state), so with several views
      // absent the message names the earliest.
      TextView tvRaceCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_race_count);
      if (tvRaceCount == null) {
        break missingId;
      }

      id = R.id.tv_race_date;
      TextView tvRaceDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_race_date);
      if (tvRaceDate == null) {
        break missingId;
      }

      id = R.id.tv_race_income;
      TextView tvRaceIncome = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_race_income);
      if (tvRaceIncome == null) {
        break missingId;
      }

      id = R.id.tv_race_name;
      TextView tvRaceName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_race_name);
      if (tvRaceName == null) {
        break missingId;
      }

      id = R.id.tv_race_state;
      TextView tvRaceState = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_race_state);
      if (tvRaceState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemRaceDataBinding((ConstraintLayout) rootView, tvRaceCount, tvRaceDate,
          tvRaceIncome, tvRaceName, tvRaceState);
    }
    // getResourceName returns the package-qualified form, package:id/entry, so the message names
    // the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
