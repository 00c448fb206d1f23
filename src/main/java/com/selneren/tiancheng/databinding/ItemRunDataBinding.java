/*
 * Wraps the item_run_data layout in a ViewBinding with direct references to its rounded root and
 * nine required children: a Group, a Guideline, a RecyclerView, a plain race-name text view and
 * five fit-text views for cost, count and total mileage. inflate builds the view tree from the
 * layout resource and hands the root to bind. bind finds each child by id and builds the binding
 * only when all nine are present. A missing child ends binding with a NullPointerException that
 * carries that child's resource name.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.CustomFitViewTextView;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemRunDataBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; its declared type means the layout root must be a
   * RoundConstraintLayout.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFitViewTextView tvApplyCostKey;

  @NonNull
  public final CustomFitViewTextView tvApplyCostValue;

  @NonNull
  public final CustomFitViewTextView tvApplyNumberKey;

  @NonNull
  public final CustomFitViewTextView tvApplyNumberValue;

  @NonNull
  public final TextView tvRaceName;

  @NonNull
  public final CustomFitViewTextView tvTotalMileage;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ItemRunDataBinding(@NonNull RoundConstraintLayout rootView, @NonNull Group group,
      @NonNull Guideline guideline, @NonNull RecyclerView recyclerView,
      @NonNull CustomFitViewTextView tvApplyCostKey,
      @NonNull CustomFitViewTextView tvApplyCostValue,
      @NonNull CustomFitViewTextView tvApplyNumberKey,
      @NonNull CustomFitViewTextView tvApplyNumberValue, @NonNull TextView tvRaceName,
      @NonNull CustomFitViewTextView tvTotalMileage) {
    this.rootView = rootView;
    this.group = group;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.tvApplyCostKey = tvApplyCostKey;
    this.tvApplyCostValue = tvApplyCostValue;
    this.tvApplyNumberKey = tvApplyNumberKey;
    this.tvApplyNumberValue = tvApplyNumberValue;
    this.tvRaceName = tvRaceName;
    this.tvTotalMileage = tvTotalMileage;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and lets LayoutInflater use default layout params, since there is
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return the parent
    // instead of the item's own root, and bind needs that root; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_run_data, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunDataBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id just
    // searched for. The constructor call at the end is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.group;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // this id.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_apply_cost_key;
      CustomFitViewTextView tvApplyCostKey = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCostKey == null) {
        break missingId;
      }

      id = R.id.tv_apply_cost_value;
      CustomFitViewTextView tvApplyCostValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCostValue == null) {
        break missingId;
      }

      id = R.id.tv_apply_number_key;
      CustomFitViewTextView tvApplyNumberKey = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNumberKey == null) {
        break missingId;
      }

      id = R.id.tv_apply_number_value;
      CustomFitViewTextView tvApplyNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_race_name;
      TextView tvRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      id = R.id.tv_total_mileage;
      CustomFitViewTextView tvTotalMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMileage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a
      // RoundConstraintLayout.
      return new ItemRunDataBinding((RoundConstraintLayout) rootView, group, guideline, recyclerView,
          tvApplyCostKey, tvApplyCostValue, tvApplyNumberKey, tvApplyNumberValue, tvRaceName,
          tvTotalMileage);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example
    // com.selneren.tiancheng:id/tv_race_name when the race name view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
