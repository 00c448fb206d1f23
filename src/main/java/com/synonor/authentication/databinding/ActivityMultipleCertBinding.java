/*
 * Holds typed references to the views of the activity_multiple_cert layout, whose root is a
 * NestedScrollView. Either inflate overload creates the view tree and hands it to bind; callers
 * that already have a tree call bind directly. bind looks up eighteen ids in field order and wraps
 * the llAgree view in its own nested binding. It stops at the first id that is not found and
 * throws an exception naming it. Every field is final and is set once by the private constructor,
 * which only bind calls.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.authentication.widget.CzItemEditView;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

/**
 * 多重校验(手持证件 正面照片 反面照片 证件类型 姓名 证件号码)
 */
public final class ActivityMultipleCertBinding implements ViewBinding {
  /**
   * The inflated layout's root. It stays private and is exposed through getRoot, typed as the
   * NestedScrollView that bind casts it to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clCertPicture;

  @NonNull
  public final RoundConstraintLayout clFront;

  @NonNull
  public final ConstraintLayout clHandHeldCert;

  /**
   * ievCertNumber, ievCertType and ievName are the CzItemEditView rows found under the ids
   * iev_cert_number, iev_cert_type and iev_name.
   */
  @NonNull
  public final CzItemEditView ievCertNumber;

  @NonNull
  public final CzItemEditView ievCertType;

  @NonNull
  public final CzItemEditView ievName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivHandHeldCert;

  /**
   * 证件帮助按钮
   */
  @NonNull
  public final ImageView ivHandHeldCertHelp;

  /**
   * 隐私协议
   */
  @NonNull
  public final LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCertPicture;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvHandHeldCert;

  @NonNull
  public final TextView tvMattersNeedingAttention;

  @NonNull
  public final RoundTextView tvStepNext;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each view field of
   * a built instance refers to a found view. The argument order must match the list bind passes.
   */
  private ActivityMultipleCertBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundConstraintLayout clBack, @NonNull ConstraintLayout clCertPicture,
      @NonNull RoundConstraintLayout clFront, @NonNull ConstraintLayout clHandHeldCert,
      @NonNull CzItemEditView ievCertNumber, @NonNull CzItemEditView ievCertType,
      @NonNull CzItemEditView ievName, @NonNull ImageView ivBack, @NonNull ImageView ivFront,
      @NonNull ImageView ivHandHeldCert, @NonNull ImageView ivHandHeldCertHelp,
      @NonNull LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree, @NonNull TextView tvBack,
      @NonNull TextView tvCertPicture, @NonNull TextView tvFront, @NonNull TextView tvHandHeldCert,
      @NonNull TextView tvMattersNeedingAttention, @NonNull RoundTextView tvStepNext) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clCertPicture = clCertPicture;
    this.clFront = clFront;
    this.clHandHeldCert = clHandHeldCert;
    this.ievCertNumber = ievCertNumber;
    this.ievCertType = ievCertType;
    this.ievName = ievName;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.ivHandHeldCert = ivHandHeldCert;
    this.ivHandHeldCertHelp = ivHandHeldCertHelp;
    this.llAgree = llAgree;
    this.tvBack = tvBack;
    this.tvCertPicture = tvCertPicture;
    this.tvFront = tvFront;
    this.tvHandHeldCert = tvHandHeldCert;
    this.tvMattersNeedingAttention = tvMattersNeedingAttention;
    this.tvStepNext = tvStepNext;
  }

  /**
   * Returns the root held since construction; the other fields were all found beneath it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build layout params for the
   * root, and the root is left unattached.
   */
  @NonNull
  public static ActivityMultipleCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityMultipleCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, and
    // bind needs that root. A non-null parent still supplies layout params; attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.activity_multiple_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere. rootView must be a NestedScrollView, or the final cast
   * throws ClassCastException, even after all lookups have succeeded.
   */
  @NonNull
  public static ActivityMultipleCertBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each lookup, so after a break
    // it still names the view that was not found.
    int id;
    // Each failed lookup leaves this labeled block by break and skips the return, so falling out
    // of the block always means a view was missing. Lookups run in field order: if both cl_back
    // and tv_back are absent, only cl_back is reported.
    missingId: {
      id = R.id.cl_back;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches. The result is cast to the declared type, so a view of another class with this id
      // throws ClassCastException.
      RoundConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_cert_picture;
      ConstraintLayout clCertPicture = ViewBindings.findChildViewById(rootView, id);
      if (clCertPicture == null) {
        break missingId;
      }

      id = R.id.cl_front;
      RoundConstraintLayout clFront = ViewBindings.findChildViewById(rootView, id);
      if (clFront == null) {
        break missingId;
      }

      id = R.id.cl_hand_held_cert;
      ConstraintLayout clHandHeldCert = ViewBindings.findChildViewById(rootView, id);
      if (clHandHeldCert == null) {
        break missingId;
      }

      id = R.id.iev_cert_number;
      CzItemEditView ievCertNumber = ViewBindings.findChildViewById(rootView, id);
      if (ievCertNumber == null) {
        break missingId;
      }

      id = R.id.iev_cert_type;
      CzItemEditView ievCertType = ViewBindings.findChildViewById(rootView, id);
      if (ievCertType == null) {
        break missingId;
      }

      id = R.id.iev_name;
      CzItemEditView ievName = ViewBindings.findChildViewById(rootView, id);
      if (ievName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_hand_held_cert;
      ImageView ivHandHeldCert = ViewBindings.findChildViewById(rootView, id);
      if (ivHandHeldCert == null) {
        break missingId;
      }

      id = R.id.iv_hand_held_cert_help;
      ImageView ivHandHeldCertHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHandHeldCertHelp == null) {
        break missingId;
      }

      id = R.id.llAgree;
      // Found as a plain View because its content comes from another layout; the nested binding
      // built next gives typed access to it.
      View llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, and any exception it throws reaches the
      // caller unchanged.
      LayoutAgreeAuthAccountPrivacyProtocolBinding binding_llAgree = LayoutAgreeAuthAccountPrivacyProtocolBinding.bind(llAgree);

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_cert_picture;
      TextView tvCertPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvCertPicture == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tv_hand_held_cert;
      TextView tvHandHeldCert = ViewBindings.findChildViewById(rootView, id);
      if (tvHandHeldCert == null) {
        break missingId;
      }

      id = R.id.tv_matters_needing_attention;
      TextView tvMattersNeedingAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvMattersNeedingAttention == null) {
        break missingId;
      }

      id = R.id.tv_step_next;
      RoundTextView tvStepNext = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNext == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded; the root cast is the last check
      // made.
      return new ActivityMultipleCertBinding((NestedScrollView) rootView, clBack, clCertPicture,
          clFront, clHandHeldCert, ievCertNumber, ievCertType, ievName, ivBack, ivFront,
          ivHandHeldCert, ivHandHeldCertHelp, binding_llAgree, tvBack, tvCertPicture, tvFront,
          tvHandHeldCert, tvMattersNeedingAttention, tvStepNext);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tv_step_next is reported by that entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so a handler that catches only other
    // exception types will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
