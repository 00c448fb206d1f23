/*
 * View binding for the fragment_web layout. inflate loads the layout and then bind finds the
 * X5WebView child, so every instance holds the root FrameLayout and a non-null web view. The same
 * root is kept twice: privately for getRoot and publicly as rootLayout.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.ycbjie.webviewlib.X5WebView;

import androidx.viewbinding.ViewBindings;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final X5WebView webView;

  private FragmentWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards. The parent is still
    // passed so the inflater can build layout params from it. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given root is not a FrameLayout.
    FrameLayout rootLayout = (FrameLayout) rootView;

    // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
    X5WebView webView = (X5WebView) ViewBindings.findChildViewById(rootView, R.id.web_view);
    // A missing web view fails at bind time. The message holds the full resource name, e.g.
    // "com.selneren.tiancheng:id/web_view".
    if (webView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.web_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentWebBinding((FrameLayout) rootView, rootLayout, webView);
  }
}
