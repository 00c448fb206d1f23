/*
 * Holds typed references to the fragment_process views (a ViewPager2, a ConstraintLayout, an
 * ImageView, a TextView and a nested toolbar binding) and offers static factories that create the
 * binding. The short inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those pass the fixed layout id to inflateInternal or to the base
 * bind, and the data binding library builds the concrete subclass from that id. Every field is
 * final and set once in the constructor.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selneren.tiancheng.R;

public abstract class FragmentProcessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProcessNoData;

  @NonNull
  public final ImageView ivAthleteManager;

  /**
   * Nested binding of the included collapsing toolbar layout; its inner views are reached through
   * it.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarProcess;

  @NonNull
  public final TextView tvAthleteManager;

  @NonNull
  public final ViewPager2 vpMatchProcess;

  /**
   * _localFieldCount sets how many observable slots the base class tracks, and the concrete
   * subclass passes 1. The views are stored as given.
   */
  public FragmentProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProcessNoData, ImageView ivAthleteManager,
      LayoutDefaultCollapseToolbarBinding toolbarProcess, TextView tvAthleteManager,
      ViewPager2 vpMatchProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProcessNoData = clProcessNoData;
    this.ivAthleteManager = ivAthleteManager;
    this.toolbarProcess = toolbarProcess;
    this.tvAthleteManager = tvAthleteManager;
    this.vpMatchProcess = vpMatchProcess;
  }

  @NonNull
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent before the binding is
    // returned.
    return ViewDataBinding.<FragmentProcessBinding>inflateInternal(inflater, R.layout.fragment_process, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root comes back detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentProcessBinding>inflateInternal(inflater, R.layout.fragment_process, null, false, component);
  }

  public static FragmentProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast relies on the view being the root of
    // this layout.
    return (FragmentProcessBinding)bind(component, view, R.layout.fragment_process);
  }
}
