/*
 * Binds the horizontal item layout, whose divider, editable content and title are added straight
 * into a caller's container rather than under a root of their own. inflate therefore needs a
 * non-null parent, inflates into it and binds the parent itself, so getRoot returns that
 * container.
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

public final class CzHorizontalSimpleItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final EditText etItemContent;

  @NonNull
  public final TextView tvItemTitle;

  private CzHorizontalSimpleItemViewBinding(@NonNull View rootView, @NonNull View dividerLine,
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
  public static CzHorizontalSimpleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this explicit test stops a null parent before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated content to it.
    inflater.inflate(R.layout.cz_horizontal_simple_item_view, parent);
    // bind gets parent, not the view inflate returned, so lookups search everything under parent.
    // If parent already holds another view with one of these ids, that view may be found instead.
    return bind(parent);
  }

  @NonNull
  public static CzHorizontalSimpleItemViewBinding bind(@NonNull View rootView) {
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

      // No cast here: the root is kept as the plain View passed in.
      return new CzHorizontalSimpleItemViewBinding(rootView, dividerLine, etItemContent,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
