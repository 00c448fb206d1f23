/*
 * Gives typed access to the activity_jointly_organize_events_a layout, whose root is a
 * ConstraintLayout holding a BottomNavigation. The inflate overloads build the view tree and pass
 * its root to bind. bind looks up the navigation bar and throws at once if it is absent.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.BottomNavigation;

public final class ActivityJointlyOrganizeEventsABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigation bottomNavigationBar;

  private ActivityJointlyOrganizeEventsABinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigation bottomNavigationBar) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJointlyOrganizeEventsABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJointlyOrganizeEventsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without
    // attaching. Attaching by hand keeps the returned root as the layout's own root, so bind
    // receives the right view. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_jointly_organize_events_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJointlyOrganizeEventsABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_navigation_bar;
      BottomNavigation bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      // A missing view leaves the labeled block, and id still holds the id that failed. That id is
      // turned into a resource name for the exception message.
      if (bottomNavigationBar == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root.
      return new ActivityJointlyOrganizeEventsABinding((ConstraintLayout) rootView,
          bottomNavigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
