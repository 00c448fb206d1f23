/*
 * Binds the popup_bubble layout: a RelativeLayout root holding a LinearLayout content area and a
 * TriangleView. inflate creates the tree and hands the root to bind. bind resolves ll_content and
 * then triangle_view, and returns both in one binding or throws a NullPointerException naming the
 * first one missing. It uses the same ll_content id as PopupBaseBinding, but each lookup is
 * confined to its own root.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.R;
import com.synonor.common.dialog.view.TriangleView;

import androidx.viewbinding.ViewBindings;

public final class PopupBubbleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as the custom TriangleView. A different view class under triangle_view makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TriangleView triangleView;

  private PopupBubbleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TriangleView triangleView) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.triangleView = triangleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below does the attaching.
    View root = inflater.inflate(R.layout.popup_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBubbleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_content is checked first, so if both children are missing the message names ll_content.
      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.triangle_view;
      TriangleView triangleView = (TriangleView) ViewBindings.findChildViewById(rootView, id);
      if (triangleView == null) {
        break missingId;
      }

      return new PopupBubbleBinding((RelativeLayout) rootView, llContent, triangleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
