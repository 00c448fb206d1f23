/*
 * Exposes the views of the item_match_process layout as typed fields and carries one MatchProcess
 * variable, info, for a data-binding list item. Callers get an instance either from inflate, which
 * builds the layout, or from bind, which wraps a view that already exists. Both paths go through
 * ViewDataBinding with the item_match_process layout id and a binding component, which is the
 * default one unless a component is passed in. A concrete subclass implements setInfo and hands
 * every view to the constructor, after which the view fields never change.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.bean.marathon.MatchProcess;

public abstract class ItemMatchProcessBinding extends ViewDataBinding {
  /**
   * Ten image views and eleven text views follow. Each is assigned once in the constructor and
   * marked non-null, so callers can use them without checks once inflate or bind has returned.
   */
  @NonNull
  public final ImageView ivDataReview;

  @NonNull
  public final ImageView ivDataReviewDown;

  @NonNull
  public final ImageView ivDepositPayment;

  @NonNull
  public final ImageView ivDepositPaymentDown;

  @NonNull
  public final ImageView ivFeatureLevel;

  @NonNull
  public final ImageView ivFeatureLevelDown;

  @NonNull
  public final ImageView ivMatchCalendar;

  @NonNull
  public final ImageView ivMatchCalendarDown;

  @NonNull
  public final ImageView ivMatchSummary;

  @NonNull
  public final ImageView ivProcessHeader;

  @NonNull
  public final TextView tvDataReview;

  @NonNull
  public final TextView tvDataReviewUpdate;

  @NonNull
  public final TextView tvDepositPayment;

  @NonNull
  public final TextView tvFeatureLevel;

  @NonNull
  public final TextView tvFeatureLevelUpdate;

  @NonNull
  public final TextView tvMatchCalendar;

  @NonNull
  public final TextView tvMatchCalendarView;

  @NonNull
  public final TextView tvMatchSummary;

  @NonNull
  public final TextView tvMatchSummaryUpdate;

  @NonNull
  public final TextView tvPayDeposit;

  @NonNull
  public final TextView tvProcessTitle;

  /**
   * Holds whatever the subclass's setInfo last stored; getInfo returns it, and it is null until
   * something is set.
   */
  public MatchProcess mInfo;

  /**
   * View arguments arrive in field-name order, not in layout order, so a subclass must pass each
   * view in the matching position. _localFieldCount goes unchanged to ViewDataBinding as the
   * number of observable fields to track.
   */
  public ItemMatchProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDataReview, ImageView ivDataReviewDown, ImageView ivDepositPayment,
      ImageView ivDepositPaymentDown, ImageView ivFeatureLevel, ImageView ivFeatureLevelDown,
      ImageView ivMatchCalendar, ImageView ivMatchCalendarDown, ImageView ivMatchSummary,
      ImageView ivProcessHeader, TextView tvDataReview, TextView tvDataReviewUpdate,
      TextView tvDepositPayment, TextView tvFeatureLevel, TextView tvFeatureLevelUpdate,
      TextView tvMatchCalendar, TextView tvMatchCalendarView, TextView tvMatchSummary,
      TextView tvMatchSummaryUpdate, TextView tvPayDeposit, TextView tvProcessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDataReview = ivDataReview;
    this.ivDataReviewDown = ivDataReviewDown;
    this.ivDepositPayment = ivDepositPayment;
    this.ivDepositPaymentDown = ivDepositPaymentDown;
    this.ivFeatureLevel = ivFeatureLevel;
    this.ivFeatureLevelDown = ivFeatureLevelDown;
    this.ivMatchCalendar = ivMatchCalendar;
    this.ivMatchCalendarDown = ivMatchCalendarDown;
    this.ivMatchSummary = ivMatchSummary;
    this.ivProcessHeader = ivProcessHeader;
    this.tvDataReview = tvDataReview;
    this.tvDataReviewUpdate = tvDataReviewUpdate;
    this.tvDepositPayment = tvDepositPayment;
    this.tvFeatureLevel = tvFeatureLevel;
    this.tvFeatureLevelUpdate = tvFeatureLevelUpdate;
    this.tvMatchCalendar = tvMatchCalendar;
    this.tvMatchCalendarView = tvMatchCalendarView;
    this.tvMatchSummary = tvMatchSummary;
    this.tvMatchSummaryUpdate = tvMatchSummaryUpdate;
    this.tvPayDeposit = tvPayDeposit;
    this.tvProcessTitle = tvProcessTitle;
  }

  /**
   * setVariable in the subclass routes the info variable id here, so both paths store the same
   * field.
   */
  public abstract void setInfo(@Nullable MatchProcess info);

  @Nullable
  public MatchProcess getInfo() {
    return mInfo;
  }

  /**
   * Uses DataBindingUtil's default component and no parent, so the new root is not attached to
   * anything.
   */
  @NonNull
  public static ItemMatchProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMatchProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated and which binding class ViewDataBinding
    // produces for it.
    return ViewDataBinding.<ItemMatchProcessBinding>inflateInternal(inflater, R.layout.item_match_process, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMatchProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ItemMatchProcessBinding>inflateInternal(inflater, R.layout.item_match_process, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one, using the default
   * component.
   */
  public static ItemMatchProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared ViewDataBinding lookup result is cast to this binding type before it is returned.
    return (ItemMatchProcessBinding)bind(component, view, R.layout.item_match_process);
  }
}
