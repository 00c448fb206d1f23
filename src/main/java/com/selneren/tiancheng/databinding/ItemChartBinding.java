/*
 * Binds the item_chart layout to typed fields: a rounded constraint-layout root holding a radar
 * view and a title text view. Both inflate overloads end in bind. It resolves the two children by
 * id and either returns the binding or throws a NullPointerException carrying the resource name of
 * the first missing id.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.RadarView;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemChartBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RadarView radarChart;

  @NonNull
  public final RoundConstraintLayout rootConstraint;

  @NonNull
  public final TextView tvChartTitle;

  private ItemChartBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RadarView radarChart, @NonNull RoundConstraintLayout rootConstraint,
      @NonNull TextView tvChartTitle) {
    this.rootView = rootView;
    this.radarChart = radarChart;
    this.rootConstraint = rootConstraint;
    this.tvChartTitle = tvChartTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params without attaching it.
    // Attachment happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radar_chart;
      RadarView radarChart = (RadarView) ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      // The root itself serves as rootConstraint with no id lookup, so rootConstraint and
      // getRoot() return the same object. The cast throws ClassCastException if rootView is not a
      // RoundConstraintLayout.
      RoundConstraintLayout rootConstraint = (RoundConstraintLayout) rootView;

      id = R.id.tv_chart_title;
      TextView tvChartTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      return new ItemChartBinding((RoundConstraintLayout) rootView, radarChart, rootConstraint,
          tvChartTitle);
    }
    // getResourceName turns the numeric id left in id into its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
