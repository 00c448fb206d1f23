package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;

/**
 * Abstract binding for R.layout.item_calendar, with three text views. The subclass supplies the
 * lookup and the dirty-flag handling.
 */
public abstract class ItemCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCalendarDate;

  @NonNull
  public final TextView tvCalendarMatchAddress;

  @NonNull
  public final TextView tvCalendarMatchName;

  public ItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCalendarDate, TextView tvCalendarMatchAddress, TextView tvCalendarMatchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCalendarDate = tvCalendarDate;
    this.tvCalendarMatchAddress = tvCalendarMatchAddress;
    this.tvCalendarMatchName = tvCalendarMatchName;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component, so callers never have to pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view
   * @param parent The view group the inflated view may be attached to
   * @param bindingComponent The bindingComponent associated with DataBinding
   * @return The ViewDataBinding corresponding to the inflated layout
   */
  @NonNull
  @Deprecated
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The parent supplies layout params for the inflated root, and attachToParent alone decides
    // whether the root is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view
   * @param bindingComponent The bindingComponent associated with DataBinding
   * @return The ViewDataBinding corresponding to the inflated layout
   */
  @NonNull
  @Deprecated
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root is never attached and gets no layout params derived from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar, null, false, bindingComponent);
  }

  public static ItemCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view to be bound
   * @param bindingComponent The bindingComponent associated with DataBinding
   * @return The ViewDataBinding that is bound to the given view
   */
  @Deprecated
  public static ItemCalendarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast only holds when the view was inflated from item_calendar; a view from another
    // layout fails here.
    return (ItemCalendarBinding)bind(bindingComponent, view, R.layout.item_calendar);
  }
}
