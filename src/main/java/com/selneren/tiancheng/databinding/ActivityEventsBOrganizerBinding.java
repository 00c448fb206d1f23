/*
 * Exposes typed references to the views of layout activity_events_b_organizer: a save button, the
 * rvEventsBOrganizer list and the binding of the included collapse toolbar. The inflate overloads
 * inflate that layout and bind it in one call, while the bind overloads attach to a hierarchy
 * inflated earlier. Each overload that takes no component fills in DataBindingUtil's default one
 * and delegates to its deprecated sibling, which hands the layout id to ViewDataBinding.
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

public abstract class ActivityEventsBOrganizerBinding extends ViewDataBinding {

  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final RecyclerView rvEventsBOrganizer;

  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarBOrganizer;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the views are located
   * beforehand, so this constructor only stores them.
   */
  public ActivityEventsBOrganizerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnSave, RecyclerView rvEventsBOrganizer,
      LayoutDefaultCollapseToolbarBinding toolbarBOrganizer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rvEventsBOrganizer = rvEventsBOrganizer;
    this.toolbarBOrganizer = toolbarBOrganizer;
  }

  @NonNull
  public static ActivityEventsBOrganizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEventsBOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventsBOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the result is not added to root; root then only supplies layout
    // parameters for the inflated root.
    return ViewDataBinding.<ActivityEventsBOrganizerBinding>inflateInternal(inflater, R.layout.activity_events_b_organizer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEventsBOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout parameters are resolved for the inflated root view.
    return ViewDataBinding.<ActivityEventsBOrganizerBinding>inflateInternal(inflater, R.layout.activity_events_b_organizer, null, false, component);
  }

  public static ActivityEventsBOrganizerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventsBOrganizerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a hierarchy inflated from activity_events_b_organizer,
    // since the layout id is fixed here.
    return (ActivityEventsBOrganizerBinding)bind(component, view, R.layout.activity_events_b_organizer);
  }
}
