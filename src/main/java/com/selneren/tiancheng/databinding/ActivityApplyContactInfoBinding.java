/*
 * Holds the typed views of a contact-info screen and the static factories that inflate or bind it.
 * The views are a save button, a RecyclerView inside a NestedScrollView, and the binding of an
 * included collapsing toolbar. Every factory ends in inflateInternal or bind with one layout
 * resource id, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synonor.common.widget.view.widget.RoundTextView;

public abstract class ActivityApplyContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final RecyclerView rvEventInfoPerson;

  @NonNull
  public final NestedScrollView scrollBPersonApply;

  /**
   * This is a nested binding, not a View: the included toolbar layout's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarApplyContactInfo;

  public ActivityApplyContactInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnSave, RecyclerView rvEventInfoPerson,
      NestedScrollView scrollBPersonApply, LayoutDefaultCollapseToolbarBinding toolbarApplyContactInfo) {
    // The field count given here must match the local fields the subclass observes, and the Impl
    // passes 1 for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rvEventInfoPerson = rvEventInfoPerson;
    this.scrollBPersonApply = scrollBPersonApply;
    this.toolbarApplyContactInfo = toolbarApplyContactInfo;
  }

  @NonNull
  public static ActivityApplyContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller has to attach the returned root view
    // itself.
    return (ActivityApplyContactInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131558436, null, false, component);
  }

  @NonNull
  public static ActivityApplyContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the top view even when attachToRoot is false, and
    // the tree is added to root only when attachToRoot is true.
    return (ActivityApplyContactInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131558436, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyContactInfoBinding bind(@NonNull View view) {
    // Delegates with the value from DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this layout id.
    return (ActivityApplyContactInfoBinding)bind(component, view, 2131558436);
  }
}
