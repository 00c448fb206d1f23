/*
 * Gives typed references to the views of a home screen whose root is a SmartRefreshLayout, holding
 * an app bar, a banner, a MotionLayout, an announcement RecyclerView, date TextViews and
 * placeholder views. Both inflate overloads end in bind, which resolves each child by ID in
 * constructor order and stops at the first one missing. The root itself fills refreshLayout, so
 * getRoot() and refreshLayout return the same object. Every field is final and is set once in the
 * private constructor, which only bind calls.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same instance as refreshLayout; kept separately as the value getRoot() returns.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final Guideline collapsedTop;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final Guideline inset;

  @NonNull
  public final ImageView ivBannerPlaceholder;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final ImageView ivHomeScan;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Not looked up by ID: bind assigns the root view itself to this field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHomeAnnouncement;

  @NonNull
  public final View systembarOverlay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateColl;

  @NonNull
  public final TextView tvTodayEvent;

  @NonNull
  public final View viewPlaceholderBarBottom;

  @NonNull
  public final View viewPlaceholderBarTop;

  @NonNull
  public final RoundTextView viewTodayBg;

  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner bannerHome,
      @NonNull Guideline collapsedTop, @NonNull MaterialHeader header, @NonNull Guideline inset,
      @NonNull ImageView ivBannerPlaceholder, @NonNull ImageView ivHomeBg,
      @NonNull ImageView ivHomeScan, @NonNull MotionLayout motionLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHomeAnnouncement,
      @NonNull View systembarOverlay, @NonNull TextView tvDate, @NonNull TextView tvDateColl,
      @NonNull TextView tvTodayEvent, @NonNull View viewPlaceholderBarBottom,
      @NonNull View viewPlaceholderBarTop, @NonNull RoundTextView viewTodayBg) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bannerHome = bannerHome;
    this.collapsedTop = collapsedTop;
    this.header = header;
    this.inset = inset;
    this.ivBannerPlaceholder = ivBannerPlaceholder;
    this.ivHomeBg = ivHomeBg;
    this.ivHomeScan = ivHomeScan;
    this.motionLayout = motionLayout;
    this.refreshLayout = refreshLayout;
    this.rvHomeAnnouncement = rvHomeAnnouncement;
    this.systembarOverlay = systembarOverlay;
    this.tvDate = tvDate;
    this.tvDateColl = tvDateColl;
    this.tvTodayEvent = tvTodayEvent;
    this.viewPlaceholderBarBottom = viewPlaceholderBarBottom;
    this.viewPlaceholderBarTop = viewPlaceholderBarTop;
    this.viewTodayBg = viewTodayBg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root get no layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated SmartRefreshLayout and
    // not the parent, which is what bind casts. The attach is done by hand below and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(2131558566, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was missing;
    // the views after it are not checked.
    missingId: {
      id = 2131361906;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = 2131361937;
      Banner bannerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      // Example: if appbarLayout and bannerHome are found but collapsedTop is not, the break
      // leaves id at 2131362056 and the exception names that resource.
      id = 2131362056;
      Guideline collapsedTop = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTop == null) {
        break missingId;
      }

      id = 2131362249;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131362313;
      Guideline inset = ViewBindings.findChildViewById(rootView, id);
      if (inset == null) {
        break missingId;
      }

      id = 2131362348;
      ImageView ivBannerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerPlaceholder == null) {
        break missingId;
      }

      // Lookups follow constructor order, not ID order: this ID, 2131362324, is lower than the
      // previous 2131362348. The message therefore names the first missing view in field order,
      // not the lowest missing ID.
      id = 2131362324;
      ImageView ivHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBg == null) {
        break missingId;
      }

      id = 2131362372;
      ImageView ivHomeScan = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeScan == null) {
        break missingId;
      }

      id = 2131362553;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of another type throws ClassCastException here,
      // before the remaining children are checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = 2131362740;
      RecyclerView rvHomeAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeAnnouncement == null) {
        break missingId;
      }

      id = 2131362897;
      View systembarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (systembarOverlay == null) {
        break missingId;
      }

      id = 2131363021;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = 2131363157;
      TextView tvDateColl = ViewBindings.findChildViewById(rootView, id);
      if (tvDateColl == null) {
        break missingId;
      }

      id = 2131363063;
      TextView tvTodayEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayEvent == null) {
        break missingId;
      }

      id = 2131363415;
      View viewPlaceholderBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholderBarBottom == null) {
        break missingId;
      }

      id = 2131363416;
      View viewPlaceholderBarTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholderBarTop == null) {
        break missingId;
      }

      id = 2131363402;
      RoundTextView viewTodayBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTodayBg == null) {
        break missingId;
      }

      // The root object is passed twice, once as rootView and again through refreshLayout.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, appbarLayout, bannerHome,
          collapsedTop, header, inset, ivBannerPlaceholder, ivHomeBg, ivHomeScan, motionLayout,
          refreshLayout, rvHomeAnnouncement, systembarOverlay, tvDate, tvDateColl, tvTodayEvent,
          viewPlaceholderBarBottom, viewPlaceholderBarTop, viewTodayBg);
    }
    // getResourceName turns the ID into its package:type/entry name for the message, and throws
    // Resources.NotFoundException instead if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
