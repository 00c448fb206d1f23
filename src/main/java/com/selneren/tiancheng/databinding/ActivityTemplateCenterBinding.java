/*
 * Declares the view fields of R.layout.activity_template_center, which are a ConstraintLayout, an
 * image view, a RecyclerView, a text view and an included collapse toolbar, plus static inflate
 * and bind entry points into the data binding runtime. Overloads without a component fetch
 * DataBindingUtil's default one and delegate to the deprecated overloads, which pass the layout id
 * to inflateInternal or to ViewDataBinding.bind.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selneren.tiancheng.R;

public abstract class ActivityTemplateCenterBinding extends ViewDataBinding {
  public final ConstraintLayout clTemplateNoData;

  public final ImageView ivTemplate;

  public final RecyclerView rvTemplateCenter;

  /**
   * Binding of the included collapse toolbar layout rather than a plain view.
   */
  public final LayoutDefaultCollapseToolbarBinding toolbarTemplateCenter;

  public final TextView tvTemplate;

  /**
   * A subclass passes the count of observed local fields and the views it mapped; this constructor
   * only stores them.
   */
  public ActivityTemplateCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTemplateNoData, ImageView ivTemplate,
      RecyclerView rvTemplateCenter, LayoutDefaultCollapseToolbarBinding toolbarTemplateCenter,
      TextView tvTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTemplateNoData = clTemplateNoData;
    this.ivTemplate = ivTemplate;
    this.rvTemplateCenter = rvTemplateCenter;
    this.toolbarTemplateCenter = toolbarTemplateCenter;
    this.tvTemplate = tvTemplate;
  }

  public static ActivityTemplateCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTemplateCenterBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching: the default component is used and the root gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityTemplateCenterBinding>inflateInternal(inflater, R.layout.activity_template_center, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityTemplateCenterBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityTemplateCenterBinding>inflateInternal(inflater, R.layout.activity_template_center, null, false, component);
  }

  public static ActivityTemplateCenterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateCenterBinding bind(View view, Object component) {
    // Binds an existing view for this layout id and casts the result to this type.
    return (ActivityTemplateCenterBinding)bind(component, view, R.layout.activity_template_center);
  }
}
