/*
 * Gives typed access to the icon and label in the item_home_fun layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds each child by id in turn. bind
 * returns the binding only when both views are found, and otherwise throws, naming the first
 * missing id.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.selneren.tiancheng.R;

public final class ItemHomeFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeFun;

  @NonNull
  public final TextView tvHomeFun;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private ItemHomeFunBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeFun,
      @NonNull TextView tvHomeFun) {
    this.rootView = rootView;
    this.ivHomeFun = ivHomeFun;
    this.tvHomeFun = tvHomeFun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at inflation. The view is added afterwards only if
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFunBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out with id still naming it. For example, a missing iv_home_fun stops
    // before tv_home_fun is looked up, and the message names iv_home_fun.
    missingId: {
      id = R.id.iv_home_fun;
      ImageView ivHomeFun = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFun == null) {
        break missingId;
      }

      id = R.id.tv_home_fun;
      TextView tvHomeFun = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFun == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemHomeFunBinding((LinearLayout) rootView, ivHomeFun, tvHomeFun);
    }
    // Reached only by a break, so id is the view that was not found. getResourceName makes it
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
