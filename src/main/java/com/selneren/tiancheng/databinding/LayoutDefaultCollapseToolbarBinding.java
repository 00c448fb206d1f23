/*
 * Declares the data-binding type for a collapsing toolbar layout, exposing its app bar, collapsing
 * toolbar layout, two toolbars and a close image as final fields. The bind and inflate overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding's bind or inflateInternal with this layout's id and cast
 * the result to this type. The concrete subclass supplies the views through the constructor.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selneren.tiancheng.R;

public abstract class LayoutDefaultCollapseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final ImageView ivMiniClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Views are assigned to fields by position, so a subclass must pass them in exactly this order;
   * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0.
   */
  public LayoutDefaultCollapseToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, Toolbar detailToolbar, ImageView ivMiniClose,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.detailToolbar = detailToolbar;
    this.ivMiniClose = ivMiniClose;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static LayoutDefaultCollapseToolbarBinding bind(@NonNull View view) {
    // Forwards with the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDefaultCollapseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDefaultCollapseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and, further down, a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDefaultCollapseToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already belong to this layout; the result of bind is cast to this type, so a
    // binding of any other class fails the cast.
    return (LayoutDefaultCollapseToolbarBinding)bind(component, view, R.layout.layout_default_collapse_toolbar);
  }

  @Deprecated
  @NonNull
  public static LayoutDefaultCollapseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root as attachToRoot says and returns the binding
    // for the result.
    return (LayoutDefaultCollapseToolbarBinding)inflateInternal(inflater, R.layout.layout_default_collapse_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDefaultCollapseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (LayoutDefaultCollapseToolbarBinding)inflateInternal(inflater, R.layout.layout_default_collapse_toolbar, null, false, component);
  }
}
