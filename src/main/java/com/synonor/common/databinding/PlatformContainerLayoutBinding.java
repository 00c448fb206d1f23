/*
 * View binding for the platform_container_layout layout, exposing six views under a RelativeLayout
 * root: two layout containers for added content, two plain Views, a navigation LinearLayout and a
 * ViewPager2. bind checks the six IDs in a fixed order and either returns a binding holding every
 * one or throws with the name of the first missing ID.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.synonor.common.R;

import androidx.viewbinding.ViewBindings;

public final class PlatformContainerLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout addRl;

  public final LinearLayout addViewLl;

  public final View commonHorizontalLine;

  public final View emptyLine;

  public final ViewPager2 mViewPager;

  public final LinearLayout navigationLl;

  private PlatformContainerLayoutBinding(RelativeLayout rootView,
      RelativeLayout addRl, LinearLayout addViewLl,
      View commonHorizontalLine, View emptyLine, ViewPager2 mViewPager,
      LinearLayout navigationLl) {
    this.rootView = rootView;
    this.addRl = addRl;
    this.addViewLl = addViewLl;
    this.commonHorizontalLine = commonHorizontalLine;
    this.emptyLine = emptyLine;
    this.mViewPager = mViewPager;
    this.navigationLl = navigationLl;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PlatformContainerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlatformContainerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only as a source of layout params; addView then attaches
    // it when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.platform_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlatformContainerLayoutBinding bind(View rootView) {
    int id;
    // The order is add_rl, add_view_ll, common_horizontal_line, empty_line, mViewPager,
    // navigation_ll; a break at any step skips every lookup after it, so at most one ID is
    // reported.
    missingId: {
      id = R.id.add_rl;
      RelativeLayout addRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addRl == null) {
        break missingId;
      }

      id = R.id.add_view_ll;
      LinearLayout addViewLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addViewLl == null) {
        break missingId;
      }

      id = R.id.common_horizontal_line;
      // Both this and empty_line are kept as untyped Views, so only their presence is checked, not
      // their class.
      View commonHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (commonHorizontalLine == null) {
        break missingId;
      }

      id = R.id.empty_line;
      View emptyLine = ViewBindings.findChildViewById(rootView, id);
      if (emptyLine == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // Unlike the untyped lookups, a view with this ID that is not a ViewPager2 fails with
      // ClassCastException.
      ViewPager2 mViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.navigation_ll;
      LinearLayout navigationLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (navigationLl == null) {
        break missingId;
      }

      return new PlatformContainerLayoutBinding((RelativeLayout) rootView, addRl, addViewLl,
          commonHorizontalLine, emptyLine, mViewPager, navigationLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
