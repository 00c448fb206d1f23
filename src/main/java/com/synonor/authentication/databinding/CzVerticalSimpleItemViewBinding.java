/*
 * Binds the vertical item layout, which has the same three child ids as the horizontal one: a
 * divider, an EditText for content and a title TextView. Its content has no root of its own, so
 * inflate places it inside the caller's ViewGroup and then binds that ViewGroup, which getRoot
 * later returns.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;

import androidx.viewbinding.ViewBindings;

public final class CzVerticalSimpleItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final EditText etItemContent;

  @NonNull
  public final TextView tvItemTitle;

  private CzVerticalSimpleItemViewBinding(@NonNull View rootView, @NonNull View dividerLine,
      @NonNull EditText etItemContent, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.etItemContent = etItemContent;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CzVerticalSimpleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be optional, because it becomes the binding's root; the runtime check backs up
    // the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cz_vertical_simple_item_view, parent);
    // bind searches below parent, so getRoot() is the caller's container, not a new view.
    return bind(parent);
  }

  @NonNull
  public static CzVerticalSimpleItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.et_item_content;
      EditText etItemContent = ViewBindings.findChildViewById(rootView, id);
      if (etItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new CzVerticalSimpleItemViewBinding(rootView, dividerLine, etItemContent, tvItemTitle);
    }
    // id is the first of divider_line, et_item_content and tv_item_title that was not found,
    // checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
