/*
 * View binding for the platform_default_img layout, whose ConstraintLayout root holds one
 * ImageView. With a single required child, bind checks it directly instead of using a labelled
 * block, and the binding stores the root twice.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.R;

import androidx.viewbinding.ViewBindings;

public final class PlatformDefaultImgBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  /**
   * Same object as the private rootView, published as a field so callers can reach the root
   * without getRoot().
   */
  public final ConstraintLayout root;

  private PlatformDefaultImgBinding(ConstraintLayout rootView, ImageView image,
      ConstraintLayout root) {
    this.rootView = rootView;
    this.image = image;
    this.root = root;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PlatformDefaultImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlatformDefaultImgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.platform_default_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlatformDefaultImgBinding bind(View rootView) {
    int id = R.id.image;
    ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      // The message names the image ID, the only lookup that can fail here.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is needed for root; it is the bound view itself, cast here and again in the
    // constructor call.
    ConstraintLayout root = (ConstraintLayout) rootView;

    return new PlatformDefaultImgBinding((ConstraintLayout) rootView, image, root);
  }
}
