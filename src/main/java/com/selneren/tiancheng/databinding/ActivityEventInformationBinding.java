/*
 * Abstract data binding for the event-information screen. It exposes the save button, the form
 * RecyclerView and the included toolbar binding, which the concrete binding fills. Every inflate
 * and bind overload passes R.layout.activity_event_information to a ViewDataBinding helper. The
 * overloads without a component use DataBindingUtil's default; the deprecated ones take a
 * component from the caller.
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

/**
 * Binding for activity_event_information: collapsing toolbar, form list and save button.
 */
public abstract class ActivityEventInformationBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSave;

  /**
   * The list shown on the screen; this binding does not set its adapter.
   */
  @NonNull
  public final RecyclerView rvEventInfo;

  /**
   * This is the child binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarEventInfo;

  /**
   * _localFieldCount arrives as 1 from the concrete binding, for the toolbar.
   */
  public ActivityEventInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundTextView btnSave, RecyclerView rvEventInfo, LayoutDefaultCollapseToolbarBinding toolbarEventInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rvEventInfo = rvEventInfo;
    this.toolbarEventInfo = toolbarEventInfo;
  }

  @NonNull
  public static ActivityEventInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot to inflateInternal, so when it is true the inflated layout is attached
    // to root.
    return (ActivityEventInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root itself.
    return (ActivityEventInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_information, null, false, component);
  }

  public static ActivityEventInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing activity_event_information view tree instead of inflating a new one.
    return (ActivityEventInformationBinding) bind(component, view, R.layout.activity_event_information);
  }
}
