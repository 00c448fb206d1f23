/*
 * Gives typed access to the icon and the RoundTextView in the item_feedback_type layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order. bind either builds the binding or throws, naming the first id that
 * was not found.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ItemFeedbackTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectedIcon;

  @NonNull
  public final RoundTextView tvContent;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemFeedbackTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectedIcon, @NonNull RoundTextView tvContent) {
    this.rootView = rootView;
    this.ivSelectedIcon = ivSelectedIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, and the view
    // is then added explicitly. parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_feedback_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this block skips the return, so control falls to the throw with id still
    // holding the failed lookup. For example, if tv_content is absent, the message names
    // tv_content.
    missingId: {
      id = R.id.iv_selected_icon;
      ImageView ivSelectedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RoundTextView tvContent = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemFeedbackTypeBinding((ConstraintLayout) rootView, ivSelectedIcon, tvContent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
