/*
 * View binding for the platform_fragment_list layout, whose root FrameLayout holds a
 * SmartRefreshLayout with id refreshSmart. Both inflate overloads inflate the layout unattached,
 * optionally add it to the parent, then pass the root to bind. bind looks up the refresh layout
 * and builds the instance, so the private root and listRootView refer to the same FrameLayout.
 */
package com.synonor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synonor.base.R;

import androidx.viewbinding.ViewBindings;

public final class PlatformFragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout listRootView;

  @NonNull
  public final SmartRefreshLayout refreshSmart;

  private PlatformFragmentListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout listRootView, @NonNull SmartRefreshLayout refreshSmart) {
    this.rootView = rootView;
    this.listRootView = listRootView;
    this.refreshSmart = refreshSmart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params, and the
    // returned view is always the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.platform_fragment_list, parent, false);
    if (attachToParent) {
      // This dereferences parent, so a call with attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformFragmentListBinding bind(@NonNull View rootView) {
    FrameLayout rootView_ = (FrameLayout) rootView;

    int refreshSmart = R.id.refreshSmart;
    SmartRefreshLayout refreshSmart_ = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, refreshSmart);
    // If the layout loses the refreshSmart id, binding fails right here with the resource name in
    // the message instead of failing later on a null field.
    if (refreshSmart_ == null) {
      String missingId = rootView.getResources().getResourceName(refreshSmart);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PlatformFragmentListBinding(rootView_, rootView_,
        refreshSmart_);
  }
}
