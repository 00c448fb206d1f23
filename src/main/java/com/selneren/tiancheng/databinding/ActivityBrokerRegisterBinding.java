/*
 * Declares the views of a broker-registration screen and its static factories. The views are a
 * NestedScrollView, a RecyclerView, a continue button and an included toolbar binding, all
 * assigned once in the constructor. The factories either inflate the layout resource with
 * inflateInternal or attach to an existing view with bind, using one layout id throughout, and
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityBrokerRegisterBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvBrokerRegister;

  /**
   * This is the included toolbar layout's binding rather than a View, and its inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarBrokerRegister;

  @NonNull
  public final RoundTextView tvContinue;

  public ActivityBrokerRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView nestedScroll, RecyclerView rvBrokerRegister,
      LayoutDefaultCollapseToolbarBinding toolbarBrokerRegister, RoundTextView tvContinue) {
    // _localFieldCount is the number of local fields a subclass will observe, passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScroll = nestedScroll;
    this.rvBrokerRegister = rvBrokerRegister;
    this.toolbarBrokerRegister = toolbarBrokerRegister;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static ActivityBrokerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrokerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached for the caller to
    // place.
    return (ActivityBrokerRegisterBinding) ViewDataBinding.inflateInternal(inflater, 2131558438, null, false, component);
  }

  @NonNull
  public static ActivityBrokerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the value from DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrokerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the top view, and the tree is added to it only
    // when attachToRoot is true.
    return (ActivityBrokerRegisterBinding) ViewDataBinding.inflateInternal(inflater, 2131558438, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrokerRegisterBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, which must come from this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrokerRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout maps to this binding type.
    return (ActivityBrokerRegisterBinding)bind(component, view, 2131558438);
  }
}
