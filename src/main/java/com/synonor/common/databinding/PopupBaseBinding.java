/*
 * Binds the popup_base layout: a RelativeLayout root wrapping one LinearLayout, llContent. inflate
 * builds the tree and passes the root to bind. bind returns the binding, or throws a
 * NullPointerException naming ll_content if that child is absent.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.R;

import androidx.viewbinding.ViewBindings;

public final class PopupBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child looked up; bind fails unless ll_content exists below the root and is a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  private PopupBaseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new PopupBaseBinding((RelativeLayout) rootView, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
