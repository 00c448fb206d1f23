/*
 * Exposes typed references to the views of layout activity_events_b_event_information: a save
 * button, the rvEventInfo list and the binding of the included collapse toolbar. The inflate
 * overloads inflate that layout and bind it in one call, and the bind overloads attach to a
 * hierarchy that is already inflated. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates to its deprecated sibling, which passes the
 * layout id to ViewDataBinding.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public abstract class ActivityEventsBEventInformationBinding extends ViewDataBinding {

  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final RecyclerView rvEventInfo;

  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarEventInfo;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the three views arrive
   * already located, so this constructor only stores them.
   */
  public ActivityEventsBEventInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnSave, RecyclerView rvEventInfo,
      LayoutDefaultCollapseToolbarBinding toolbarEventInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rvEventInfo = rvEventInfo;
    this.toolbarEventInfo = toolbarEventInfo;
  }

  @NonNull
  public static ActivityEventsBEventInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEventsBEventInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventsBEventInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned hierarchy is not added to root, which then only
    // supplies layout parameters for the inflated root.
    return ViewDataBinding.<ActivityEventsBEventInformationBinding>inflateInternal(inflater, R.layout.activity_events_b_event_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEventsBEventInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent at all, no layout parameters are resolved for the inflated root view.
    return ViewDataBinding.<ActivityEventsBEventInformationBinding>inflateInternal(inflater, R.layout.activity_events_b_event_information, null, false, component);
  }

  public static ActivityEventsBEventInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventsBEventInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a hierarchy inflated from
    // activity_events_b_event_information, since the layout id is fixed here.
    return (ActivityEventsBEventInformationBinding)bind(component, view, R.layout.activity_events_b_event_information);
  }
}
