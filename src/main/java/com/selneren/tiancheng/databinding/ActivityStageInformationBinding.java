/*
 * Declares the view fields for R.layout.activity_stage_information and its static inflate and bind
 * entry points, which all go through the data binding runtime with either the default or a given
 * binding component. The non-deprecated overloads fetch DataBindingUtil's default component and
 * delegate to the deprecated ones, which call inflateInternal or ViewDataBinding.bind with the
 * layout id.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Abstract; ActivityStageInformationBindingImpl supplies the views through this constructor and
 * does the binding work.
 */
public abstract class ActivityStageInformationBinding extends ViewDataBinding {
  public final RoundTextView btnSave;

  public final RecyclerView rvStageInfo;

  /**
   * Binding of the included collapse toolbar layout, not a plain view.
   */
  public final LayoutDefaultCollapseToolbarBinding toolbarStageInfo;

  /**
   * _localFieldCount is the number of observed local fields; ActivityStageInformationBindingImpl
   * passes 1, for the toolbar.
   */
  public ActivityStageInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnSave, RecyclerView rvStageInfo,
      LayoutDefaultCollapseToolbarBinding toolbarStageInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rvStageInfo = rvStageInfo;
    this.toolbarStageInfo = toolbarStageInfo;
  }

  public static ActivityStageInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStageInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStageInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityStageInformationBinding>inflateInternal(inflater, R.layout.activity_stage_information, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityStageInformationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityStageInformationBinding>inflateInternal(inflater, R.layout.activity_stage_information, null, false, component);
  }

  public static ActivityStageInformationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStageInformationBinding bind(View view,
      Object component) {
    // The runtime binds view for this layout id, and the cast expects the result to be this type.
    return (ActivityStageInformationBinding)bind(component, view, R.layout.activity_stage_information);
  }
}
