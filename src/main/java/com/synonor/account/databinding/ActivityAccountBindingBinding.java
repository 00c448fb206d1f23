/*
 * Holds typed references to the views of the activity_account_binding layout, so callers reach
 * them as fields instead of looking them up by id. Both inflate overloads build the layout and
 * pass its root to bind. bind finds all eight required views and hands them to the private
 * constructor, or throws if one is absent. Every field is final and set once, and getRoot returns
 * the ConstraintLayout at the top of the layout.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAccountBindingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPhoneBinding;

  @NonNull
  public final TextView tvPhoneBindingPrompt;

  @NonNull
  public final TextView tvPhonePrompt;

  /**
   * RoundTextView comes from the common widget package; the view with this id must be that class
   * or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView tvReplace;

  @NonNull
  public final TextView tvThreeBindingPrompt;

  @NonNull
  public final TextView tvWxBindingDes;

  @NonNull
  public final RoundTextView tvWxBindingState;

  @NonNull
  public final TextView tvWxPrompt;

  /**
   * Only bind calls this, after checking each argument, so none of the fields is ever null.
   */
  private ActivityAccountBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPhoneBinding, @NonNull TextView tvPhoneBindingPrompt,
      @NonNull TextView tvPhonePrompt, @NonNull RoundTextView tvReplace,
      @NonNull TextView tvThreeBindingPrompt, @NonNull TextView tvWxBindingDes,
      @NonNull RoundTextView tvWxBindingState, @NonNull TextView tvWxPrompt) {
    this.rootView = rootView;
    this.tvPhoneBinding = tvPhoneBinding;
    this.tvPhoneBindingPrompt = tvPhoneBindingPrompt;
    this.tvPhonePrompt = tvPhonePrompt;
    this.tvReplace = tvReplace;
    this.tvThreeBindingPrompt = tvThreeBindingPrompt;
    this.tvWxBindingDes = tvWxBindingDes;
    this.tvWxBindingState = tvWxBindingState;
    this.tvWxPrompt = tvWxPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters for that parent
    // without adding the root; any add happens just below.
    View root = inflater.inflate(R.layout.activity_account_binding, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported; if both tvReplace and tvWxPrompt are absent,
    // only tvReplace is named.
    missingId: {
      id = R.id.tvPhoneBinding;
      TextView tvPhoneBinding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBinding == null) {
        break missingId;
      }

      id = R.id.tvPhoneBindingPrompt;
      TextView tvPhoneBindingPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBindingPrompt == null) {
        break missingId;
      }

      id = R.id.tvPhonePrompt;
      TextView tvPhonePrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePrompt == null) {
        break missingId;
      }

      id = R.id.tvReplace;
      RoundTextView tvReplace = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tvThreeBindingPrompt;
      TextView tvThreeBindingPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThreeBindingPrompt == null) {
        break missingId;
      }

      id = R.id.tvWxBindingDes;
      TextView tvWxBindingDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWxBindingDes == null) {
        break missingId;
      }

      id = R.id.tvWxBindingState;
      RoundTextView tvWxBindingState = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWxBindingState == null) {
        break missingId;
      }

      id = R.id.tvWxPrompt;
      TextView tvWxPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWxPrompt == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast fails even when all eight
      // children were found.
      return new ActivityAccountBindingBinding((ConstraintLayout) rootView, tvPhoneBinding,
          tvPhoneBindingPrompt, tvPhonePrompt, tvReplace, tvThreeBindingPrompt, tvWxBindingDes,
          tvWxBindingState, tvWxPrompt);
    }
    // Only a break reaches this point, with id still holding the failed lookup; getResourceName
    // turns that integer into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
