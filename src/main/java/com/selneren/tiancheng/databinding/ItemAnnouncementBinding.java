/*
 * Declares the abstract data-binding holder for the item_announcement layout: three public view
 * references plus static factories that inflate or bind that layout. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * The twins then call ViewDataBinding, which resolves the layout ID to a concrete subclass such as
 * ItemAnnouncementBindingImpl. The declared return type stays abstract.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;

public abstract class ItemAnnouncementBinding extends ViewDataBinding {
  public final ImageView ivAnnounce;

  public final TextView tvAnnounce;

  public final View viewHomeTitleMask;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
   * subclass passes 0 because this layout observes nothing.
   */
  public ItemAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnnounce, TextView tvAnnounce, View viewHomeTitleMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnnounce = ivAnnounce;
    this.tvAnnounce = tvAnnounce;
    this.viewHomeTitleMask = viewHomeTitleMask;
  }

  public static ItemAnnouncementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot with a non-null root adds the inflated view to root; the binding is returned in
    // either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAnnouncementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAnnouncementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_announcement, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAnnouncementBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attach false yields a detached root, as in the single-argument inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_announcement, null, false, component);
  }

  public static ItemAnnouncementBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAnnouncementBinding bind(View view, Object component) {
    // The ViewDataBinding helper creates or reuses the binding for a view that is already
    // inflated. The cast relies on the layout ID item_announcement resolving to this type.
    return (ItemAnnouncementBinding)bind(component, view, R.layout.item_announcement);
  }
}
