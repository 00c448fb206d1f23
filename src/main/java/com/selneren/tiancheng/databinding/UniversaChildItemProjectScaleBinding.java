/*
 * Declares the typed binding for one child row of the project scale list: a ConstraintLayout, an
 * EditText, a CheckBox and a unit TextView. Every inflate and bind overload passes
 * R.layout.universa_child_item_project_scale to ViewDataBinding. Each falls back to
 * DataBindingUtil's default component when none is given, and the concrete subclass fills the
 * fields. The class declares no bindable variable, so it only exposes views.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;

public abstract class UniversaChildItemProjectScaleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChildProjectScale;

  @NonNull
  public final EditText etUniversalChildProjectScale;

  @NonNull
  public final CheckBox rbUniversalChildProjectScale;

  @NonNull
  public final TextView tvUnit;

  /**
   * Called by the concrete binding with views already found in the tree; _localFieldCount is
   * handed unchanged to ViewDataBinding as the number of observed fields, and the concrete binding
   * passes 0.
   */
  public UniversaChildItemProjectScaleBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout clChildProjectScale,
      @NonNull EditText etUniversalChildProjectScale,
      @NonNull CheckBox rbUniversalChildProjectScale, @NonNull TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChildProjectScale = clChildProjectScale;
    this.etUniversalChildProjectScale = etUniversalChildProjectScale;
    this.rbUniversalChildProjectScale = rbUniversalChildProjectScale;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static UniversaChildItemProjectScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, so the caller sets them when
    // adding it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UniversaChildItemProjectScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UniversaChildItemProjectScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data binding library maps to
    // this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.universa_child_item_project_scale, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UniversaChildItemProjectScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UniversaChildItemProjectScaleBinding>inflateInternal(inflater, R.layout.universa_child_item_project_scale, null, false, component);
  }

  public static UniversaChildItemProjectScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UniversaChildItemProjectScaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from universa_child_item_project_scale, since
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (UniversaChildItemProjectScaleBinding)bind(component, view, R.layout.universa_child_item_project_scale);
  }
}
