/*
 * Holds typed references to the RoundConstraintLayout root of item_aptitude and five of its
 * children: a Guideline, an arrow ImageView, a RoundTextView tag and two TextViews. inflate
 * creates the tree detached, attaches it when requested, and delegates to bind. bind resolves each
 * child by ID in a fixed order and stops at the first one missing, throwing with that view's
 * resource name. Because of that check, every public field refers to a view that was found.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemAptitudeBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundTextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Private constructor; bind reaches it only after all five lookups return non-null views.
   */
  private ItemAptitudeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivArrow, @NonNull RoundTextView tvTag,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAptitudeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAptitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view
    // twice. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_aptitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAptitudeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Any null result breaks out of the labelled block, and the
    // code after it reports that id. For example, a layout without tv_tag stops at the third
    // lookup and names tv_tag.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      RoundTextView tvTag = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Requires the layout root to be a RoundConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemAptitudeBinding((RoundConstraintLayout) rootView, guideline, ivArrow, tvTag,
          tvTitle, tvValue);
    }
    // getResourceName gives the full package:type/name of the missing view for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
