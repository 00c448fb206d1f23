/*
 * Binds the item_template_chart layout, whose single view is a SpeedRecyclerView that is also the
 * root. inflate creates that view from the layout resource, adds it to the parent when asked, and
 * passes it to bind. bind then casts the root and stores it under both the private root field and
 * the public speedRecyclerView field.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.CardGallery.SpeedRecyclerView;

public final class ItemTemplateChartBinding implements ViewBinding {
  @NonNull
  private final SpeedRecyclerView rootView;

  @NonNull
  public final SpeedRecyclerView speedRecyclerView;

  private ItemTemplateChartBinding(@NonNull SpeedRecyclerView rootView,
      @NonNull SpeedRecyclerView speedRecyclerView) {
    this.rootView = rootView;
    this.speedRecyclerView = speedRecyclerView;
  }

  @Override
  @NonNull
  public SpeedRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the recycler itself rather than the parent;
    // attaching is done below.
    View root = inflater.inflate(R.layout.item_template_chart, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateChartBinding bind(@NonNull View rootView) {
    // The root is never looked up by id, so null is caught here and reported as a
    // NullPointerException before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is its only view, so both fields end up as this same object; the cast
    // throws ClassCastException for any other view type.
    SpeedRecyclerView speedRecyclerView = (SpeedRecyclerView) rootView;

    return new ItemTemplateChartBinding((SpeedRecyclerView) rootView, speedRecyclerView);
  }
}
