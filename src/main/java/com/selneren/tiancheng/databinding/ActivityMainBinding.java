/*
 * Looks up the views of activity_main, a ConstraintLayout with a BottomNavigation and two
 * TextViews, and stores them as typed fields. inflate builds the tree and delegates to bind. bind
 * checks each required child in turn and throws if any is missing.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.auth.R;
import com.selneren.tiancheng.widget.BottomNavigation;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigation bottomNavigationBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigation bottomNavigationBar, @NonNull TextView text,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens below, so bind always gets
    // the layout root. attachToParent with a null parent throws a NullPointerException from
    // addView.
    View root = inflater.inflate(com.selneren.tiancheng.R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id holding that view's id, so the
    // message names exactly the missing view. Example: if the bar is found but text is not, id
    // equals the text id when the message is built.
    missingId: {
      id = com.selneren.tiancheng.R.id.bottom_navigation_bar;
      BottomNavigation bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Casting rootView assumes it is the layout's ConstraintLayout root; any other view type
      // throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationBar, text, text2);
    }
    // getResourceName turns the failing id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
