/*
 * Holds the banner image and RoundTextView of the item_home_banner layout and offers static ways
 * to obtain the binding. The overloads without a component parameter pass DataBindingUtil's
 * default component to the ones with one. Those hand the layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result. ItemHomeBannerBindingImpl supplies the two views through
 * the constructor.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RoundTextView tvAddress;

  /**
   * Stores the two views found by the subclass. _localFieldCount is forwarded to ViewDataBinding,
   * and the subclass passes 0.
   */
  public ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, RoundTextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvAddress = tvAddress;
  }

  /**
   * For a view already inflated from item_home_banner, using the default component.
   */
  public static ItemHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view. The cast assumes it is
    // of this type.
    return (ItemHomeBannerBinding)bind(component, view, R.layout.item_home_banner);
  }

  @Deprecated
  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeBannerBinding)inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so getRoot() must be added to a hierarchy by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no container supplies layout parameters.
    return (ItemHomeBannerBinding)inflateInternal(inflater, R.layout.item_home_banner, null, false, component);
  }
}
