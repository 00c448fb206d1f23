/*
 * Holds the ConstraintLayout root of R.layout.activity_race, its only view reference, and provides
 * inflate and bind entry points.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;

public final class ActivityRaceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityRaceBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRaceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; it is added below only when asked, so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_race, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRaceBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRaceBinding((ConstraintLayout) rootView);
  }
}
