/*
 * Binds the views of the upload layout to six typed fields under a LinearLayout root. Callers use
 * the inflate overloads, which inflate and then call bind, or call bind on a view already
 * inflated. bind fails on the first child it cannot find.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityUploadBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a root of any other type throws ClassCastException
   * after the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  /**
   * The list view; its adapter and layout manager are set elsewhere, not by this binding.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final TextView tvUploadContent;

  @NonNull
  public final TextView tvUploadSubtitle;

  @NonNull
  public final TextView tvUploadTitle;

  private ActivityUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHelp,
      @NonNull RecyclerView recyclerview, @NonNull RoundTextView tvSave,
      @NonNull TextView tvUploadContent, @NonNull TextView tvUploadSubtitle,
      @NonNull TextView tvUploadTitle) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.recyclerview = recyclerview;
    this.tvSave = tvSave;
    this.tvUploadContent = tvUploadContent;
    this.tvUploadSubtitle = tvUploadSubtitle;
    this.tvUploadTitle = tvUploadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. Attaching is done by hand when
    // attachToParent is true, and parent must then be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // id is stored before each lookup so the error path can name the view that was missing. A
      // view with the right id but the wrong class throws ClassCastException at the assignment.
      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_upload_content;
      TextView tvUploadContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadContent == null) {
        break missingId;
      }

      id = R.id.tv_upload_subtitle;
      TextView tvUploadSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      return new ActivityUploadBinding((LinearLayout) rootView, ivHelp, recyclerview, tvSave,
          tvUploadContent, tvUploadSubtitle, tvUploadTitle);
    }
    // Example: if iv_help and recyclerview are found but tv_save is not, id holds R.id.tv_save,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
