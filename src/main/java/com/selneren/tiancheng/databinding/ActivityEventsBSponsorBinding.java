/*
 * Exposes typed references to the views of layout activity_events_b_sponsor: a save button, the
 * rvEventsBOrganizer list and the binding of the included collapse toolbar. The inflate overloads
 * inflate the layout and bind it together, and the bind overloads attach to a hierarchy that
 * already exists. Overloads without a component argument pass DataBindingUtil's default component
 * on to a deprecated sibling, which gives the layout id to ViewDataBinding.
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

public abstract class ActivityEventsBSponsorBinding extends ViewDataBinding {

  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final RecyclerView rvEventsBOrganizer;

  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarBSponsor;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the views are found before
   * this runs, so it only stores them.
   */
  public ActivityEventsBSponsorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnSave, RecyclerView rvEventsBOrganizer,
      LayoutDefaultCollapseToolbarBinding toolbarBSponsor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rvEventsBOrganizer = rvEventsBOrganizer;
    this.toolbarBSponsor = toolbarBSponsor;
  }

  @NonNull
  public static ActivityEventsBSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEventsBSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventsBSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the result stays detached, and root only supplies layout
    // parameters for the inflated root.
    return ViewDataBinding.<ActivityEventsBSponsorBinding>inflateInternal(inflater, R.layout.activity_events_b_sponsor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEventsBSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no layout parameters are resolved for the inflated root view.
    return ViewDataBinding.<ActivityEventsBSponsorBinding>inflateInternal(inflater, R.layout.activity_events_b_sponsor, null, false, component);
  }

  public static ActivityEventsBSponsorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventsBSponsorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a hierarchy inflated from activity_events_b_sponsor,
    // since that layout id is fixed here.
    return (ActivityEventsBSponsorBinding)bind(component, view, R.layout.activity_events_b_sponsor);
  }
}
