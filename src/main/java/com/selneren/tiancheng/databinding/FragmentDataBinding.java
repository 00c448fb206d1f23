/*
 * Binds the LinearLayout root of a screen layout that holds a line chart, a list, a swipe-refresh
 * container, a toolbar, several rounded containers and a number of text views. inflate produces
 * the view tree and passes its root to bind. bind checks all sixteen required children in a fixed
 * order and either builds the binding with every reference set or throws for the first one that is
 * absent. The fields are final and set once, so a binding only ever reflects the tree it was built
 * from; inflating again gives new views and needs a new binding.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.widget.chart.TcLineChart;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentDataBinding implements ViewBinding {
  /**
   * Private and returned through getRoot typed as LinearLayout, so callers get the concrete root
   * type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrierRace;

  @NonNull
  public final TcLineChart lineChart;

  @NonNull
  public final RoundLinearLayout llDataDeadline;

  @NonNull
  public final RoundLinearLayout llOperationStatistics;

  @NonNull
  public final RoundLinearLayout llRaceEmpty;

  @NonNull
  public final RoundLinearLayout llServiceTelephone;

  @NonNull
  public final RecyclerView rvDataSeries;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEnrollmentTrendTitle;

  @NonNull
  public final TextView tvRaceIncome;

  @NonNull
  public final TextView tvRaceTitle;

  @NonNull
  public final TextView tvRaceUserAmount;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final RoundTextView viewEnrollmentTrend;

  @NonNull
  public final RoundTextView viewRace;

  private FragmentDataBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrierRace,
      @NonNull TcLineChart lineChart, @NonNull RoundLinearLayout llDataDeadline,
      @NonNull RoundLinearLayout llOperationStatistics, @NonNull RoundLinearLayout llRaceEmpty,
      @NonNull RoundLinearLayout llServiceTelephone, @NonNull RecyclerView rvDataSeries,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvEnrollmentTrendTitle, @NonNull TextView tvRaceIncome,
      @NonNull TextView tvRaceTitle, @NonNull TextView tvRaceUserAmount, @NonNull TextView tvToday,
      @NonNull RoundTextView viewEnrollmentTrend, @NonNull RoundTextView viewRace) {
    this.rootView = rootView;
    this.barrierRace = barrierRace;
    this.lineChart = lineChart;
    this.llDataDeadline = llDataDeadline;
    this.llOperationStatistics = llOperationStatistics;
    this.llRaceEmpty = llRaceEmpty;
    this.llServiceTelephone = llServiceTelephone;
    this.rvDataSeries = rvDataSeries;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvEnrollmentTrendTitle = tvEnrollmentTrendTitle;
    this.tvRaceIncome = tvRaceIncome;
    this.tvRaceTitle = tvRaceTitle;
    this.tvRaceUserAmount = tvRaceUserAmount;
    this.tvToday = tvToday;
    this.viewEnrollmentTrend = viewEnrollmentTrend;
    this.viewRace = viewRace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is given as a raw id; the root is inflated detached, so attaching below
    // is a separate, explicit step.
    View root = inflater.inflate(2131558561, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null this call throws NullPointerException, so a
      // parent is required whenever the root is to be attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out with id set to the id it tried, which skips
    // the constructor and falls through to the exception code; a complete run returns from inside
    // the block, so the code after it runs only on failure.
    missingId: {
      id = 2131361941;
      // Lookups run in field order, so when several views are missing the earliest one is
      // reported; for example, if llRaceEmpty and tvToday are both absent, the message names
      // llRaceEmpty's id because it is checked first.
      Barrier barrierRace = ViewBindings.findChildViewById(rootView, id);
      if (barrierRace == null) {
        break missingId;
      }

      id = 2131362431;
      // The result type comes from the assignment target; if a view with this id exists but is not
      // a TcLineChart, a ClassCastException is raised here and the null check is never reached.
      TcLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = 2131362453;
      // The four RoundLinearLayout containers are found the same way, each by its own id; a null
      // from any of them abandons the whole bind, because no partial binding is ever built.
      RoundLinearLayout llDataDeadline = ViewBindings.findChildViewById(rootView, id);
      if (llDataDeadline == null) {
        break missingId;
      }

      id = 2131362469;
      RoundLinearLayout llOperationStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llOperationStatistics == null) {
        break missingId;
      }

      id = 2131362472;
      RoundLinearLayout llRaceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llRaceEmpty == null) {
        break missingId;
      }

      id = 2131362475;
      RoundLinearLayout llServiceTelephone = ViewBindings.findChildViewById(rootView, id);
      if (llServiceTelephone == null) {
        break missingId;
      }

      id = 2131362735;
      RecyclerView rvDataSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvDataSeries == null) {
        break missingId;
      }

      id = 2131362896;
      // The search covers the whole subtree under each child of the root, so how deeply this
      // container is nested does not affect whether it is found.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = 2131362951;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363173;
      TextView tvEnrollmentTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollmentTrendTitle == null) {
        break missingId;
      }

      id = 2131363306;
      TextView tvRaceIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceIncome == null) {
        break missingId;
      }

      id = 2131363312;
      TextView tvRaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceTitle == null) {
        break missingId;
      }

      id = 2131363313;
      TextView tvRaceUserAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceUserAmount == null) {
        break missingId;
      }

      id = 2131363364;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = 2131363406;
      RoundTextView viewEnrollmentTrend = ViewBindings.findChildViewById(rootView, id);
      if (viewEnrollmentTrend == null) {
        break missingId;
      }

      id = 2131363417;
      RoundTextView viewRace = ViewBindings.findChildViewById(rootView, id);
      if (viewRace == null) {
        break missingId;
      }

      // Returned only after all sixteen lookups succeed; the cast requires the inflated root to be
      // a LinearLayout, matching the return type of getRoot.
      return new FragmentDataBinding((LinearLayout) rootView, barrierRace, lineChart, llDataDeadline,
          llOperationStatistics, llRaceEmpty, llServiceTelephone, rvDataSeries, swipeRefresh,
          toolbar, tvEnrollmentTrendTitle, tvRaceIncome, tvRaceTitle, tvRaceUserAmount, tvToday,
          viewEnrollmentTrend, viewRace);
    }
    // Builds the message from the full package:type/entry resource name of the id left in id by
    // the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
