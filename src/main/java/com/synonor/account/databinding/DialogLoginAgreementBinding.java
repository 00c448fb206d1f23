/*
 * Binds the dialog_login_agreement layout, whose root is a RoundConstraintLayout rather than a
 * plain ConstraintLayout. inflate creates the tree and passes its root to bind. bind looks up
 * seven children by id in a fixed order, leaves the block at the first one missing, and otherwise
 * builds the instance through the private constructor. Three children are Guidelines, two are
 * RoundTextViews and two are plain TextViews. Fields are final references, set once.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogLoginAgreementBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final RoundTextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final RoundTextView tvCancel;

  private DialogLoginAgreementBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull RoundTextView tvAgree,
      @NonNull TextView tvAgreement, @NonNull TextView tvAgreementTitle,
      @NonNull RoundTextView tvCancel) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvCancel = tvCancel;
  }

  /**
   * The return type is narrowed to RoundConstraintLayout, so callers get the rounded root without
   * a cast.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, provides layout parameters; inflating with false keeps the inflater
    // from attaching the view on its own.
    View root = inflater.inflate(R.layout.dialog_login_agreement, parent, false);
    // Attaching here requires a non-null parent; with attachToParent true and a null parent,
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreementBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Because id is assigned before each lookup, a break always leaves it on the first view not
    // found. With an empty layout, for example, the message names guideline, and the six later
    // lookups never run.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The id guideline_left fills the field guidelineLeft, and guideline_right fills
      // guidelineRight, so layout ids and field names differ in style.
      id = R.id.guideline_left;
      Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // tvAgree and tvCancel are cast to RoundTextView, while tvAgreement and tvAgreementTitle are
      // cast to TextView. The layout must declare views of matching types, or the cast throws
      // ClassCastException.
      id = R.id.tvAgree;
      RoundTextView tvAgree = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreementTitle;
      TextView tvAgreementTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RoundConstraintLayout. It runs only after all
      // seven children were found.
      return new DialogLoginAgreementBinding((RoundConstraintLayout) rootView, guideline,
          guidelineLeft, guidelineRight, tvAgree, tvAgreement, tvAgreementTitle, tvCancel);
    }
    // Reached only through a break. id then holds the missing view's id, and getResourceName gives
    // its readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
