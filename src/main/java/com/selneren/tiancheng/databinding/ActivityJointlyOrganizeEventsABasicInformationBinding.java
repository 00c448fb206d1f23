/*
 * Exposes the views of the activity_jointly_organize_events_a_basic_information layout as typed
 * fields: a save button, a RecyclerView and the binding of the included collapsing toolbar.
 * Instances come only from the static inflate and bind factories. These hand the layout id and a
 * binding component to the ViewDataBinding base class, which creates the concrete subclass. Each
 * overload without a component delegates to its twin with DataBindingUtil's default component.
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

public abstract class ActivityJointlyOrganizeEventsABasicInformationBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarABasic;

  /**
   * Receives views already located by the concrete subclass and stores them as given.
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, for the included toolbar binding.
   */
  public ActivityJointlyOrganizeEventsABasicInformationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RoundTextView btnSave, RecyclerView rv,
      LayoutDefaultCollapseToolbarBinding toolbarABasic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rv = rv;
    this.toolbarABasic = toolbarABasic;
  }

  @NonNull
  public static ActivityJointlyOrganizeEventsABasicInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; otherwise it behaves like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJointlyOrganizeEventsABasicInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding the base class builds for this layout id.
    return ViewDataBinding.<ActivityJointlyOrganizeEventsABasicInformationBinding>inflateInternal(inflater, R.layout.activity_jointly_organize_events_a_basic_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJointlyOrganizeEventsABasicInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJointlyOrganizeEventsABasicInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the inflated root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityJointlyOrganizeEventsABasicInformationBinding>inflateInternal(inflater, R.layout.activity_jointly_organize_events_a_basic_information, null, false, component);
  }

  public static ActivityJointlyOrganizeEventsABasicInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJointlyOrganizeEventsABasicInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from this same layout.
    return (ActivityJointlyOrganizeEventsABasicInformationBinding)bind(component, view, R.layout.activity_jointly_organize_events_a_basic_information);
  }
}
