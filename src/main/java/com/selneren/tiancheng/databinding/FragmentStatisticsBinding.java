/*
 * Holds typed references to the views of the fragment_statistics layout and provides static
 * factories that inflate or bind that layout through the AndroidX data binding runtime. The class
 * is abstract. The inflateInternal and bind calls return a concrete subclass that the runtime
 * picks for this layout id, and that subclass's constructor sets every final field exactly once.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one explicitly. The toolbar is held as a nested binding rather
 * than as a plain view.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout clCard;

  @NonNull
  public final ImageView ivCrossCountry;

  @NonNull
  public final ImageView ivHiking;

  @NonNull
  public final ImageView ivMarathon;

  @NonNull
  public final ImageView ivTotalBid;

  @NonNull
  public final RecyclerView rvBidStatistics;

  /**
   * Binding of the included toolbar layout. The subclass forwards invalidation, pending-binding
   * checks and the lifecycle owner to it, so it is rebound together with this binding.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarStatistics;

  @NonNull
  public final TextView tvCrossCountry;

  @NonNull
  public final TextView tvCrossCountryTitle;

  @NonNull
  public final TextView tvHiking;

  @NonNull
  public final TextView tvHikingTitle;

  @NonNull
  public final TextView tvMarathon;

  @NonNull
  public final TextView tvMarathonTitle;

  @NonNull
  public final TextView tvTotalBid;

  @NonNull
  public final TextView tvTotalBidTitle;

  /**
   * ViewDataBinding uses _localFieldCount to size its table of observed fields. The subclass shown
   * passes 1, a single slot that it uses for the toolbar binding.
   */
  public FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout clCard, ImageView ivCrossCountry, ImageView ivHiking,
      ImageView ivMarathon, ImageView ivTotalBid, RecyclerView rvBidStatistics,
      LayoutDefaultCollapseToolbarBinding toolbarStatistics, TextView tvCrossCountry,
      TextView tvCrossCountryTitle, TextView tvHiking, TextView tvHikingTitle,
      TextView tvMarathon, TextView tvMarathonTitle, TextView tvTotalBid,
      TextView tvTotalBidTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.ivCrossCountry = ivCrossCountry;
    this.ivHiking = ivHiking;
    this.ivMarathon = ivMarathon;
    this.ivTotalBid = ivTotalBid;
    this.rvBidStatistics = rvBidStatistics;
    this.toolbarStatistics = toolbarStatistics;
    this.tvCrossCountry = tvCrossCountry;
    this.tvCrossCountryTitle = tvCrossCountryTitle;
    this.tvHiking = tvHiking;
    this.tvHikingTitle = tvHikingTitle;
    this.tvMarathon = tvMarathon;
    this.tvMarathonTitle = tvMarathonTitle;
    this.tvTotalBid = tvTotalBid;
    this.tvTotalBidTitle = tvTotalBidTitle;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers do not need to supply one. Inflation itself
    // happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_statistics and returns its binding cast to this type. When
    // attachToRoot is true, LayoutInflater adds the new view to root.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, null, false, component);
  }

  public static FragmentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind helper returns a plain ViewDataBinding for the layout id,
    // so the cast narrows it to this type.
    return (FragmentStatisticsBinding)bind(component, view, R.layout.fragment_statistics);
  }
}
