/*
 * View binding for the header_data_series layout: a ConstraintLayout root with two
 * RoundLinearLayout blocks, an inner ConstraintLayout and nine TextViews. inflate loads the layout
 * and bind resolves all twelve children. Each lookup records its id before searching, so the first
 * one missing can be reported by name. A binding exists only when every child was found, which is
 * why each public field can be marked non-null.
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
import com.synonor.common.widget.view.widget.RoundLinearLayout;

import androidx.viewbinding.ViewBindings;

public final class HeaderDataSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLinearLayout llIncome;

  @NonNull
  public final ConstraintLayout llRaceListHeader;

  @NonNull
  public final RoundLinearLayout llUserAccount;

  @NonNull
  public final TextView tvRaceCountHeader;

  @NonNull
  public final TextView tvRaceDataHeader;

  @NonNull
  public final TextView tvRaceDataTitle;

  @NonNull
  public final TextView tvRaceDateHeader;

  @NonNull
  public final TextView tvRaceIncome;

  @NonNull
  public final TextView tvRaceIncomeHeader;

  @NonNull
  public final TextView tvRaceStateHeader;

  @NonNull
  public final TextView tvRaceUserAmount;

  @NonNull
  public final TextView tvTips;

  private HeaderDataSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout llIncome, @NonNull ConstraintLayout llRaceListHeader,
      @NonNull RoundLinearLayout llUserAccount, @NonNull TextView tvRaceCountHeader,
      @NonNull TextView tvRaceDataHeader, @NonNull TextView tvRaceDataTitle,
      @NonNull TextView tvRaceDateHeader, @NonNull TextView tvRaceIncome,
      @NonNull TextView tvRaceIncomeHeader, @NonNull TextView tvRaceStateHeader,
      @NonNull TextView tvRaceUserAmount, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llIncome = llIncome;
    this.llRaceListHeader = llRaceListHeader;
    this.llUserAccount = llUserAccount;
    this.tvRaceCountHeader = tvRaceCountHeader;
    this.tvRaceDataHeader = tvRaceDataHeader;
    this.tvRaceDataTitle = tvRaceDataTitle;
    this.tvRaceDateHeader = tvRaceDateHeader;
    this.tvRaceIncome = tvRaceIncome;
    this.tvRaceIncomeHeader = tvRaceIncomeHeader;
    this.tvRaceStateHeader = tvRaceStateHeader;
    this.tvRaceUserAmount = tvRaceUserAmount;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDataSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDataSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only on request. Passing parent still lets the
    // inflater create matching layout params, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.header_data_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDataSeriesBinding bind(@NonNull View rootView) {
    int id;
    // The break target for every failed lookup. Lookups run in field order and stop at the first
    // miss, so later ids are never checked. If both tv_race_income and tv_tips are absent, the
    // message names only tv_race_income.
    missingId: {
      // The id is assigned before the search so that the error path after the block always reports
      // the id that was being looked for.
      id = R.id.ll_income;
      // The cast throws ClassCastException if a view with this id exists but is of a different
      // class. That is a different failure from the missing-view path.
      RoundLinearLayout llIncome = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_race_list_header;
      // This child is cast to ConstraintLayout, so the view with this id must be a
      // ConstraintLayout or a subclass of it.
      ConstraintLayout llRaceListHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRaceListHeader == null) {
        break missingId;
      }

      id = R.id.ll_user_account;
      RoundLinearLayout llUserAccount = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserAccount == null) {
        break missingId;
      }

      id = R.id.tv_race_count_header;
      TextView tvRaceCountHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceCountHeader == null) {
        break missingId;
      }

      id = R.id.tv_race_data_header;
      TextView tvRaceDataHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceDataHeader == null) {
        break missingId;
      }

      id = R.id.tv_race_data_title;
      TextView tvRaceDataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_race_date_header;
      TextView tvRaceDateHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceDateHeader == null) {
        break missingId;
      }

      id = R.id.tv_race_income;
      TextView tvRaceIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceIncome == null) {
        break missingId;
      }

      id = R.id.tv_race_income_header;
      TextView tvRaceIncomeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceIncomeHeader == null) {
        break missingId;
      }

      id = R.id.tv_race_state_header;
      TextView tvRaceStateHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceStateHeader == null) {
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

      // Reached only after all twelve lookups succeed. The root cast requires the layout root to
      // be a ConstraintLayout.
      return new HeaderDataSeriesBinding((ConstraintLayout) rootView, llIncome, llRaceListHeader,
          llUserAccount, tvRaceCountHeader, tvRaceDataHeader, tvRaceDataTitle, tvRaceDateHeader,
          tvRaceIncome, tvRaceIncomeHeader, tvRaceStateHeader, tvRaceUserAmount, tvTips);
    }
    // Runs only after a break. The id then holds the lookup that failed, and getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
