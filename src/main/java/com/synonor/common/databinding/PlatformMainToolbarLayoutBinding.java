/*
 * Binds the platform_main_toolbar_layout. Its ConstraintLayout root is itself exposed as
 * defaultToolbar and holds a back button, a left LinearLayout and text, a right icon and text, and
 * a title. In PlatformDefaultheadLayoutBinding, defaultToolbar is a child Toolbar found by id;
 * here that field is the root, so bind searches for six children only. The two inflate methods
 * build the layout and defer to bind, which returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.R;

import androidx.viewbinding.ViewBindings;

public final class PlatformMainToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btBack;

  /**
   * Refers to the same object as rootView, typed as ConstraintLayout rather than Toolbar.
   */
  @NonNull
  public final ConstraintLayout defaultToolbar;

  @NonNull
  public final ImageView ivRightBt;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvToolbarTitle;

  private PlatformMainToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btBack, @NonNull ConstraintLayout defaultToolbar,
      @NonNull ImageView ivRightBt, @NonNull LinearLayout llLeft,
      @NonNull TextView tvLeftText, @NonNull TextView tvRightText,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.defaultToolbar = defaultToolbar;
    this.ivRightBt = ivRightBt;
    this.llLeft = llLeft;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformMainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformMainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.platform_main_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformMainToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches run in field order starting with bt_back, so when several views are absent the
      // message names the earliest one.
      id = R.id.bt_back;
      ImageView btBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      // Taken from the root without a search, so it cannot lead to the missing-id path. id still
      // holds bt_back's value here but is reassigned before the next lookup.
      ConstraintLayout defaultToolbar = (ConstraintLayout) rootView;

      // The ids iv_rightBt, tv_leftText, tv_rightText and tv_toolbar_title are also used by
      // PlatformDefaultheadLayoutBinding; each lookup searches only within the root passed to that
      // bind call.
      id = R.id.iv_rightBt;
      ImageView ivRightBt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightBt == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_leftText;
      TextView tvLeftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_rightText;
      TextView tvRightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new PlatformMainToolbarLayoutBinding((ConstraintLayout) rootView, btBack,
          defaultToolbar, ivRightBt, llLeft, tvLeftText, tvRightText, tvToolbarTitle);
    }
    // Reached only through a break, so id holds the last id searched, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
