/*
 * Holds typed references to the views of the activity_real_name_certification layout under a
 * ConstraintLayout root. These are two EditTexts, five TextViews, a RoundTextView, a Barrier, two
 * plain Views, and the llAgree view wrapped in its own binding. inflate builds the tree
 * unattached, optionally adds it to a parent, and passes it to bind. bind looks up twelve ids in
 * field order and binds llAgree's content as soon as that view is found. It stops at the first
 * missing id with a NullPointerException naming it.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityRealNameCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper view with id barrier; bind requires it just like the views that
   * draw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etName;

  /**
   * 隐私协议
   */
  @NonNull
  public final LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvMulti1;

  @NonNull
  public final TextView tvMulti2;

  @NonNull
  public final TextView tvMulti3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvStartValidation;

  /**
   * viewLine and viewLine2 are typed as plain View, so they expose only View methods; bind still
   * requires both ids.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Only bind calls this, after all twelve lookups have succeeded. The parameter order must match
   * the arguments bind passes.
   */
  private ActivityRealNameCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull EditText etIdNumber, @NonNull EditText etName,
      @NonNull LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree,
      @NonNull TextView tvIdNumber, @NonNull TextView tvMulti1, @NonNull TextView tvMulti2,
      @NonNull TextView tvMulti3, @NonNull TextView tvName,
      @NonNull RoundTextView tvStartValidation, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.llAgree = llAgree;
    this.tvIdNumber = tvIdNumber;
    this.tvMulti1 = tvMulti1;
    this.tvMulti2 = tvMulti2;
    this.tvMulti3 = tvMulti3;
    this.tvName = tvName;
    this.tvStartValidation = tvStartValidation;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root, with parent only
    // supplying layout params. parent must be non-null when attachToParent is true, because it is
    // used below.
    View root = inflater.inflate(R.layout.activity_real_name_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the end throws, even after every lookup
   * has passed.
   */
  @NonNull
  public static ActivityRealNameCertificationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means a lookup returned null. Each id is stored before its
    // lookup, so id then holds the id that failed.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llAgree;
      // Found as a plain View; its children belong to the included layout and are reached through
      // the nested binding created next.
      View llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind surfaces ahead of
      // any missing-id report for tv_id_number and the ids after it.
      LayoutAgreeAuthAccountPrivacyProtocolBinding binding_llAgree = LayoutAgreeAuthAccountPrivacyProtocolBinding.bind(llAgree);

      id = R.id.tv_id_number;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_multi1;
      TextView tvMulti1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMulti1 == null) {
        break missingId;
      }

      id = R.id.tv_multi2;
      TextView tvMulti2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMulti2 == null) {
        break missingId;
      }

      id = R.id.tv_multi3;
      TextView tvMulti3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMulti3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_validation;
      RoundTextView tvStartValidation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValidation == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ActivityRealNameCertificationBinding((ConstraintLayout) rootView, barrier,
          etIdNumber, etName, binding_llAgree, tvIdNumber, tvMulti1, tvMulti2, tvMulti3, tvName,
          tvStartValidation, viewLine, viewLine2);
    }
    // Uses the resource name instead of the raw integer, so the message points to the id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
