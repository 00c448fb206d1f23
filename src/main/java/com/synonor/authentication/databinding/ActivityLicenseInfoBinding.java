/*
 * Binds the activity_license_info layout to typed references. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves nine children by id, one of which is an included
 * layout that it wraps in its own LayoutAgreeAuthAccountPrivacyProtocolBinding. Only when every
 * lookup succeeds does it build the binding through the private constructor. A missing id throws
 * an exception naming it.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Only obtainable through inflate or bind, so each field, including the nested llAgree binding, is
 * set once construction completes.
 */
public final class ActivityLicenseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivHandheld;

  /**
   * Nested binding rather than a plain view, so the included layout's own children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree;

  @NonNull
  public final NestedScrollView llContainer;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final RoundTextView tvStepNext;

  @NonNull
  public final TextView tvStepSplit;

  @NonNull
  public final TextView tvStepTotal;

  private ActivityLicenseInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFront, @NonNull ImageView ivHandheld,
      @NonNull LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree,
      @NonNull NestedScrollView llContainer, @NonNull TextView tvStep,
      @NonNull RoundTextView tvStepNext, @NonNull TextView tvStepSplit,
      @NonNull TextView tvStepTotal) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.ivHandheld = ivHandheld;
    this.llAgree = llAgree;
    this.llContainer = llContainer;
    this.tvStep = tvStep;
    this.tvStepNext = tvStepNext;
    this.tvStepSplit = tvStepSplit;
    this.tvStepTotal = tvStepTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies the root's layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_license_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: id is set before each lookup, so a break leaves it on the missing view and
    // control drops to the throw after the block.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFront;
      ImageView ivFront = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.ivHandheld;
      ImageView ivHandheld = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHandheld == null) {
        break missingId;
      }

      id = R.id.llAgree;
      // Kept as a plain View because it is handed to the nested binding's bind, not cast to a
      // widget class.
      View llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }
      // Runs the nested binding's own lookups right away, before ll_container and the rest are
      // checked. A child missing inside the include fails inside that call, not through the break
      // in this block.
      LayoutAgreeAuthAccountPrivacyProtocolBinding binding_llAgree = LayoutAgreeAuthAccountPrivacyProtocolBinding.bind(llAgree);

      id = R.id.ll_container;
      NestedScrollView llContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_next;
      RoundTextView tvStepNext = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepNext == null) {
        break missingId;
      }

      id = R.id.tv_step_split;
      TextView tvStepSplit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepSplit == null) {
        break missingId;
      }

      id = R.id.tv_step_total;
      TextView tvStepTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepTotal == null) {
        break missingId;
      }

      // Reached only after all nine lookups and the nested bind succeeded; the root cast needs a
      // LinearLayout top element.
      return new ActivityLicenseInfoBinding((LinearLayout) rootView, ivBack, ivFront, ivHandheld,
          binding_llAgree, llContainer, tvStep, tvStepNext, tvStepSplit, tvStepTotal);
    }
    // Converts the failing id to a name of the form package:type/entry, so the message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
