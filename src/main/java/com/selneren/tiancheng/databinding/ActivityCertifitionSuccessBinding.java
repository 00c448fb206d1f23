/*
 * Gives typed access, through AndroidX view binding, to the certification success layout: a
 * LinearLayout root with one required RoundTextView found by id. Both inflate overloads end in
 * bind, which throws NullPointerException naming the id when that view is absent.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCertifitionSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvViewBusiness;

  private ActivityCertifitionSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvViewBusiness) {
    this.rootView = rootView;
    this.tvViewBusiness = tvViewBusiness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertifitionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertifitionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating and attaching are two separate steps here, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_certifition_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertifitionSuccessBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.tv_view_business;
      RoundTextView tvViewBusiness = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewBusiness == null) {
        break missingId;
      }

      // The button is looked up among the root's children, while the root itself is cast to
      // LinearLayout, which throws for any other root type.
      return new ActivityCertifitionSuccessBinding((LinearLayout) rootView, tvViewBusiness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
