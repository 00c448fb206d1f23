/*
 * Gives typed access to the item_template_child layout through an image view and a file-name text
 * view. The inflate methods build the view tree from the layout resource, and bind wraps a view
 * that already holds that layout. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, so every path ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.item_template_child.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;

public abstract class ItemTemplateChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTemplate;

  @NonNull
  public final TextView tvTemplateFileName;

  /**
   * A concrete subclass supplies the two views after finding them in the root; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public ItemTemplateChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTemplate, TextView tvTemplateFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTemplate = ivTemplate;
    this.tvTemplateFileName = tvTemplateFileName;
  }

  @NonNull
  public static ItemTemplateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTemplateChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTemplateChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding DataBindingUtil creates for
    // it; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemTemplateChildBinding>inflateInternal(inflater, R.layout.item_template_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTemplateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateChildBinding>inflateInternal(inflater, R.layout.item_template_child, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTemplateChildBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding registered for this layout id, and the cast narrows
    // it to this type.
    return (ItemTemplateChildBinding)bind(component, view, R.layout.item_template_child);
  }
}
