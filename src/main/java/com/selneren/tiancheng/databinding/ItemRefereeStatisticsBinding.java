/*
 * Gives typed access to the item_referee_statistics layout through two public text views, one for
 * a name and one for a time. The inflate methods build the view tree from the layout resource and
 * return a binding for it. bind wraps a view that already holds that layout. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, so
 * every path ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.item_referee_statistics.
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

import com.selneren.tiancheng.R;

public abstract class ItemRefereeStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRefereeStatisticsName;

  @NonNull
  public final TextView tvRefereeStatisticsTime;

  /**
   * The concrete subclass finds the two views in the root and passes them in; _localFieldCount
   * goes straight to the ViewDataBinding constructor.
   */
  public ItemRefereeStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRefereeStatisticsName, TextView tvRefereeStatisticsTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRefereeStatisticsName = tvRefereeStatisticsName;
    this.tvRefereeStatisticsTime = tvRefereeStatisticsTime;
  }

  @NonNull
  public static ItemRefereeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRefereeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRefereeStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefereeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding DataBindingUtil creates for
    // it; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemRefereeStatisticsBinding>inflateInternal(inflater, R.layout.item_referee_statistics, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRefereeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRefereeStatisticsBinding>inflateInternal(inflater, R.layout.item_referee_statistics, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRefereeStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding for the layout id given here, and the cast narrows
    // that result to this type.
    return (ItemRefereeStatisticsBinding)bind(component, view, R.layout.item_referee_statistics);
  }
}
