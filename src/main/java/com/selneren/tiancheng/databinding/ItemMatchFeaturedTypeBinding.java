/*
 * Holds the single TextView of the item_match_featured_type layout and offers static ways to
 * obtain the binding. The overloads without a component parameter pass DataBindingUtil's default
 * component to the overloads that take one. Those give the layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result. ItemMatchFeaturedTypeBindingImpl passes the view in through
 * the constructor.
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

public abstract class ItemMatchFeaturedTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFeature;

  /**
   * Stores the text view found by the subclass. _localFieldCount is forwarded to ViewDataBinding,
   * and the subclass passes 0.
   */
  public ItemMatchFeaturedTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFeature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFeature = tvFeature;
  }

  /**
   * For a view already inflated from item_match_featured_type, with the default component.
   */
  public static ItemMatchFeaturedTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMatchFeaturedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchFeaturedTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for the view. The cast assumes the result is of
    // this type.
    return (ItemMatchFeaturedTypeBinding)bind(component, view, R.layout.item_match_featured_type);
  }

  @Deprecated
  @NonNull
  public static ItemMatchFeaturedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMatchFeaturedTypeBinding)inflateInternal(inflater, R.layout.item_match_featured_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchFeaturedTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so getRoot() must be added to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchFeaturedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container supplies layout parameters.
    return (ItemMatchFeaturedTypeBinding)inflateInternal(inflater, R.layout.item_match_featured_type, null, false, component);
  }
}
