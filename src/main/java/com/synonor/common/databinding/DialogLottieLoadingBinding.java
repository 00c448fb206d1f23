/*
 * View binding for the dialog_lottie_loading layout: a RoundConstraintLayout root holding a
 * LottieAnimationView and a progress TextView. Inflation hands the new root to bind, which
 * resolves both children by ID, casts the root, and raises a NullPointerException naming the first
 * ID it cannot find.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.synonor.common.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class DialogLottieLoadingBinding implements ViewBinding {
  private final RoundConstraintLayout rootView;

  public final LottieAnimationView lottieAnimLoading;

  public final TextView tvProgressContent;

  private DialogLottieLoadingBinding(RoundConstraintLayout rootView,
      LottieAnimationView lottieAnimLoading, TextView tvProgressContent) {
    this.rootView = rootView;
    this.lottieAnimLoading = lottieAnimLoading;
    this.tvProgressContent = tvProgressContent;
  }

  @Override
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogLottieLoadingBinding inflate(LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static DialogLottieLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lottie_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLottieLoadingBinding bind(View rootView) {
    int id;
    // The Lottie view is checked first; if both are absent, only lottieAnimLoading is named in the
    // error.
    missingId: {
      id = R.id.lottieAnimLoading;
      LottieAnimationView lottieAnimLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimLoading == null) {
        break missingId;
      }

      id = R.id.tvProgressContent;
      TextView tvProgressContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressContent == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException rather than the missing-ID
      // error.
      return new DialogLottieLoadingBinding((RoundConstraintLayout) rootView, lottieAnimLoading,
          tvProgressContent);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
