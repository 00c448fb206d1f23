/*
 * Wraps the item_race_statistics layout with view binding. The root is a RoundConstraintLayout
 * holding a Guideline, four CustomFitViewTextViews and one TextView. bind checks the guideline
 * first and then reuses the root as rootRaceStatistics. It then looks up the four key and value
 * views and finally tvSetMealName, and builds the binding only if every lookup succeeds. inflate
 * creates the tree and then calls bind.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.CustomFitViewTextView;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemRaceStatisticsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rootRaceStatistics.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Not a child: bind assigns the root itself here, so it can never be the missing view.
   */
  @NonNull
  public final RoundConstraintLayout rootRaceStatistics;

  @NonNull
  public final CustomFitViewTextView tvApplyCostKey;

  @NonNull
  public final CustomFitViewTextView tvApplyCostValue;

  @NonNull
  public final CustomFitViewTextView tvApplyNumberKey;

  @NonNull
  public final CustomFitViewTextView tvApplyNumberValue;

  @NonNull
  public final TextView tvSetMealName;

  /**
   * Private; every argument comes from bind after its null checks.
   */
  private ItemRaceStatisticsBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull RoundConstraintLayout rootRaceStatistics,
      @NonNull CustomFitViewTextView tvApplyCostKey,
      @NonNull CustomFitViewTextView tvApplyCostValue,
      @NonNull CustomFitViewTextView tvApplyNumberKey,
      @NonNull CustomFitViewTextView tvApplyNumberValue, @NonNull TextView tvSetMealName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.rootRaceStatistics = rootRaceStatistics;
    this.tvApplyCostKey = tvApplyCostKey;
    this.tvApplyCostValue = tvApplyCostValue;
    this.tvApplyNumberKey = tvApplyNumberKey;
    this.tvApplyNumberValue = tvApplyNumberValue;
    this.tvSetMealName = tvSetMealName;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only provides layout params; the explicit add follows, and
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_race_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceStatisticsBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline;
      // Checked first, so a missing guideline is reported before any text view.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      // Casts the root before any text view lookup; a root of another type throws
      // ClassCastException here rather than reaching the missing-view message.
      RoundConstraintLayout rootRaceStatistics = (RoundConstraintLayout) rootView;

      id = R.id.tv_apply_cost_key;
      // A child with this id but of another view type throws ClassCastException instead of taking
      // the missing-view path.
      CustomFitViewTextView tvApplyCostKey = (CustomFitViewTextView) ViewBindings.findChildViewById(rootView, R.id.tv_apply_cost_key);
      if (tvApplyCostKey == null) {
        break missingId;
      }

      id = R.id.tv_apply_cost_value;
      CustomFitViewTextView tvApplyCostValue = (CustomFitViewTextView) ViewBindings.findChildViewById(rootView, R.id.tv_apply_cost_value);
      if (tvApplyCostValue == null) {
        break missingId;
      }

      id = R.id.tv_apply_number_key;
      // If only tv_apply_number_key is absent, the guideline, cost key and cost value lookups
      // succeed, id is set to tv_apply_number_key, the check fails, and the exception names that
      // id.
      CustomFitViewTextView tvApplyNumberKey = (CustomFitViewTextView) ViewBindings.findChildViewById(rootView, R.id.tv_apply_number_key);
      if (tvApplyNumberKey == null) {
        break missingId;
      }

      id = R.id.tv_apply_number_value;
      CustomFitViewTextView tvApplyNumberValue = (CustomFitViewTextView) ViewBindings.findChildViewById(rootView, R.id.tv_apply_number_value);
      if (tvApplyNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_name;
      TextView tvSetMealName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_set_meal_name);
      if (tvSetMealName == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as rootRaceStatistics.
      return new ItemRaceStatisticsBinding((RoundConstraintLayout) rootView, guideline,
          rootRaceStatistics, tvApplyCostKey, tvApplyCostValue, tvApplyNumberKey,
          tvApplyNumberValue, tvSetMealName);
    }
    // The message uses the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
