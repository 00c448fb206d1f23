/*
 * Declares the data-binding view for fragment_referee_upcoming: a list, an included toolbar
 * binding and three text views. All inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout, and both bind overloads go through ViewDataBinding.bind, which picks the subclass
 * that sets these final fields. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentRefereeUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRefereeComing;

  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarRefereeUpcoming;

  @NonNull
  public final TextView tvTodo;

  @NonNull
  public final TextView tvTodoContent;

  @NonNull
  public final TextView tvTodoUnit;

  /**
   * Each field is set once here and never reassigned; the subclass passes the views in this
   * parameter order, not in the order they appear in the layout.
   */
  public FragmentRefereeUpcomingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRefereeComing,
      LayoutDefaultCollapseToolbarBinding toolbarRefereeUpcoming, TextView tvTodo,
      TextView tvTodoContent, TextView tvTodoUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRefereeComing = rvRefereeComing;
    this.toolbarRefereeUpcoming = toolbarRefereeUpcoming;
    this.tvTodo = tvTodo;
    this.tvTodoContent = tvTodoContent;
    this.tvTodoUnit = tvTodoUnit;
  }

  @NonNull
  public static FragmentRefereeUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRefereeUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is handed on to the inflater. FragmentRaceBinding instead always inflates
    // detached and attaches the root itself with addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefereeUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefereeUpcomingBinding>inflateInternal(inflater, R.layout.fragment_referee_upcoming, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRefereeUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefereeUpcomingBinding>inflateInternal(inflater, R.layout.fragment_referee_upcoming, null, false, component);
  }

  public static FragmentRefereeUpcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefereeUpcomingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRefereeUpcomingBinding)bind(component, view, R.layout.fragment_referee_upcoming);
  }
}
