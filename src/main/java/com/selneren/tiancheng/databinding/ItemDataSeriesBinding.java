/*
 * Binds the item_data_series layout to typed fields: a rounded constraint-layout root with title,
 * number and income text views. The inflate overloads only create the view tree and defer to bind.
 * bind finds each child by id in order and fails fast on the first one that is absent.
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
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemDataSeriesBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView tvRaceIncome;

  @NonNull
  public final TextView tvRaceNumber;

  @NonNull
  public final TextView tvRaceTitle;

  private ItemDataSeriesBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView tvRaceIncome, @NonNull TextView tvRaceNumber,
      @NonNull TextView tvRaceTitle) {
    this.rootView = rootView;
    this.tvRaceIncome = tvRaceIncome;
    this.tvRaceNumber = tvRaceNumber;
    this.tvRaceTitle = tvRaceTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root take layout params from it. A
    // null parent is allowed only when attachToParent is false, because addView is called on it.
    View root = inflater.inflate(R.layout.item_data_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataSeriesBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run income, number, title. A break skips the rest and leaves id at the
    // failed lookup, for example R.id.tv_race_number when only the income view exists.
    missingId: {
      id = R.id.tv_race_income;
      TextView tvRaceIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceIncome == null) {
        break missingId;
      }

      id = R.id.tv_race_number;
      TextView tvRaceNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceNumber == null) {
        break missingId;
      }

      id = R.id.tv_race_title;
      TextView tvRaceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceTitle == null) {
        break missingId;
      }

      return new ItemDataSeriesBinding((RoundConstraintLayout) rootView, tvRaceIncome, tvRaceNumber,
          tvRaceTitle);
    }
    // The thrown NullPointerException carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
