/*
 * Wraps the activity_national_referee layout, whose only required child is a BottomNavigation, in
 * a typed binding. Both inflate overloads end in bind. bind returns the binding only when that
 * child exists under a ConstraintLayout root; otherwise it throws with the child's resource name.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.BottomNavigation;

import androidx.viewbinding.ViewBindings;

public final class ActivityNationalRefereeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomNavigation bottomNavigationBar;

  private ActivityNationalRefereeBinding(ConstraintLayout rootView,
      BottomNavigation bottomNavigationBar) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityNationalRefereeBinding inflate(LayoutInflater inflater) {
    // Null parent and false yield a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityNationalRefereeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when asked, so bind always receives the layout
    // root, not the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_national_referee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNationalRefereeBinding bind(View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup lets the code after the block name the missing view in the
      // exception message.
      id = R.id.bottom_navigation_bar;
      BottomNavigation bottomNavigationBar = (BottomNavigation) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityNationalRefereeBinding((ConstraintLayout) rootView, bottomNavigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
