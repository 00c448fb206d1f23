/*
 * Holds typed references to the five children of the privacy dialog layout and to its root.
 * inflate builds the view tree from the layout resource and passes the root to bind. bind looks up
 * each required child in turn. It either returns a binding with all of them set or throws an
 * exception naming the first one it could not find.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.auth.R;
import com.selneren.tiancheng.widget.MaxHeightScrollView;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final RoundTextView tvPrivacyDialogAgree;

  @NonNull
  public final TextView tvPrivacyDialogContent;

  @NonNull
  public final RoundTextView tvPrivacyDialogDisagree;

  @NonNull
  public final TextView tvPrivacyDialogTitle;

  private DialogPrivacyBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull MaxHeightScrollView scrollView, @NonNull RoundTextView tvPrivacyDialogAgree,
      @NonNull TextView tvPrivacyDialogContent, @NonNull RoundTextView tvPrivacyDialogDisagree,
      @NonNull TextView tvPrivacyDialogTitle) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvPrivacyDialogAgree = tvPrivacyDialogAgree;
    this.tvPrivacyDialogContent = tvPrivacyDialogContent;
    this.tvPrivacyDialogDisagree = tvPrivacyDialogDisagree;
    this.tvPrivacyDialogTitle = tvPrivacyDialogTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with the root added afterwards when attachToParent is true; a
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; the Nullable mark holds only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the missing view; because the checks run from scrollView to the title, only the first
    // absent view is reported.
    missingId: {
      id = R.id.scrollView;
      // findChildViewById searches the descendants of rootView but not rootView itself; a view
      // with this id but another type fails with ClassCastException at this assignment, before the
      // null check.
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_privacyDialog_agree;
      RoundTextView tvPrivacyDialogAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyDialogAgree == null) {
        break missingId;
      }

      id = R.id.tv_privacyDialog_content;
      TextView tvPrivacyDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_privacyDialog_disagree;
      RoundTextView tvPrivacyDialogDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyDialogDisagree == null) {
        break missingId;
      }

      id = R.id.tv_privacyDialog_title;
      TextView tvPrivacyDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyDialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded; rootView must be a
      // RoundConstraintLayout or this cast throws.
      return new DialogPrivacyBinding((RoundConstraintLayout) rootView, scrollView,
          tvPrivacyDialogAgree, tvPrivacyDialogContent, tvPrivacyDialogDisagree,
          tvPrivacyDialogTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
