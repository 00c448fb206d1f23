/*
 * Wraps the views of the ali_binding_phone_num layout. The inflate methods build the view tree and
 * hand its root to bind, which finds four required views under that root by id and passes them to
 * the private constructor. The instance only keeps final references; getRoot returns the same root
 * that bind received.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.synonor.account.R;

import androidx.viewbinding.ViewBindings;

public final class AliBindingPhoneNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final TextView tvSwitchOtherLogin;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AliBindingPhoneNumBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide,
      @NonNull Guideline guide1, @NonNull Guideline guide2,
      @NonNull TextView tvSwitchOtherLogin) {
    this.rootView = rootView;
    this.guide = guide;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.tvSwitchOtherLogin = tvSwitchOtherLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliBindingPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliBindingPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use the parent for layout parameters without attaching;
    // attaching happens just below, and only on request.
    View root = inflater.inflate(R.layout.ali_binding_phone_num, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AliBindingPhoneNumBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found. For example, if guide exists but guide1 does not, the message names guide1 and
    // guide2 is never searched.
    missingId: {
      id = R.id.guide;
      Guideline guide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.tvSwitchOtherLogin;
      TextView tvSwitchOtherLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchOtherLogin == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, after all four children were found.
      return new AliBindingPhoneNumBinding((ConstraintLayout) rootView, guide, guide1, guide2,
          tvSwitchOtherLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
