/*
 * Holds typed references to the views of activity_level_grade_status: a toolbar with a close icon
 * and title, a status image and status text, and a RoundTextView field named tvBacktrack.
 * Construction goes through the static inflate and bind overloads. These call ViewDataBinding with
 * this layout id, and the variants without a component substitute DataBindingUtil's default
 * component.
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

public abstract class ActivityLevelGradeStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final Toolbar toolbarLevelGradeStatus;

  @NonNull
  public final RoundTextView tvBacktrack;

  @NonNull
  public final TextView tvLevelGradeTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * The six views arrive in alphabetical field order, not layout order, so the subclass must
   * reorder its mapped slots to match. Two ImageViews and two TextViews could be swapped without
   * any type error.
   */
  public ActivityLevelGradeStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivStatus, Toolbar toolbarLevelGradeStatus,
      RoundTextView tvBacktrack, TextView tvLevelGradeTitle, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.toolbarLevelGradeStatus = toolbarLevelGradeStatus;
    this.tvBacktrack = tvBacktrack;
    this.tvLevelGradeTitle = tvLevelGradeTitle;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityLevelGradeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelGradeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding
    // chosen for this layout id.
    return ViewDataBinding.<ActivityLevelGradeStatusBinding>inflateInternal(inflater, R.layout.activity_level_grade_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelGradeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelGradeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached, so the root gets no container layout
    // parameters.
    return ViewDataBinding.<ActivityLevelGradeStatusBinding>inflateInternal(inflater, R.layout.activity_level_grade_status, null, false, component);
  }

  public static ActivityLevelGradeStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelGradeStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes this layout produced it.
    return (ActivityLevelGradeStatusBinding)bind(component, view, R.layout.activity_level_grade_status);
  }
}
