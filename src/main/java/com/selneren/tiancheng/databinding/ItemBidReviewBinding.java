/*
 * Declares the abstract data-binding holder for item_bid_review, with two TextViews and one
 * variable, info, of type CompStatisticsDTO. Static inflate and bind overloads default the
 * component through DataBindingUtil and reach ViewDataBinding, which creates the concrete binding
 * for this layout. The concrete subclass implements setInfo, stores the value in mInfo and
 * schedules a rebind. getInfo only reads mInfo back.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.bean.CompStatisticsDTO;

public abstract class ItemBidReviewBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setInfo and read by its executeBindings; null until setInfo is called.
   */
  public CompStatisticsDTO mInfo;

  public final TextView tvBidName;

  public final TextView tvBidStatus;

  /**
   * The two text views are supplied by the subclass from its bindings array.
   */
  public ItemBidReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBidName, TextView tvBidStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBidName = tvBidName;
    this.tvBidStatus = tvBidStatus;
  }

  public static ItemBidReviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBidReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBidReviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bid_review, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBidReviewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bid_review, null, false, component);
  }

  public static ItemBidReviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBidReviewBinding bind(View view, Object component) {
    // Reuses or creates the binding for an already inflated view; the cast assumes the layout maps
    // to this type.
    return (ItemBidReviewBinding)bind(component, view, R.layout.item_bid_review);
  }

  /**
   * Returns whatever setInfo last stored, which may be null.
   */
  public CompStatisticsDTO getInfo() {
    return mInfo;
  }

  /**
   * Implementations must store the value and request a rebind so the text views reflect it.
   */
  public abstract void setInfo(CompStatisticsDTO info);
}
