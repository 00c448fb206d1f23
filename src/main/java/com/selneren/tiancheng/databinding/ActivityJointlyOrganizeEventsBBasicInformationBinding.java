/*
 * Exposes the views of the activity_jointly_organize_events_b_basic_information layout as typed
 * fields: a save button, a RecyclerView and the included collapsing-toolbar binding. Construction
 * goes only through the static inflate and bind overloads. These forward this layout id and a
 * binding component to ViewDataBinding, which supplies the concrete subclass. The overloads
 * lacking a component fall back to DataBindingUtil's default component.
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

public abstract class ActivityJointlyOrganizeEventsBBasicInformationBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarBBasic;

  /**
   * The concrete subclass finds the views and passes them in. _localFieldCount sizes the base
   * class's table of observed fields; the subclass uses 1, for the included toolbar.
   */
  public ActivityJointlyOrganizeEventsBBasicInformationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RoundTextView btnSave, RecyclerView rv,
      LayoutDefaultCollapseToolbarBinding toolbarBBasic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rv = rv;
    this.toolbarBBasic = toolbarBBasic;
  }

  @NonNull
  public static ActivityJointlyOrganizeEventsBBasicInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJointlyOrganizeEventsBBasicInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding the
    // base class creates for this layout id.
    return ViewDataBinding.<ActivityJointlyOrganizeEventsBBasicInformationBinding>inflateInternal(inflater, R.layout.activity_jointly_organize_events_b_basic_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJointlyOrganizeEventsBBasicInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJointlyOrganizeEventsBBasicInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the root is inflated detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityJointlyOrganizeEventsBBasicInformationBinding>inflateInternal(inflater, R.layout.activity_jointly_organize_events_b_basic_information, null, false, component);
  }

  public static ActivityJointlyOrganizeEventsBBasicInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJointlyOrganizeEventsBBasicInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from this same layout.
    return (ActivityJointlyOrganizeEventsBBasicInformationBinding)bind(component, view, R.layout.activity_jointly_organize_events_b_basic_information);
  }
}
