/*
 * Holds typed references to the root RelativeLayout and five child views of the ios_bottom_dialog
 * layout, so callers can skip repeated view lookups. Both inflate overloads build the view tree
 * without attaching it, add it to the parent when asked, and then pass it to bind. bind looks up
 * each required child by ID. If any child is absent, bind throws rather than returning a partly
 * filled binding.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;

import androidx.viewbinding.ViewBindings;

public final class IosBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomDialogCancelTv;

  @NonNull
  public final LinearLayout bottomDialogLl;

  @NonNull
  public final View bottomDialogTitleLine;

  @NonNull
  public final TextView bottomDialogTitleTv;

  @NonNull
  public final LinearLayout optionsLl;

  /**
   * Private so that only bind can create an instance, and bind calls it only after all five
   * lookups succeed; every field is therefore non-null.
   */
  private IosBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomDialogCancelTv, @NonNull LinearLayout bottomDialogLl,
      @NonNull View bottomDialogTitleLine, @NonNull TextView bottomDialogTitleTv,
      @NonNull LinearLayout optionsLl) {
    this.rootView = rootView;
    this.bottomDialogCancelTv = bottomDialogCancelTv;
    this.bottomDialogLl = bottomDialogLl;
    this.bottomDialogTitleLine = bottomDialogTitleLine;
    this.bottomDialogTitleTv = bottomDialogTitleTv;
    this.optionsLl = optionsLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IosBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, so the
    // caller must set layout params if they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IosBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent still resolves
    // the layout params, and the view is added explicitly below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ios_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IosBottomDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. When any lookup returns null, break leaves
    // the labelled block with id still naming that view, and the code after the block reports it.
    int id;
    missingId: {
      id = R.id.bottomDialogCancelTv;
      TextView bottomDialogCancelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogCancelTv == null) {
        break missingId;
      }

      id = R.id.bottomDialogLl;
      LinearLayout bottomDialogLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogLl == null) {
        break missingId;
      }

      id = R.id.bottomDialogTitleLine;
      View bottomDialogTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitleLine == null) {
        break missingId;
      }

      id = R.id.bottomDialogTitleTv;
      TextView bottomDialogTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.optionsLl;
      LinearLayout optionsLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsLl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root view type
      // throws ClassCastException here.
      return new IosBottomDialogBinding((RelativeLayout) rootView, bottomDialogCancelTv,
          bottomDialogLl, bottomDialogTitleLine, bottomDialogTitleTv, optionsLl);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
