/*
 * Holds typed references to the views of the activity_login layout: a toolbar with right-hand
 * text, a login container, a WeChat login image, and the organization register text and prompt
 * with their constraint Group. The inflate overloads create the view tree and delegate to bind.
 * bind checks that all eight ids exist and have the expected classes before the private
 * constructor stores them. getRoot returns the top ConstraintLayout, and every other field is
 * fixed for the life of the binding.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.synonor.account.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, already cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btWechatLogin;

  @NonNull
  public final FrameLayout containerLogin;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references, so callers can
   * show or hide the register text and prompt through this one field.
   */
  @NonNull
  public final Group groupOrganizationRegister;

  @NonNull
  public final ImageView loginRootView;

  /**
   * This is the AppCompat Toolbar; a platform android.widget.Toolbar declared under this id would
   * fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOrganizationRegister;

  @NonNull
  public final TextView tvOrganizationRegisterPrompt;

  @NonNull
  public final TextView tvRightText;

  /**
   * Called only from bind once every view has been found, so no field can hold null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btWechatLogin,
      @NonNull FrameLayout containerLogin, @NonNull Group groupOrganizationRegister,
      @NonNull ImageView loginRootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvOrganizationRegister, @NonNull TextView tvOrganizationRegisterPrompt,
      @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.btWechatLogin = btWechatLogin;
    this.containerLogin = containerLogin;
    this.groupOrganizationRegister = groupOrganizationRegister;
    this.loginRootView = loginRootView;
    this.toolbar = toolbar;
    this.tvOrganizationRegister = tvOrganizationRegister;
    this.tvOrganizationRegisterPrompt = tvOrganizationRegisterPrompt;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the other overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root itself, but the parent still shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Views are checked in this order, so when btWechatLogin and toolbar are both absent, the
    // error names btWechatLogin.
    missingId: {
      id = R.id.btWechatLogin;
      ImageView btWechatLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btWechatLogin == null) {
        break missingId;
      }

      id = R.id.container_login;
      FrameLayout containerLogin = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLogin == null) {
        break missingId;
      }

      id = R.id.groupOrganizationRegister;
      Group groupOrganizationRegister = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupOrganizationRegister == null) {
        break missingId;
      }

      id = R.id.loginRootView;
      ImageView loginRootView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginRootView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOrganizationRegister;
      TextView tvOrganizationRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationRegister == null) {
        break missingId;
      }

      id = R.id.tvOrganizationRegisterPrompt;
      TextView tvOrganizationRegisterPrompt =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationRegisterPrompt == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout for this cast to succeed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btWechatLogin, containerLogin,
          groupOrganizationRegister, loginRootView, toolbar, tvOrganizationRegister,
          tvOrganizationRegisterPrompt, tvRightText);
    }
    // Reached only through a break, with id set to the missing view; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
