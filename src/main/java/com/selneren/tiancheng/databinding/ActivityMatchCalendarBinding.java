/*
 * Declares the typed view fields for the calendar layout, among them a calendar view and its
 * container layout from a calendar library, together with the static ways to get a binding for it.
 * All four inflate overloads reach inflateInternal with R.layout.activity_match_calendar, and both
 * bind overloads end in the base bind with that same id. The fields are final and are set once by
 * the subclass constructor.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.selneren.tiancheng.R;

public abstract class ActivityMatchCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMiniClose;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final NestedScrollView relContent;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final Toolbar toolbarCalendar;

  @NonNull
  public final TextView tvDate;

  /**
   * The subclass passes in views it has already found in the inflated tree; the base constructor
   * stores the component and the root before the fields are assigned.
   */
  public ActivityMatchCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, ImageView ivBack,
      ImageView ivMiniClose, ImageView ivPrevious, LinearLayout llCalendar,
      NestedScrollView relContent, RecyclerView rvCalendar, Toolbar toolbarCalendar,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivBack = ivBack;
    this.ivMiniClose = ivMiniClose;
    this.ivPrevious = ivPrevious;
    this.llCalendar = llCalendar;
    this.relContent = relContent;
    this.rvCalendar = rvCalendar;
    this.toolbarCalendar = toolbarCalendar;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ActivityMatchCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, attachToRoot decides whether the new view is added to it; either way
    // the returned binding wraps the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchCalendarBinding>inflateInternal(inflater, R.layout.activity_match_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMatchCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityMatchCalendarBinding>inflateInternal(inflater, R.layout.activity_match_calendar, null, false, component);
  }

  public static ActivityMatchCalendarBinding bind(@NonNull View view) {
    // Used for a view inflated elsewhere, for example through setContentView, and applies the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class by layout id, and the cast narrows the result to
    // this type.
    return (ActivityMatchCalendarBinding)bind(component, view, R.layout.activity_match_calendar);
  }
}
