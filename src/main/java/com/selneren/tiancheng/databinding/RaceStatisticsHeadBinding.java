/*
 * Binds the statistics header layout, a ConstraintLayout holding a title text and a RecyclerView,
 * to typed fields. inflate creates the tree from R.layout.race_statistics_head and passes it to
 * bind. bind resolves both children by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;

import androidx.viewbinding.ViewBindings;

public final class RaceStatisticsHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvStatisticsTitle;

  private RaceStatisticsHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvStatisticsTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvStatisticsTitle = tvStatisticsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaceStatisticsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaceStatisticsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; addView below
    // attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.race_statistics_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaceStatisticsHeadBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource that could not be found.
    int id;
    // Lookups run in field order, recyclerView first, so when both views are absent the error
    // names recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_statistics_title;
      TextView tvStatisticsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsTitle == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top view is a ConstraintLayout.
      return new RaceStatisticsHeadBinding((ConstraintLayout) rootView, recyclerView,
          tvStatisticsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
