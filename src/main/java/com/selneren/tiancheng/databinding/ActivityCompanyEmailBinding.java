/*
 * Gives typed access, through AndroidX view binding, to the company email layout: a
 * ConstraintLayout root holding a SimpleItemView and a RoundTextView. Inflation goes through bind,
 * which looks up both views by id in turn and builds the binding only when both exist.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.SimpleItemView;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCompanyEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleItemView sivCompanyEmail;

  @NonNull
  public final RoundTextView tvModifyCompanyEmail;

  private ActivityCompanyEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleItemView sivCompanyEmail, @NonNull RoundTextView tvModifyCompanyEmail) {
    this.rootView = rootView;
    this.sivCompanyEmail = sivCompanyEmail;
    this.tvModifyCompanyEmail = tvModifyCompanyEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_company_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyEmailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.siv_company_email;
      SimpleItemView sivCompanyEmail = (SimpleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivCompanyEmail == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so on failure it names the first view that is
      // absent; if the item view is found but the button is not, the message names
      // tv_modify_company_email.
      id = R.id.tv_modify_company_email;
      RoundTextView tvModifyCompanyEmail = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModifyCompanyEmail == null) {
        break missingId;
      }

      return new ActivityCompanyEmailBinding((ConstraintLayout) rootView, sivCompanyEmail,
          tvModifyCompanyEmail);
    }
    // Resolves the failing id to its resource name, so the NullPointerException message reads
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
