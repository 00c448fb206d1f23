/*
 * Gives typed access to the other-basic-info form: six CzItemEditView rows and a save button under
 * a ConstraintLayout root. Both inflate overloads build the tree from
 * R.layout.authentication_fragment_other_basic_info and delegate to bind, which fills every field
 * or throws. A caller holding an instance can therefore use each field without null checks. The
 * order of lookups in bind decides which id is reported when several children are missing.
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

public final class AuthenticationFragmentOtherBasicInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CzItemEditView simArea;

  @NonNull
  public final CzItemEditView simCardNumber;

  @NonNull
  public final CzItemEditView simCompanyName;

  @NonNull
  public final CzItemEditView simCompanyType;

  @NonNull
  public final CzItemEditView simContact;

  @NonNull
  public final CzItemEditView simContactPhone;

  @NonNull
  public final RoundTextView tvSave;

  private AuthenticationFragmentOtherBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CzItemEditView simArea, @NonNull CzItemEditView simCardNumber,
      @NonNull CzItemEditView simCompanyName, @NonNull CzItemEditView simCompanyType,
      @NonNull CzItemEditView simContact, @NonNull CzItemEditView simContactPhone,
      @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.simArea = simArea;
    this.simCardNumber = simCardNumber;
    this.simCompanyName = simCompanyName;
    this.simCompanyType = simCompanyType;
    this.simContact = simContact;
    this.simContactPhone = simContactPhone;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationFragmentOtherBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The returned root is
    // detached, and its own layout_ attributes stay unresolved until it gets a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationFragmentOtherBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if any, is used only to build layout parameters, and
    // the explicit addView below does the attaching. A true attachToParent with a null parent
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.authentication_fragment_other_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationFragmentOtherBasicInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.sim_area;
      CzItemEditView simArea = ViewBindings.findChildViewById(rootView, id);
      if (simArea == null) {
        break missingId;
      }

      id = R.id.sim_card_number;
      CzItemEditView simCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (simCardNumber == null) {
        // Example: if sim_area is found but sim_card_number is not, this break fires with id set
        // to R.id.sim_card_number, and the five later lookups are skipped.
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

      id = R.id.tvSave;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new AuthenticationFragmentOtherBasicInfoBinding((ConstraintLayout) rootView, simArea,
          simCardNumber, simCompanyName, simCompanyType, simContact, simContactPhone, tvSave);
    }
    // Only reached through a break, so id is the first child in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
