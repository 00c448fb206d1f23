/*
 * Exposes the third broker registration step's list, continue button and included
 * collapsing-toolbar binding as final typed fields. Static helpers inflate
 * R.layout.activity_broker_register_step3 or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which do
 * the work through ViewDataBinding.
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
 * Binding for activity_broker_register_step3: collapsing toolbar, form list and continue button.
 */
public abstract class ActivityBrokerRegisterStep3Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBrokerRegister;

  /**
   * Binding of the included toolbar layout rather than a view; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarBrokerRegisterStep3;

  @NonNull
  public final RoundTextView tvContinue;

  /**
   * Fields are set once here by the subclass, which casts slots of the mapped view array to these
   * types in this order.
   */
  public ActivityBrokerRegisterStep3Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBrokerRegister, LayoutDefaultCollapseToolbarBinding toolbarBrokerRegisterStep3, RoundTextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBrokerRegister = rvBrokerRegister;
    this.toolbarBrokerRegisterStep3 = toolbarBrokerRegisterStep3;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static ActivityBrokerRegisterStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerRegisterStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and creates the binding together; the cast holds because this
    // layout id maps to this class.
    return (ActivityBrokerRegisterStep3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_broker_register_step3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrokerRegisterStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerRegisterStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to attach to.
    return (ActivityBrokerRegisterStep3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_broker_register_step3, null, false, component);
  }

  public static ActivityBrokerRegisterStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrokerRegisterStep3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrokerRegisterStep3Binding) bind(component, view, R.layout.activity_broker_register_step3);
  }
}
