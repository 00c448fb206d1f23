/*
 * Abstract data binding for the edit screen. It exposes the save button, the text field and the
 * included toolbar binding as public fields, which the concrete binding fills from the inflated
 * tree. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.activity_edit. The overloads without a component pass DataBindingUtil's default
 * component; the deprecated ones take the component from the caller.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Binding for activity_edit: collapsing toolbar, the text field and the save button.
 */
public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final EditText etContent;

  /**
   * This is the binding of the included toolbar layout, not a view; its root view sits inside this
   * layout.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarEdit;

  /**
   * The concrete binding passes _localFieldCount as 1, which stands for the toolbar binding.
   */
  public ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundTextView btnSave, EditText etContent, LayoutDefaultCollapseToolbarBinding toolbarEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.toolbarEdit = toolbarEdit;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so callers with no custom DataBindingComponent use this
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false; the caller adds the returned
    // root itself.
    return (ActivityEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit, null, false, component);
  }

  public static ActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_edit instead of inflating a new one.
    return (ActivityEditBinding) bind(component, view, R.layout.activity_edit);
  }
}
