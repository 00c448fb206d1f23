/*
 * Declares the three TextView fields of a data-bound dialog layout, plus static factories that
 * inflate or bind it through the data binding runtime. The non-deprecated overloads fill in
 * DataBindingUtil's default component and forward to deprecated ones that name the layout by raw
 * id. The runtime then creates the concrete binding for that layout, which supplies the views to
 * this constructor.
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

public abstract class FragmentDialogAthleteEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEditInfo;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the three views are
   * passed in by the subclass after it has mapped them.
   */
  public FragmentDialogAthleteEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDelete, TextView tvEditInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvEditInfo = tvEditInfo;
  }

  @NonNull
  public static FragmentDialogAthleteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAthleteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the returned object is whichever binding the
    // runtime maps to this layout id, cast to this type.
    return ViewDataBinding.<FragmentDialogAthleteEditBinding>inflateInternal(inflater, 2131558562, null, false, component);
  }

  @NonNull
  public static FragmentDialogAthleteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAthleteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as above, but root supplies layout params and attachToRoot decides whether the new
    // tree is added to it.
    return ViewDataBinding.<FragmentDialogAthleteEditBinding>inflateInternal(inflater, 2131558562, root, attachToRoot, component);
  }

  public static FragmentDialogAthleteEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogAthleteEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the runtime's result to this type; the binding is chosen from the layout id, so view
    // must be the root of this layout.
    return (FragmentDialogAthleteEditBinding)bind(component, view, 2131558562);
  }
}
