/*
 * Binds one platform_navigation_tab_layout item: a RelativeLayout root holding a LinearLayout, a
 * LottieAnimationView, two text views and a plain View under red_point. inflate creates the tree,
 * and bind fetches the five children by id in declaration order. It returns one binding holding
 * them all, or throws for the first child that is absent. Each inflate call produces its own view
 * tree and binding, so several tabs never share views.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.synonor.common.R;

import androidx.viewbinding.ViewBindings;

public final class PlatformNavigationTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView msgPointTv;

  /**
   * Declared as plain View, so bind applies no cast and accepts any widget type under red_point.
   */
  @NonNull
  public final View redPoint;

  /**
   * Cast from the lookup result. A non-Lottie view under tab_icon_iv makes bind throw
   * ClassCastException instead of the missing-id NullPointerException.
   */
  @NonNull
  public final LottieAnimationView tabIconIv;

  @NonNull
  public final TextView tabTextTv;

  private PlatformNavigationTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ll, @NonNull TextView msgPointTv, @NonNull View redPoint,
      @NonNull LottieAnimationView tabIconIv, @NonNull TextView tabTextTv) {
    this.rootView = rootView;
    this.ll = ll;
    this.msgPointTv = msgPointTv;
    this.redPoint = redPoint;
    this.tabIconIv = tabIconIv;
    this.tabTextTv = tabTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformNavigationTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformNavigationTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.platform_navigation_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformNavigationTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so the exception after the block can name it.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.msg_point_tv;
      TextView msgPointTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgPointTv == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tab_icon_iv;
      LottieAnimationView tabIconIv = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (tabIconIv == null) {
        break missingId;
      }

      id = R.id.tab_text_tv;
      TextView tabTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTextTv == null) {
        break missingId;
      }

      return new PlatformNavigationTabLayoutBinding((RelativeLayout) rootView, ll, msgPointTv,
          redPoint, tabIconIv, tabTextTv);
    }
    // Converts the stored int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
