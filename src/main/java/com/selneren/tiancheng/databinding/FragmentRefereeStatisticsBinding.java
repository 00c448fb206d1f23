/*
 * Declares the data-binding view for fragment_referee_statistics: a list, an included toolbar that
 * has its own binding, and two text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and both bind overloads go through
 * ViewDataBinding.bind; the library picks the concrete subclass that fills these fields. The
 * shorter overloads use DataBindingUtil.getDefaultComponent() in place of a component argument.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selneren.tiancheng.R;

public abstract class FragmentRefereeStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStatistics;

  /**
   * This is the binding of the included toolbar layout, not a view; that layout's own root view
   * sits inside this one.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarRefereeStatistics;

  @NonNull
  public final TextView tvCurrentCoJudgingMatches;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; a subclass
   * passes the count that matches its dirty-flag scheme.
   */
  public FragmentRefereeStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvStatistics,
      LayoutDefaultCollapseToolbarBinding toolbarRefereeStatistics,
      TextView tvCurrentCoJudgingMatches, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStatistics = rvStatistics;
    this.toolbarRefereeStatistics = toolbarRefereeStatistics;
    this.tvCurrentCoJudgingMatches = tvCurrentCoJudgingMatches;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentRefereeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRefereeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefereeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefereeStatisticsBinding>inflateInternal(inflater, R.layout.fragment_referee_statistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRefereeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root gets no parent for layout params and is not attached.
    return ViewDataBinding.<FragmentRefereeStatisticsBinding>inflateInternal(inflater, R.layout.fragment_referee_statistics, null, false, component);
  }

  public static FragmentRefereeStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefereeStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRefereeStatisticsBinding)bind(component, view, R.layout.fragment_referee_statistics);
  }
}
