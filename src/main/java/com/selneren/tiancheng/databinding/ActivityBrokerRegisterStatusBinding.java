/*
 * Declares typed references to the status screen's views and the static ways to get a binding for
 * R.layout.activity_broker_register_status. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it;
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which do the work. A subclass constructor sets every field once, and callers reach the views
 * only through these final fields.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Binding for activity_broker_register_status: toolbar, close icon, status image and text, continue button.
 */
public abstract class ActivityBrokerRegisterStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBrokerStatus;

  @NonNull
  public final ImageView ivMiniClose;

  @NonNull
  public final Toolbar toolbarBrokerRegisterStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvContinue;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * the count that fits this layout.
   */
  public ActivityBrokerRegisterStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBrokerStatus, ImageView ivMiniClose, Toolbar toolbarBrokerRegisterStatus, TextView tvContent, RoundTextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrokerStatus = ivBrokerStatus;
    this.ivMiniClose = ivMiniClose;
    this.toolbarBrokerRegisterStatus = toolbarBrokerRegisterStatus;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static ActivityBrokerRegisterStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerRegisterStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step; the cast holds
    // because this layout id is mapped to this class.
    return (ActivityBrokerRegisterStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_broker_register_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrokerRegisterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerRegisterStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated view is returned detached and its layout params
    // are not resolved against any parent.
    return (ActivityBrokerRegisterStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_broker_register_status, null, false, component);
  }

  public static ActivityBrokerRegisterStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrokerRegisterStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for a view inflated elsewhere from this
    // layout.
    return (ActivityBrokerRegisterStatusBinding) bind(component, view, R.layout.activity_broker_register_status);
  }
}
