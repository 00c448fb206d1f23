/*
 * View binding for the item_share_dynamic layout: an icon ImageView and a title TextView under a
 * LinearLayout root. inflate builds the layout detached, optionally adds it to parent, and always
 * finishes in bind, which finds both children or throws.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.synonor.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemShareDynamicBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvTitle;

  private ItemShareDynamicBinding(LinearLayout rootView, ImageView ivIcon,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemShareDynamicBinding inflate(LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  public static ItemShareDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShareDynamicBinding bind(View rootView) {
    int id;
    // The icon is looked up before the title, so when both are missing the error names iv_icon.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is checked only here, after both children are found.
      return new ItemShareDynamicBinding((LinearLayout) rootView, ivIcon, tvTitle);
    }
    // The resource name of the failed ID makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
