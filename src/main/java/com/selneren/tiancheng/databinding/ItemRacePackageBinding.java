/*
 * Wraps the item_race_package layout with view binding: a ConstraintLayout root and three
 * TextViews for package income, name and number. inflate creates the tree and calls bind. bind
 * looks up the three ids in that order and builds the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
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

public final class ItemRacePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPackageIncome;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackageNumber;

  /**
   * Private; bind only reaches it once all three views are found.
   */
  private ItemRacePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPackageIncome, @NonNull TextView tvPackageName,
      @NonNull TextView tvPackageNumber) {
    this.rootView = rootView;
    this.tvPackageIncome = tvPackageIncome;
    this.tvPackageName = tvPackageName;
    this.tvPackageNumber = tvPackageNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRacePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRacePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent supplies layout params; attaching happens below, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_race_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRacePackageBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_package_income;
      // If income and name are present but number is absent, id already holds
      // R.id.tv_package_number when the block is left, so the message names that view.
      TextView tvPackageIncome = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_package_income);
      if (tvPackageIncome == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_package_name);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_package_number;
      TextView tvPackageNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_package_number);
      if (tvPackageNumber == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes a ClassCastException here.
      return new ItemRacePackageBinding((ConstraintLayout) rootView, tvPackageIncome, tvPackageName,
          tvPackageNumber);
    }
    // Resolves to package:id/entry for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
