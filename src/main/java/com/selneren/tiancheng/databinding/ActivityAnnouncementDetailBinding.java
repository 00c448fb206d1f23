/*
 * Declares the typed view fields of an announcement-detail screen (a toolbar, a WebView and a
 * title TextView) and the static factories that produce them. Every inflate and bind overload ends
 * in inflateInternal or bind with the same layout resource id, filling in
 * DataBindingUtil.getDefaultComponent() where no component is given. The data binding library
 * picks the concrete subclass returned from that id.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityAnnouncementDetailBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbarAnnouncementDetail;

  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ActivityAnnouncementDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbarAnnouncementDetail, WebView tvContent, TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass will
    // watch, and the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarAnnouncementDetail = toolbarAnnouncementDetail;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the short form: no parent and not attached, routed through the two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached. The cast
    // holds only because this layout id maps to this binding type.
    return (ActivityAnnouncementDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558434, null, false, component);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the value from DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root still supplies layout params for the top
    // view, as LayoutInflater does.
    return (ActivityAnnouncementDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558434, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating one, so the view must come from the
    // layout id the inflate methods use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnouncementDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view's layout maps to this binding type.
    return (ActivityAnnouncementDetailBinding)bind(component, view, 2131558434);
  }
}
