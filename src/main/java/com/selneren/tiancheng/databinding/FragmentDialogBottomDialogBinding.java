/*
 * Declares references to a ConstraintLayout, a RecyclerView and two TextViews of a data-bound
 * dialog layout, along with static inflate and bind factories. Each non-deprecated factory
 * supplies DataBindingUtil's default component and forwards to a deprecated overload that names
 * the layout by raw id. The data binding runtime then instantiates the concrete subclass, which
 * maps the views and calls this constructor.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDialogBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButton;

  /**
   * Only a reference is held; this binding sets no adapter and no layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvJointlyOrganizeEventFD;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetermine;

  /**
   * The base constructor runs first, then each final field is set once from the views the subclass
   * has mapped.
   */
  public FragmentDialogBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clButton, RecyclerView rvJointlyOrganizeEventFD,
      TextView tvCancel, TextView tvDetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButton = clButton;
    this.rvJointlyOrganizeEventFD = rvJointlyOrganizeEventFD;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
  }

  @NonNull
  public static FragmentDialogBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so nothing is attached and no container supplies
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogBottomDialogBinding>inflateInternal(inflater, 2131558563, null, false, component);
  }

  @NonNull
  public static FragmentDialogBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the single-argument overload, this one lets the caller pass a parent for layout
    // params and choose whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id under root and returns the binding the runtime
    // creates for it, attached to root when attachToRoot is true.
    return ViewDataBinding.<FragmentDialogBottomDialogBinding>inflateInternal(inflater, 2131558563, root, attachToRoot, component);
  }

  public static FragmentDialogBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout, because the runtime picks the
    // binding class from the layout id.
    return (FragmentDialogBottomDialogBinding)bind(component, view, 2131558563);
  }
}
