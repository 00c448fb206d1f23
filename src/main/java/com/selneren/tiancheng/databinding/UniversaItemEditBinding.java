/*
 * Declares the typed binding for an editable row: title and required-marker texts, an EditText for
 * the value, and the ConstraintLayout wrapper, plus one bindable UniversalItemInfo. The static
 * overloads inflate or bind, passing R.layout.universa_item_edit to ViewDataBinding and using the
 * default component when none is supplied. Callers then supply data with setUniversalInfo. The
 * getter reads the field directly, while the setter is abstract so the concrete binding can flag
 * and schedule a rebind.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.universal.UniversalItemInfo;

public abstract class UniversaItemEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etValue;

  @NonNull
  public final ConstraintLayout preferenceWrapper;

  @NonNull
  public final TextView tvRequireValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the row's data; assigning it directly bypasses setUniversalInfo, so no rebind is
   * requested and the views keep their old state.
   */
  @Bindable
  public UniversalItemInfo mUniversalInfo;

  public UniversaItemEditBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EditText etValue,
      @NonNull ConstraintLayout preferenceWrapper, @NonNull TextView tvRequireValue,
      @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.preferenceWrapper = preferenceWrapper;
    this.tvRequireValue = tvRequireValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and request a rebind so views bound to it refresh.
   */
  public abstract void setUniversalInfo(@Nullable UniversalItemInfo universalInfo);

  @Nullable
  public UniversalItemInfo getUniversalInfo() {
    // Null until setUniversalInfo is called with a value.
    return mUniversalInfo;
  }

  @NonNull
  public static UniversaItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UniversaItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UniversaItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding ViewDataBinding maps to universa_item_edit; with attachToRoot true the
    // root is added to root.
    return ViewDataBinding.<UniversaItemEditBinding>inflateInternal(inflater, R.layout.universa_item_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UniversaItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UniversaItemEditBinding>inflateInternal(inflater, R.layout.universa_item_edit, null, false, component);
  }

  public static UniversaItemEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UniversaItemEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from universa_item_edit, since the binding class is
    // chosen by that layout id.
    return (UniversaItemEditBinding)bind(component, view, R.layout.universa_item_edit);
  }
}
