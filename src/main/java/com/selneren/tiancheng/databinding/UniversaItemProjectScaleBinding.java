/*
 * Declares the typed binding for a project scale row: a title text, a required-marker text and a
 * RecyclerView, plus one bindable UniversalItemInfo. The static overloads pass
 * R.layout.universa_item_project_scale to ViewDataBinding, using the default component when none
 * is supplied, and return the concrete binding. Callers then supply data through setUniversalInfo.
 * The getter reads the field directly, while the abstract setter lets the concrete binding flag
 * and schedule a rebind.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.universal.UniversalItemInfo;

public abstract class UniversaItemProjectScaleBinding extends ViewDataBinding {
  /**
   * Exposed so callers can attach their own adapter and layout manager; the binding never touches
   * it after construction.
   */
  @NonNull
  public final RecyclerView rvProjectScale;

  @NonNull
  public final TextView tvRequireValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the row's data; writing it directly bypasses setUniversalInfo, so no rebind is
   * requested.
   */
  @Bindable
  public UniversalItemInfo mUniversalInfo;

  public UniversaItemProjectScaleBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView rvProjectScale,
      @NonNull TextView tvRequireValue, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProjectScale = rvProjectScale;
    this.tvRequireValue = tvRequireValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and request a rebind so the title and required marker refresh.
   */
  public abstract void setUniversalInfo(@Nullable UniversalItemInfo universalInfo);

  @Nullable
  public UniversalItemInfo getUniversalInfo() {
    // Null until setUniversalInfo is called with a value.
    return mUniversalInfo;
  }

  @NonNull
  public static UniversaItemProjectScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UniversaItemProjectScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UniversaItemProjectScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<UniversaItemProjectScaleBinding>inflateInternal(inflater, R.layout.universa_item_project_scale, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UniversaItemProjectScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UniversaItemProjectScaleBinding>inflateInternal(inflater, R.layout.universa_item_project_scale, null, false, component);
  }

  public static UniversaItemProjectScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UniversaItemProjectScaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from universa_item_project_scale, since the binding
    // class is chosen by that layout id.
    return (UniversaItemProjectScaleBinding)bind(component, view, R.layout.universa_item_project_scale);
  }
}
