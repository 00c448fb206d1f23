/*
 * Holds the views of item_fetch_integral_image: an ImageView, a TextView and a ConstraintLayout
 * with id root_view, plus the layout's own root. The inflate overloads only inflate and then call
 * bind. bind finds each view by id in order and either builds the binding or throws, naming the
 * first view that is missing.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.selneren.tiancheng.R;

public final class ItemFetchIntegralImageBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot. It is a different field from the public
   * rootView below.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivCertificate;

  /**
   * The ConstraintLayout found by id root_view under the root passed to bind, so it need not be
   * the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDes;

  private ItemFetchIntegralImageBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivCertificate, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvDes) {
    this.rootView_ = rootView_;
    this.ivCertificate = ivCertificate;
    this.rootView = rootView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemFetchIntegralImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the inflated view detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFetchIntegralImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. It must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_fetch_integral_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFetchIntegralImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out with id left at that view. For example, if iv_certificate is
    // absent, no further lookups run and the message names iv_certificate.
    missingId: {
      id = R.id.iv_certificate;
      ImageView ivCertificate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The local is named rootViewLayout so it does not clash with the parameter rootView, which
      // is the outer root.
      ConstraintLayout rootViewLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The outer view becomes rootView_ and the found child becomes rootView. The cast throws
      // ClassCastException if the outer view is not a ConstraintLayout.
      return new ItemFetchIntegralImageBinding((ConstraintLayout) rootView, ivCertificate,
          rootViewLayout, tvDes);
    }
    // Reached only through a break, when id is the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
