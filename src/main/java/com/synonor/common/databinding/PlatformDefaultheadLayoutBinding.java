/*
 * Binds the views of the platform_defaulthead_layout header: a RelativeLayout root holding a
 * Toolbar, a right image button, left and right texts, a title and a divider view. Callers get an
 * instance from one of the two inflate methods, which inflate the layout and pass the root to
 * bind, or they call bind directly on an already inflated view. bind looks up each child by id and
 * then either returns a binding that holds all six or throws. As a result, every public field is
 * assigned once and is never null.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.R;

import androidx.viewbinding.ViewBindings;

public final class PlatformDefaultheadLayoutBinding implements ViewBinding {
  /**
   * Holds the inflated root. bind casts the passed view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar defaultToolbar;

  @NonNull
  public final ImageView ivRightBt;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewLine;

  private PlatformDefaultheadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar defaultToolbar, @NonNull ImageView ivRightBt,
      @NonNull TextView tvLeftText, @NonNull TextView tvRightText,
      @NonNull TextView tvToolbarTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.defaultToolbar = defaultToolbar;
    this.ivRightBt = ivRightBt;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformDefaultheadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformDefaultheadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; false keeps the inflater
    // from attaching. Attachment happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.platform_defaulthead_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformDefaultheadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break therefore leaves id holding the
    // first view that was not found.
    missingId: {
      id = R.id.default_toolbar;
      Toolbar defaultToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (defaultToolbar == null) {
        break missingId;
      }

      id = R.id.iv_rightBt;
      ImageView ivRightBt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightBt == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new PlatformDefaultheadLayoutBinding((RelativeLayout) rootView, defaultToolbar,
          ivRightBt, tvLeftText, tvRightText, tvToolbarTitle, viewLine);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
