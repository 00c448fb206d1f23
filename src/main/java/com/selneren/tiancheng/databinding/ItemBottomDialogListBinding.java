package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;

/**
 * Abstract binding for R.layout.item_bottom_dialog_list. It holds only the single text view; the
 * subclass does the view lookup and the binding bookkeeping.
 */
public abstract class ItemBottomDialogListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBottomDialogList;

  public ItemBottomDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBottomDialogList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottomDialogList = tvBottomDialogList;
  }

  @NonNull
  public static ItemBottomDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component, so callers never have to pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view
   * @param parent The view group the inflated view may be attached to
   * @param bindingComponent The bindingComponent associated with DataBinding
   * @return The ViewDataBinding corresponding to the inflated layout
   */
  @NonNull
  @Deprecated
  public static ItemBottomDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The parent supplies layout params for the inflated root, and attachToParent alone decides
    // whether the root is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_dialog_list, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemBottomDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view
   * @param bindingComponent The bindingComponent associated with DataBinding
   * @return The ViewDataBinding corresponding to the inflated layout
   */
  @NonNull
  @Deprecated
  public static ItemBottomDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root is never attached and gets no layout params derived from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_dialog_list, null, false, bindingComponent);
  }

  public static ItemBottomDialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view to be bound
   * @param bindingComponent The bindingComponent associated with DataBinding
   * @return The ViewDataBinding that is bound to the given view
   */
  @Deprecated
  public static ItemBottomDialogListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast only holds when the view was inflated from item_bottom_dialog_list.
    return (ItemBottomDialogListBinding)bind(bindingComponent, view, R.layout.item_bottom_dialog_list);
  }
}
