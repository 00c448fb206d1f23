/*
 * Abstract data binding for the person event-information screen. It exposes the save button, the
 * form RecyclerView, the NestedScrollView around the form and the included toolbar binding, which
 * the concrete binding fills. Every inflate and bind overload passes
 * R.layout.activity_event_information_person to a ViewDataBinding helper. The overloads without a
 * component use DataBindingUtil's default one; the deprecated overloads forward a component given
 * by the caller.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Binding for activity_event_information_person: collapsing toolbar, scrolling form list and save button.
 */
public abstract class ActivityEventInformationPersonBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSave;

  /**
   * The form list; its adapter and items are set elsewhere, not by this binding.
   */
  @NonNull
  public final RecyclerView rvEventInfoPerson;

  /**
   * The scroll container is exposed as a field, so code outside the binding can drive its scroll
   * position.
   */
  @NonNull
  public final NestedScrollView scrollAPersonApply;

  /**
   * This is the included toolbar's own binding object, not a view.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarAPersonApply;

  /**
   * _localFieldCount is 1 when called from the concrete binding, which counts the toolbar binding.
   */
  public ActivityEventInformationPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundTextView btnSave, RecyclerView rvEventInfoPerson, NestedScrollView scrollAPersonApply, LayoutDefaultCollapseToolbarBinding toolbarAPersonApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rvEventInfoPerson = rvEventInfoPerson;
    this.scrollAPersonApply = scrollAPersonApply;
    this.toolbarAPersonApply = toolbarAPersonApply;
  }

  @NonNull
  public static ActivityEventInformationPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventInformationPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives attachToRoot, so passing true adds the layout to root.
    return (ActivityEventInformationPersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_information_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventInformationPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventInformationPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, leaving the root for the caller to place.
    return (ActivityEventInformationPersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_information_person, null, false, component);
  }

  public static ActivityEventInformationPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventInformationPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_event_information_person tree rather than creating one.
    return (ActivityEventInformationPersonBinding) bind(component, view, R.layout.activity_event_information_person);
  }
}
