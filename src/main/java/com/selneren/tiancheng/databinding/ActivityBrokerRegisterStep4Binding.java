/*
 * Holds typed references to the views of the broker registration step-four layout and offers
 * static factories that inflate or bind that layout through the AndroidX data binding runtime. A
 * subclass fills these fields from its constructor, so callers use bind or inflate rather than the
 * constructor. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those hand the layout resource to ViewDataBinding's bind or
 * inflateInternal and cast the result.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public abstract class ActivityBrokerRegisterStep4Binding extends ViewDataBinding {
  @NonNull
  public final EditText etBrokerRegisterDetail;

  @NonNull
  public final TextView titleWorkExperience;

  /**
   * This is the binding of the included collapsing toolbar layout, not a plain view, and its own
   * bindings run as a child of this one.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarBrokerRegisterStep4;

  @NonNull
  public final RoundTextView tvContinue;

  @NonNull
  public final TextView tvLimit;

  /**
   * The local field count is the number of observable children this binding tracks, passed to
   * ViewDataBinding to size its listeners.
   */
  public ActivityBrokerRegisterStep4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBrokerRegisterDetail, TextView titleWorkExperience,
      LayoutDefaultCollapseToolbarBinding toolbarBrokerRegisterStep4, RoundTextView tvContinue,
      TextView tvLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBrokerRegisterDetail = etBrokerRegisterDetail;
    this.titleWorkExperience = titleWorkExperience;
    this.toolbarBrokerRegisterStep4 = toolbarBrokerRegisterStep4;
    this.tvContinue = tvContinue;
    this.tvLimit = tvLimit;
  }

  public static ActivityBrokerRegisterStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBrokerRegisterStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrokerRegisterStep4Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBrokerRegisterStep4Binding)bind(component, view, R.layout.activity_broker_register_step4);
  }

  @Deprecated
  public static ActivityBrokerRegisterStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBrokerRegisterStep4Binding)inflateInternal(inflater, R.layout.activity_broker_register_step4, root, attachToRoot, component);
  }

  public static ActivityBrokerRegisterStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrokerRegisterStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root to a
    // hierarchy.
    return (ActivityBrokerRegisterStep4Binding)inflateInternal(inflater, R.layout.activity_broker_register_step4, null, false, component);
  }
}
