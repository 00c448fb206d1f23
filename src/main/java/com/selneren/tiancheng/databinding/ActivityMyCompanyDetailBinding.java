/*
 * Binds the activity_my_company_detail layout, whose root must be a ConstraintLayout, to five
 * typed child references. inflate always produces the root detached, attaches it only on request,
 * and hands it to bind. bind resolves the children in order and throws with the resource name of
 * the first missing one.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.SimpleItemView;
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyCompanyDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RoundedImageView ivCompanyLogo;

  public final LinearLayout llMyCompany;

  public final SimpleItemView sivCompanyContact;

  public final SimpleItemView sivCompanyEmail;

  /**
   * Maps the child with R.id.view; bind does not cast it, so a view of any type with that id is
   * accepted.
   */
  public final View view;

  private ActivityMyCompanyDetailBinding(ConstraintLayout rootView,
      RoundedImageView ivCompanyLogo, LinearLayout llMyCompany,
      SimpleItemView sivCompanyContact, SimpleItemView sivCompanyEmail,
      View view) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.llMyCompany = llMyCompany;
    this.sivCompanyContact = sivCompanyContact;
    this.sivCompanyEmail = sivCompanyEmail;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMyCompanyDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyCompanyDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the inflated root as the value given
    // to bind.
    View root = inflater.inflate(R.layout.activity_my_company_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyCompanyDetailBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing,
    // e.g. R.id.siv_company_email if only that child is absent.
    missingId: {
      id = R.id.iv_company_logo;
      RoundedImageView ivCompanyLogo = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ll_my_company;
      // Casts throw ClassCastException if a child with this id has a different class than the
      // field declares.
      LinearLayout llMyCompany = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyCompany == null) {
        break missingId;
      }

      id = R.id.siv_company_contact;
      SimpleItemView sivCompanyContact = (SimpleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivCompanyContact == null) {
        break missingId;
      }

      id = R.id.siv_company_email;
      SimpleItemView sivCompanyEmail = (SimpleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivCompanyEmail == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null, so every public field of the result
      // is set.
      return new ActivityMyCompanyDetailBinding((ConstraintLayout) rootView, ivCompanyLogo,
          llMyCompany, sivCompanyContact, sivCompanyEmail, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
