/*
 * Wraps the fragment_web_view layout, whose root is itself the SmartRefreshLayout and whose only
 * looked-up child is the web view. inflate builds the layout and passes it to bind. bind finds the
 * web view by id and fails at once with that child's resource name if it is missing.
 */
package com.synonor.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synonor.webview.R;
import com.synonor.webview.webviewprocess.base.BaseWebView;

/**
 * Binding for fragment_web_view: the web view inside a SmartRefreshLayout (swipe_refresh_layout).
 */
public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final BaseWebView webView;

  private FragmentWebViewBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then attached by hand, so the result is the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // The first missing child is reported by its id.
    int id;
    missingId: {
      id = R.id.web_view;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is passed twice, once as getRoot's value and once as the public
      // swipeRefreshLayout, because the refresh layout is the root view.
      return new FragmentWebViewBinding((SmartRefreshLayout) rootView, (SmartRefreshLayout) rootView, webView);
    }
    // getResourceName gives the package:id/name form, so a missing web view produces a message
    // ending in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
