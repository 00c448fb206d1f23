/*
 * Declares the typed binding for a date range row: a title, a required-marker text, start and end
 * texts with a divider inside a FlexboxLayout, a right arrow image and a ConstraintLayout wrapper,
 * plus one bindable UniversalItemInfo. The static overloads pass
 * R.layout.universa_item_select_date to ViewDataBinding, falling back to the default component
 * when none is supplied. Callers then set data with setUniversalInfo. The getter reads the field
 * directly; the setter is abstract so a subclass decides how changes reach the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.universal.UniversalItemInfo;

public abstract class UniversaItemSelectDateBinding extends ViewDataBinding {
  /**
   * Container for tvStart, tvDivider and tvEnd, so the three wrap together when space runs short.
   */
  @NonNull
  public final FlexboxLayout flexDate;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ConstraintLayout preferenceWrapper;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvRequireValue;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the row's data; assigning it directly bypasses setUniversalInfo and whatever rebind that
   * setter requests.
   */
  @Bindable
  public UniversalItemInfo mUniversalInfo;

  /**
   * Receives views already looked up by the concrete binding; _localFieldCount is handed unchanged
   * to ViewDataBinding.
   */
  public UniversaItemSelectDateBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FlexboxLayout flexDate, @NonNull ImageView ivArrowRight,
      @NonNull ConstraintLayout preferenceWrapper, @NonNull TextView tvDivider,
      @NonNull TextView tvEnd, @NonNull TextView tvRequireValue, @NonNull TextView tvStart,
      @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexDate = flexDate;
    this.ivArrowRight = ivArrowRight;
    this.preferenceWrapper = preferenceWrapper;
    this.tvDivider = tvDivider;
    this.tvEnd = tvEnd;
    this.tvRequireValue = tvRequireValue;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass supplies the storing and rebinding behaviour.
   */
  public abstract void setUniversalInfo(@Nullable UniversalItemInfo universalInfo);

  @Nullable
  public UniversalItemInfo getUniversalInfo() {
    // Null until setUniversalInfo is called with a value.
    return mUniversalInfo;
  }

  @NonNull
  public static UniversaItemSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UniversaItemSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UniversaItemSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<UniversaItemSelectDateBinding>inflateInternal(inflater, R.layout.universa_item_select_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UniversaItemSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UniversaItemSelectDateBinding>inflateInternal(inflater, R.layout.universa_item_select_date, null, false, component);
  }

  public static UniversaItemSelectDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UniversaItemSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from universa_item_select_date, since
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (UniversaItemSelectDateBinding)bind(component, view, R.layout.universa_item_select_date);
  }
}
