/*
 * Holds the views of the ali_quick_login layout. inflate builds the tree from that layout and
 * delegates to bind, which finds five required descendants by id, stops at the first one missing,
 * and casts each to its declared widget type. The private constructor stores them with the root.
 * Nothing changes after construction, and getRoot returns the root passed to bind.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.synonor.account.R;

import androidx.viewbinding.ViewBindings;

public final class AliQuickLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivWeChatLogin;

  @NonNull
  public final ImageView loginRootQuickView;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvTitle;

  private AliQuickLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull ImageView ivWeChatLogin, @NonNull ImageView loginRootQuickView,
      @NonNull TextView tvOtherLogin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivWeChatLogin = ivWeChatLogin;
    this.loginRootQuickView = loginRootQuickView;
    this.tvOtherLogin = tvOtherLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; inflating with false defers attachment to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.ali_quick_login, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AliQuickLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order and the first null ends the block with id still set to that view.
    // If both ivWeChatLogin and tvTitle are absent, the error names ivWeChatLogin's id and tvTitle
    // is never searched.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivWeChatLogin;
      ImageView ivWeChatLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeChatLogin == null) {
        break missingId;
      }

      // A view with this id that is not an ImageView raises a ClassCastException here instead of
      // the missing-view message.
      id = R.id.loginRootQuickView;
      ImageView loginRootQuickView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginRootQuickView == null) {
        break missingId;
      }

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      // The field tvTitle is filled from the id tv_title, so this line must follow any rename of
      // that id in the layout.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AliQuickLoginBinding((ConstraintLayout) rootView, guideline1, ivWeChatLogin,
          loginRootQuickView, tvOtherLogin, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
