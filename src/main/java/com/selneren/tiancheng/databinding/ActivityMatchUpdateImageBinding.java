/*
 * Declares the typed fields of the image-update layout and the static inflate and bind methods
 * that produce a binding for it. One field holds the binding of an included toolbar layout rather
 * than a plain view. Each inflate overload ends in inflateInternal with
 * R.layout.activity_match_update_image, and each bind overload ends in the base bind with that id.
 * The shorter forms fill in the default component.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public abstract class ActivityMatchUpdateImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final FrameLayout containerMatchUpdate;

  @NonNull
  public final RecyclerView rvFeaturedType;

  /**
   * Binding of an included toolbar layout rather than a view; the toolbar's views are reached
   * through this object.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarMatchUpdateImage;

  /**
   * The subclass passes in views it has already found; the base constructor runs first with the
   * root and the local field count.
   */
  public ActivityMatchUpdateImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnSave, FrameLayout containerMatchUpdate,
      RecyclerView rvFeaturedType, LayoutDefaultCollapseToolbarBinding toolbarMatchUpdateImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.containerMatchUpdate = containerMatchUpdate;
    this.rvFeaturedType = rvFeaturedType;
    this.toolbarMatchUpdateImage = toolbarMatchUpdateImage;
  }

  @NonNull
  public static ActivityMatchUpdateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchUpdateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here; attachToRoot only has an effect when root is not
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchUpdateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchUpdateImageBinding>inflateInternal(inflater, R.layout.activity_match_update_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMatchUpdateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<ActivityMatchUpdateImageBinding>inflateInternal(inflater, R.layout.activity_match_update_image, null, false, component);
  }

  public static ActivityMatchUpdateImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchUpdateImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class for this layout id, and the cast narrows the result.
    return (ActivityMatchUpdateImageBinding)bind(component, view, R.layout.activity_match_update_image);
  }
}
