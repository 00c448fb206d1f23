/*
 * View binding for the custom_preview_image_ps layout, pairing a SubsamplingScaleImageView with a
 * PhotoView under a FrameLayout root. Inflation hands the new root to bind, which finds both
 * children by ID and throws if either is absent.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.luck.picture.lib.photoview.PhotoView;
import com.synonor.common.R;

import androidx.viewbinding.ViewBindings;

public final class CustomPreviewImagePsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SubsamplingScaleImageView bigPreviewImage;

  public final PhotoView previewImage;

  private CustomPreviewImagePsBinding(FrameLayout rootView,
      SubsamplingScaleImageView bigPreviewImage, PhotoView previewImage) {
    this.rootView = rootView;
    this.bigPreviewImage = bigPreviewImage;
    this.previewImage = previewImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CustomPreviewImagePsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomPreviewImagePsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while still returning the
    // layout's own root; parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.custom_preview_image_ps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomPreviewImagePsBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found; the code after the block runs only in that case.
    missingId: {
      id = R.id.big_preview_image;
      SubsamplingScaleImageView bigPreviewImage = (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (bigPreviewImage == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      return new CustomPreviewImagePsBinding((FrameLayout) rootView, bigPreviewImage, previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
