/*
 * Holds typed references to the views of the activity_modify_company_contact layout, so callers
 * avoid repeated findViewById lookups. Callers either inflate the layout through an inflate
 * method, which always ends in bind, or pass an already inflated root to bind directly. bind looks
 * up each required child in a fixed order. It builds the instance only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor, so a returned binding never has a null view field.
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

public final class ActivityModifyCompanyContactBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so any other root type fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final EditTextClearVIew etContactName;

  public final EditTextClearVIew etContactPhoneNumber;

  public final EditTextClearVIew etVerifyCode;

  /**
   * Typed only as View and not cast in bind, so any view class carrying this id satisfies the
   * lookup.
   */
  public final View line1;

  public final View line2;

  public final View line3;

  public final RoundTextView tvComplete;

  public final RoundTextView tvFetchVerifyCode;

  public final TextView tvModifyContactTitle;

  private ActivityModifyCompanyContactBinding(ConstraintLayout rootView,
      EditTextClearVIew etContactName, EditTextClearVIew etContactPhoneNumber,
      EditTextClearVIew etVerifyCode, View line1, View line2,
      View line3, RoundTextView tvComplete,
      RoundTextView tvFetchVerifyCode, TextView tvModifyContactTitle) {
    this.rootView = rootView;
    this.etContactName = etContactName;
    this.etContactPhoneNumber = etContactPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvComplete = tvComplete;
    this.tvFetchVerifyCode = tvFetchVerifyCode;
    this.tvModifyContactTitle = tvModifyContactTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityModifyCompanyContactBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityModifyCompanyContactBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the view passed to
    // bind is the layout root rather than the parent, while the parent still supplies layout
    // params; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_modify_company_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityModifyCompanyContactBinding bind(View rootView) {
    int id;
    // Labeled block: each step stores the id before its lookup, so a break leaves id holding the
    // first view that was not found, and the code after the block reports exactly that one.
    missingId: {
      id = R.id.et_contact_name;
      // The cast throws ClassCastException if the view found under this id has a different type.
      EditTextClearVIew etContactName = (EditTextClearVIew) ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_phone_number;
      EditTextClearVIew etContactPhoneNumber = (EditTextClearVIew) ViewBindings.findChildViewById(rootView, id);
      if (etContactPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditTextClearVIew etVerifyCode = (EditTextClearVIew) ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.tv_modify_contact_title;
      TextView tvModifyContactTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModifyContactTitle == null) {
        break missingId;
      }

      return new ActivityModifyCompanyContactBinding((ConstraintLayout) rootView, etContactName,
          etContactPhoneNumber, etVerifyCode, line1, line2, line3, tvComplete, tvFetchVerifyCode,
          tvModifyContactTitle);
    }
    // getResourceName turns the int id into its full name in package:type/name form, so a missing
    // et_verify_code appears in the message as id/et_verify_code under the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
