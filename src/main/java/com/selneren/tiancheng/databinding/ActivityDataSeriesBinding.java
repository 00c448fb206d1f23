/*
 * View binding for the data-series screen, holding the LinearLayout root and its one FrameLayout
 * child. Both inflate overloads end in bind, which looks the child up by id and returns the
 * binding only when the child is found.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selneren.tiancheng.R;

/**
 * Binding for activity_data_series: one container that DataSeriesActivity fills with its fragment.
 */
public final class ActivityDataSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDataSeriesContainer;

  private ActivityDataSeriesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDataSeriesContainer) {
    this.rootView = rootView;
    this.flDataSeriesContainer = flDataSeriesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_data_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataSeriesBinding bind(@NonNull View rootView) {
    // The first missing child is reported by its id.
    int id;
    // If the lookup fails, the labeled block breaks out to a single error path, and id still holds
    // the view that was not found.
    missingId: {
      id = R.id.fl_data_series_container;
      FrameLayout flDataSeriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDataSeriesContainer == null) {
        break missingId;
      }

      // The cast assumes that the layout's top element is a LinearLayout.
      return new ActivityDataSeriesBinding((LinearLayout) rootView, flDataSeriesContainer);
    }
    // Turns the numeric id into its resource name, so the exception text names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
