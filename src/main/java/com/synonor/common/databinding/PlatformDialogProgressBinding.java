/*
 * Binds the platform_dialog_progress layout, whose root is a RoundRelativeLayout holding a
 * ProgressWheel and a text label. inflate builds the tree and hands the root to bind. bind finds
 * both children by id and returns them in one binding with final fields, or throws, naming the
 * first child it could not find.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.R;
import com.synonor.common.widget.ProgressWheel;
import com.synonor.common.widget.view.widget.RoundRelativeLayout;

import androidx.viewbinding.ViewBindings;

public final class PlatformDialogProgressBinding implements ViewBinding {
  /**
   * Typed as the custom RoundRelativeLayout, so getRoot callers can use its methods without
   * casting.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ProgressWheel dialogProgress;

  @NonNull
  public final TextView dialogProgressText;

  private PlatformDialogProgressBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ProgressWheel dialogProgress, @NonNull TextView dialogProgressText) {
    this.rootView = rootView;
    this.dialogProgress = dialogProgress;
    this.dialogProgressText = dialogProgressText;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent only supplies layout params. Adding to the
    // parent happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.platform_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformDialogProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when both views are absent; dialog_progress is
      // searched first.
      id = R.id.dialog_progress;
      ProgressWheel dialogProgress = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.dialog_progress_text;
      TextView dialogProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressText == null) {
        break missingId;
      }

      return new PlatformDialogProgressBinding((RoundRelativeLayout) rootView, dialogProgress,
          dialogProgressText);
    }
    // id still holds the value set just before the failed search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
