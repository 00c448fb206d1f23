/*
 * Gives typed access to the views of the activity_modify_email layout. Both inflate overloads end
 * in bind, which resolves the seven children in declaration order. bind either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.EditTextClearVIew;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityModifyEmailBinding implements ViewBinding {
  /**
   * Root view handed to bind and returned by getRoot; bind requires it to be a ConstraintLayout or
   * the cast fails.
   */
  private final ConstraintLayout rootView;

  public final EditTextClearVIew etEmail;

  public final EditTextClearVIew etVerifyCode;

  public final View line2;

  public final View line3;

  public final RoundTextView tvComplete;

  public final RoundTextView tvFetchVerifyCode;

  public final TextView tvModifyEmailTitle;

  private ActivityModifyEmailBinding(ConstraintLayout rootView,
      EditTextClearVIew etEmail, EditTextClearVIew etVerifyCode,
      View line2, View line3, RoundTextView tvComplete,
      RoundTextView tvFetchVerifyCode, TextView tvModifyEmailTitle) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etVerifyCode = etVerifyCode;
    this.line2 = line2;
    this.line3 = line3;
    this.tvComplete = tvComplete;
    this.tvFetchVerifyCode = tvFetchVerifyCode;
    this.tvModifyEmailTitle = tvModifyEmailTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityModifyEmailBinding inflate(LayoutInflater inflater) {
    // Convenience form for callers with no parent: the root is inflated detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityModifyEmailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root itself; when
    // attachToParent is true the root is added to parent afterwards, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityModifyEmailBinding bind(View rootView) {
    int id;
    // If any lookup returns null, the break skips the constructor and id still holds that lookup's
    // id; for example, an absent line3 leaves id equal to R.id.line3, and the lookups after it
    // never run.
    missingId: {
      id = R.id.et_email;
      EditTextClearVIew etEmail = (EditTextClearVIew) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditTextClearVIew etVerifyCode = (EditTextClearVIew) ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      RoundTextView tvComplete = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_fetch_verify_code;
      RoundTextView tvFetchVerifyCode = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFetchVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_modify_email_title;
      TextView tvModifyEmailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModifyEmailTitle == null) {
        break missingId;
      }

      return new ActivityModifyEmailBinding((ConstraintLayout) rootView, etEmail, etVerifyCode,
          line2, line3, tvComplete, tvFetchVerifyCode, tvModifyEmailTitle);
    }
    // Resolves the failing id to its resource name for the message, so a broken layout fails here
    // instead of yielding a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
