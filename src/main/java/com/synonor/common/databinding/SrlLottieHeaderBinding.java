/*
 * Binds the Lottie refresh-header layout: inflate adds the layout's views into the given parent
 * and then binds that parent, so getRoot returns the parent rather than a view of the layout
 * itself.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.synonor.common.R;

public final class SrlLottieHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  private SrlLottieHeaderBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SrlLottieHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout cannot be inflated without a container to attach to, so a null parent fails early
    // with its name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The view returned by inflate is not used; bind searches from parent, where the inflated
    // views now live.
    inflater.inflate(R.layout.srl_lottie_header, parent);
    return bind(parent);
  }

  @NonNull
  public static SrlLottieHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the exception can name whichever view was not found.
    missingId: {
      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      return new SrlLottieHeaderBinding(rootView, lottieAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
