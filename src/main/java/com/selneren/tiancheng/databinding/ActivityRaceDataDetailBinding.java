/*
 * Gives typed access to the views of R.layout.activity_race_data_detail: a NestedScrollView root
 * holding a bar chart, a constraint Group, two rounded linear layouts, a RecyclerView and a series
 * of text views. The inflate overloads inflate the layout and pass the root to bind, which looks
 * up every field by id and builds the instance; the private constructor only stores what bind
 * found. Every view is required, so any missing id stops binding with an exception rather than
 * leaving a field null.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityRaceDataDetailBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /**
   * Chart from the MPAndroidChart library; this class only holds the reference and sets no data on
   * it.
   */
  public final BarChart barChart;

  /**
   * A ConstraintLayout Group acts on the views it references by id, so changing its visibility
   * changes theirs rather than showing content of its own.
   */
  public final Group groupPackage;

  public final RoundLinearLayout llIncome;

  public final RoundLinearLayout llUserAmount;

  public final RecyclerView rvPackage;

  public final TextView tvPackageAmount;

  public final TextView tvPackageIncome;

  public final TextView tvPackageName;

  public final TextView tvProjectAmount;

  public final TextView tvProjectIncome;

  public final TextView tvProjectIncomeTitle;

  public final TextView tvProjectIncomeUnit;

  public final TextView tvProjectName;

  public final TextView tvProjectNumberTitle;

  public final TextView tvProjectNumberUnit;

  public final TextView tvRaceDetailTitle;

  public final TextView tvRaceIncome;

  public final TextView tvRaceUserAmount;

  public final TextView tvTips;

  public final RoundTextView viewLabel;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view, so each
   * final field is set once and is never null.
   */
  private ActivityRaceDataDetailBinding(NestedScrollView rootView,
      BarChart barChart, Group groupPackage, RoundLinearLayout llIncome,
      RoundLinearLayout llUserAmount, RecyclerView rvPackage,
      TextView tvPackageAmount, TextView tvPackageIncome,
      TextView tvPackageName, TextView tvProjectAmount,
      TextView tvProjectIncome, TextView tvProjectIncomeTitle,
      TextView tvProjectIncomeUnit, TextView tvProjectName,
      TextView tvProjectNumberTitle, TextView tvProjectNumberUnit,
      TextView tvRaceDetailTitle, TextView tvRaceIncome,
      TextView tvRaceUserAmount, TextView tvTips,
      RoundTextView viewLabel) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.groupPackage = groupPackage;
    this.llIncome = llIncome;
    this.llUserAmount = llUserAmount;
    this.rvPackage = rvPackage;
    this.tvPackageAmount = tvPackageAmount;
    this.tvPackageIncome = tvPackageIncome;
    this.tvPackageName = tvPackageName;
    this.tvProjectAmount = tvProjectAmount;
    this.tvProjectIncome = tvProjectIncome;
    this.tvProjectIncomeTitle = tvProjectIncomeTitle;
    this.tvProjectIncomeUnit = tvProjectIncomeUnit;
    this.tvProjectName = tvProjectName;
    this.tvProjectNumberTitle = tvProjectNumberTitle;
    this.tvProjectNumberUnit = tvProjectNumberUnit;
    this.tvRaceDetailTitle = tvRaceDetailTitle;
    this.tvRaceIncome = tvRaceIncome;
    this.tvRaceUserAmount = tvRaceUserAmount;
    this.tvTips = tvTips;
    this.viewLabel = viewLabel;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: inflates with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  public static ActivityRaceDataDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRaceDataDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching is done by hand below so bind always
    // receives the freshly inflated root.
    View root = inflater.inflate(R.layout.activity_race_data_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or addView fails
      // with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRaceDataDetailBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error code, with id still holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view that was not
      // found.
      id = R.id.bar_chart;
      // findChildViewById searches the views under rootView; a view of another class under this id
      // fails the cast with a ClassCastException instead of giving null.
      BarChart barChart = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.group_package;
      Group groupPackage = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPackage == null) {
        break missingId;
      }

      id = R.id.ll_income;
      RoundLinearLayout llIncome = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_user_amount;
      RoundLinearLayout llUserAmount = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserAmount == null) {
        break missingId;
      }

      id = R.id.rv_package;
      RecyclerView rvPackage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.tv_package_amount;
      TextView tvPackageAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageAmount == null) {
        break missingId;
      }

      id = R.id.tv_package_income;
      TextView tvPackageIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageIncome == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_project_amount;
      TextView tvProjectAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProjectAmount == null) {
        break missingId;
      }

      id = R.id.tv_project_income;
      TextView tvProjectIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProjectIncome == null) {
        break missingId;
      }

      id = R.id.tv_project_income_title;
      TextView tvProjectIncomeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProjectIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_income_unit;
      TextView tvProjectIncomeUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProjectIncomeUnit == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_number_title;
      TextView tvProjectNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_number_unit;
      TextView tvProjectNumberUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNumberUnit == null) {
        break missingId;
      }

      id = R.id.tv_race_detail_title;
      TextView tvRaceDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_race_income;
      TextView tvRaceIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceIncome == null) {
        break missingId;
      }

      id = R.id.tv_race_user_amount;
      TextView tvRaceUserAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceUserAmount == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camel-case, the same spelling as the field.
      id = R.id.viewLabel;
      RoundTextView viewLabel = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; a different root type in the layout would throw
      // ClassCastException here.
      return new ActivityRaceDataDetailBinding((NestedScrollView) rootView, barChart, groupPackage,
          llIncome, llUserAmount, rvPackage, tvPackageAmount, tvPackageIncome, tvPackageName,
          tvProjectAmount, tvProjectIncome, tvProjectIncomeTitle, tvProjectIncomeUnit,
          tvProjectName, tvProjectNumberTitle, tvProjectNumberUnit, tvRaceDetailTitle,
          tvRaceIncome, tvRaceUserAmount, tvTips, viewLabel);
    }
    // The name is resolved only on this failure path; getResourceName gives the package:type/entry
    // form, so a missing tv_tips yields a name ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat appends the resource name to the fixed prefix; binding aborts and no partial
    // object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
