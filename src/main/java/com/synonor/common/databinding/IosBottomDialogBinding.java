/*
 * View binding for the ios_bottom_dialog layout, whose RelativeLayout root holds a title TextView
 * with a line under it, a cancel TextView and two LinearLayout containers. bind looks up the five
 * children one after another and either wraps them all in a new binding or throws naming the
 * missing ID; inflate only builds the root and defers to bind.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.synonor.common.R;

import androidx.viewbinding.ViewBindings;

public final class IosBottomDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView bottomDialogCancelTv;

  public final LinearLayout bottomDialogLl;

  public final View bottomDialogTitleLine;

  public final TextView bottomDialogTitleTv;

  public final LinearLayout optionsLl;

  private IosBottomDialogBinding(RelativeLayout rootView,
      TextView bottomDialogCancelTv, LinearLayout bottomDialogLl,
      View bottomDialogTitleLine, TextView bottomDialogTitleTv,
      LinearLayout optionsLl) {
    this.rootView = rootView;
    this.bottomDialogCancelTv = bottomDialogCancelTv;
    this.bottomDialogLl = bottomDialogLl;
    this.bottomDialogTitleLine = bottomDialogTitleLine;
    this.bottomDialogTitleTv = bottomDialogTitleTv;
    this.optionsLl = optionsLl;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static IosBottomDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IosBottomDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; it joins parent only through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ios_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IosBottomDialogBinding bind(View rootView) {
    int id;
    // The checks run in field order, cancel text first. If the cancel text is found but
    // bottom_dialog_ll is not, id still holds bottom_dialog_ll on break, the three later lookups
    // are skipped, and that name is reported.
    missingId: {
      id = R.id.bottom_dialog_cancel_tv;
      TextView bottomDialogCancelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogCancelTv == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_ll;
      LinearLayout bottomDialogLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogLl == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_title_line;
      // Kept as a plain View with no cast, so any view type with this ID is accepted.
      View bottomDialogTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitleLine == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_title_tv;
      TextView bottomDialogTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.options_ll;
      LinearLayout optionsLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsLl == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new IosBottomDialogBinding((RelativeLayout) rootView, bottomDialogCancelTv,
          bottomDialogLl, bottomDialogTitleLine, bottomDialogTitleTv, optionsLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
