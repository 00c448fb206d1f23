/*
 * Gives typed access to the item_template_center layout: a title text view and a RecyclerView
 * under it as public fields. The inflate methods build the view tree from the layout resource, and
 * bind wraps a view that already holds the layout. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so all paths end in
 * inflateInternal or ViewDataBinding.bind with R.layout.item_template_center.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selneren.tiancheng.R;

public abstract class ItemTemplateCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTemplateCenter;

  @NonNull
  public final TextView tvTemplateCenterTitle;

  /**
   * The RecyclerView comes first here, but the subclass finds it in slot 2, after the title in
   * slot 1.
   */
  public ItemTemplateCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTemplateCenter, TextView tvTemplateCenterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTemplateCenter = rvTemplateCenter;
    this.tvTemplateCenterTitle = tvTemplateCenterTitle;
  }

  @NonNull
  public static ItemTemplateCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTemplateCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTemplateCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding DataBindingUtil creates for
    // it; attachToRoot decides whether the new view joins root.
    return ViewDataBinding.<ItemTemplateCenterBinding>inflateInternal(inflater, R.layout.item_template_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTemplateCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached for the caller to add.
    return ViewDataBinding.<ItemTemplateCenterBinding>inflateInternal(inflater, R.layout.item_template_center, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTemplateCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding for the layout id passed here, and the cast narrows
    // that result to this type.
    return (ItemTemplateCenterBinding)bind(component, view, R.layout.item_template_center);
  }
}
