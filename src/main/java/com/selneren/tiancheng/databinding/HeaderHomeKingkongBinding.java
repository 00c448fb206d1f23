/*
 * Abstract data-binding holder for the header_home_kingkong layout, exposing its RecyclerView. The
 * static factories inflate or bind the layout through ViewDataBinding, which returns the concrete
 * subclass the runtime picks for this layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selneren.tiancheng.R;

public abstract class HeaderHomeKingkongBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHome;

  /**
   * _localFieldCount sizes ViewDataBinding's observed-field table. The subclass shown passes 0
   * because nothing in this layout is observed.
   */
  public HeaderHomeKingkongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHome = rvHome;
  }

  @NonNull
  public static HeaderHomeKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderHomeKingkongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates header_home_kingkong and binds it with the given component. When
    // attachToRoot is true, LayoutInflater adds the view to root.
    return ViewDataBinding.<HeaderHomeKingkongBinding>inflateInternal(inflater, R.layout.header_home_kingkong, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderHomeKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attach, so the view is returned detached and without parent
    // layout params.
    return ViewDataBinding.<HeaderHomeKingkongBinding>inflateInternal(inflater, R.layout.header_home_kingkong, null, false, component);
  }

  public static HeaderHomeKingkongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHomeKingkongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the protected ViewDataBinding.bind helper returns a plain
    // ViewDataBinding.
    return (HeaderHomeKingkongBinding)bind(component, view, R.layout.header_home_kingkong);
  }
}
