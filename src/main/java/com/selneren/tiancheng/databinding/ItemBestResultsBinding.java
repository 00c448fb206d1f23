/*
 * Declares the abstract data-binding holder for item_best_results, exposing a CheckBox and a
 * TextView. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those go through
 * ViewDataBinding, which creates the concrete binding for the item_best_results layout ID.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;

public abstract class ItemBestResultsBinding extends ViewDataBinding {
  public final CheckBox cbBestResultProject;

  public final TextView tvBestResultProject;

  /**
   * Receives both views already resolved by the subclass; _localFieldCount goes to ViewDataBinding
   * for observable-field tracking.
   */
  public ItemBestResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBestResultProject, TextView tvBestResultProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBestResultProject = cbBestResultProject;
    this.tvBestResultProject = tvBestResultProject;
  }

  public static ItemBestResultsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBestResultsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBestResultsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates item_best_results through the library so the returned object is the binding
    // registered for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_best_results, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBestResultsBinding inflate(LayoutInflater inflater, Object component) {
    // Detached inflation: no parent, so the root's layout_ attributes are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_best_results, null, false, component);
  }

  public static ItemBestResultsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBestResultsBinding bind(View view, Object component) {
    // Binds a view inflated elsewhere; the cast holds only when the layout resolves to this
    // binding type.
    return (ItemBestResultsBinding)bind(component, view, R.layout.item_best_results);
  }
}
