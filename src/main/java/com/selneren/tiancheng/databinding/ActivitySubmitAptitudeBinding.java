/*
 * Gives typed access to a ConstraintLayout root with a rounded completion button and a title text
 * view from R.layout.activity_submit_aptitude. inflate inflates the layout and hands its root to
 * bind, which finds both views by id or throws naming the missing one.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivitySubmitAptitudeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RoundTextView btComplete;

  public final TextView tvTitle;

  private ActivitySubmitAptitudeBinding(ConstraintLayout rootView,
      RoundTextView btComplete, TextView tvTitle) {
    this.rootView = rootView;
    this.btComplete = btComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySubmitAptitudeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySubmitAptitudeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the view is added to parent below only if attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_submit_aptitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySubmitAptitudeBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks here with id naming that view; bt_complete is checked first, so it is
    // reported if both are missing.
    missingId: {
      id = R.id.bt_complete;
      RoundTextView btComplete = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySubmitAptitudeBinding((ConstraintLayout) rootView, btComplete, tvTitle);
    }
    // Only reached after a break; getResourceName turns id into the full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
