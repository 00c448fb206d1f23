/*
 * Declares the typed view fields of the best-results layout and the static entry points that
 * create or attach a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_match_best_results, and both bind overloads go through the base bind with the
 * same layout id. The short forms only supply DataBindingUtil's default component. The concrete
 * subclass fills the final fields once in its constructor, so they stay fixed for the binding's
 * life.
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
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public abstract class ActivityMatchBestResultsBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final RoundLinearLayout llFemaleBest1;

  @NonNull
  public final RoundLinearLayout llFemaleBest2;

  @NonNull
  public final RoundLinearLayout llMaleBest1;

  @NonNull
  public final RoundLinearLayout llMaleBest2;

  @NonNull
  public final RecyclerView rvBestResults1;

  @NonNull
  public final RecyclerView rvBestResults2;

  /**
   * This is the binding of an included toolbar layout rather than a view; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarBestResults;

  @NonNull
  public final TextView tvFemaleBest1;

  @NonNull
  public final TextView tvFemaleBest2;

  @NonNull
  public final TextView tvMaleBest1;

  @NonNull
  public final TextView tvMaleBest2;

  @NonNull
  public final TextView tvSelectProject1;

  @NonNull
  public final TextView tvSelectProject2;

  /**
   * The concrete subclass calls this with views it has already found in the inflated tree;
   * _localFieldCount sizes the base class's table of observed objects.
   */
  public ActivityMatchBestResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnSave, RoundLinearLayout llFemaleBest1, RoundLinearLayout llFemaleBest2,
      RoundLinearLayout llMaleBest1, RoundLinearLayout llMaleBest2, RecyclerView rvBestResults1,
      RecyclerView rvBestResults2, LayoutDefaultCollapseToolbarBinding toolbarBestResults,
      TextView tvFemaleBest1, TextView tvFemaleBest2, TextView tvMaleBest1, TextView tvMaleBest2,
      TextView tvSelectProject1, TextView tvSelectProject2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.llFemaleBest1 = llFemaleBest1;
    this.llFemaleBest2 = llFemaleBest2;
    this.llMaleBest1 = llMaleBest1;
    this.llMaleBest2 = llMaleBest2;
    this.rvBestResults1 = rvBestResults1;
    this.rvBestResults2 = rvBestResults2;
    this.toolbarBestResults = toolbarBestResults;
    this.tvFemaleBest1 = tvFemaleBest1;
    this.tvFemaleBest2 = tvFemaleBest2;
    this.tvMaleBest1 = tvMaleBest1;
    this.tvMaleBest2 = tvMaleBest2;
    this.tvSelectProject1 = tvSelectProject1;
    this.tvSelectProject2 = tvSelectProject2;
  }

  @NonNull
  public static ActivityMatchBestResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the new view is returned unattached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchBestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which returns the binding for
    // this layout id; the component is passed through untyped as Object.
    return ViewDataBinding.<ActivityMatchBestResultsBinding>inflateInternal(inflater, R.layout.activity_match_best_results, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchBestResultsBinding>inflateInternal(inflater, R.layout.activity_match_best_results, null, false, component);
  }

  public static ActivityMatchBestResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchBestResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given layout id on a view that was inflated elsewhere, then
    // narrows it to this type.
    return (ActivityMatchBestResultsBinding)bind(component, view, R.layout.activity_match_best_results);
  }
}
