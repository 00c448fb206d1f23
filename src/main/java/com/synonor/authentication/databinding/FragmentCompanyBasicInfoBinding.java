/*
 * Exposes the company basic-info form as typed fields: seven CzItemEditView rows plus a save
 * RoundTextView, all under a ConstraintLayout root. The inflate overloads create the tree from
 * R.layout.fragment_company_basic_info and pass it to bind. bind looks each child up by id in a
 * fixed order and constructs the binding only once all eight are present. A layout edit that drops
 * or renames one of these ids therefore fails at bind time rather than leaving a null field.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.authentication.widget.CzItemEditView;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentCompanyBasicInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without callers needing a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CzItemEditView simCompanyEmail;

  @NonNull
  public final CzItemEditView simCompanyName;

  @NonNull
  public final CzItemEditView simCompanyType;

  @NonNull
  public final CzItemEditView simContact;

  @NonNull
  public final CzItemEditView simContactPhone;

  @NonNull
  public final CzItemEditView simDepositBank;

  @NonNull
  public final CzItemEditView simDepositBankNumber;

  @NonNull
  public final RoundTextView tvSave;

  private FragmentCompanyBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CzItemEditView simCompanyEmail, @NonNull CzItemEditView simCompanyName,
      @NonNull CzItemEditView simCompanyType, @NonNull CzItemEditView simContact,
      @NonNull CzItemEditView simContactPhone, @NonNull CzItemEditView simDepositBank,
      @NonNull CzItemEditView simDepositBankNumber, @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.simCompanyEmail = simCompanyEmail;
    this.simCompanyName = simCompanyName;
    this.simCompanyType = simCompanyType;
    this.simContact = simContact;
    this.simContactPhone = simContactPhone;
    this.simDepositBank = simDepositBank;
    this.simDepositBankNumber = simDepositBankNumber;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller places the returned root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching is left to addView below, so
    // inflate returns the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_company_basic_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyBasicInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.sim_company_email;
      CzItemEditView simCompanyEmail = ViewBindings.findChildViewById(rootView, id);
      if (simCompanyEmail == null) {
        // Example: a layout with none of these ids fails here on the first lookup, so the message
        // names sim_company_email even though every other id is missing too.
        break missingId;
      }

      id = R.id.sim_company_name;
      CzItemEditView simCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (simCompanyName == null) {
        break missingId;
      }

      id = R.id.sim_company_type;
      CzItemEditView simCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (simCompanyType == null) {
        break missingId;
      }

      id = R.id.sim_contact;
      CzItemEditView simContact = ViewBindings.findChildViewById(rootView, id);
      if (simContact == null) {
        break missingId;
      }

      id = R.id.sim_contact_phone;
      CzItemEditView simContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (simContactPhone == null) {
        break missingId;
      }

      id = R.id.sim_deposit_bank;
      CzItemEditView simDepositBank = ViewBindings.findChildViewById(rootView, id);
      if (simDepositBank == null) {
        break missingId;
      }

      id = R.id.sim_deposit_bank_number;
      CzItemEditView simDepositBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (simDepositBankNumber == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires a ConstraintLayout root.
      return new FragmentCompanyBasicInfoBinding((ConstraintLayout) rootView, simCompanyEmail,
          simCompanyName, simCompanyType, simContact, simContactPhone, simDepositBank,
          simDepositBankNumber, tvSave);
    }
    // Each failure reports only one id, the first in lookup order. After that entry is restored,
    // the next missing id shows up on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
