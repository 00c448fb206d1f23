/*
 * Gives typed access to the organization certification row: its type label, its description text
 * and a rounded certify button. inflate loads the layout and hands it to bind. bind checks the
 * three children in order (button, description, type) and returns a holder only when all are
 * present. The first absent child stops the checks and is reported by resource name in a
 * NullPointerException.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Binding for item_organization_cert: type, description and the certify button.
 */
public final class ItemOrganizationCertBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view passed to bind, after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvCertButton;

  @NonNull
  public final TextView tvOrganizationDescribe;

  @NonNull
  public final TextView tvOrganizationType;

  private ItemOrganizationCertBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView tvCertButton, @NonNull TextView tvOrganizationDescribe, @NonNull TextView tvOrganizationType) {
    this.rootView = rootView;
    this.tvCertButton = tvCertButton;
    this.tvOrganizationDescribe = tvOrganizationDescribe;
    this.tvOrganizationType = tvOrganizationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizationCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizationCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params. Adding the
    // view to the parent happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_organization_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizationCertBinding bind(@NonNull View rootView) {
    // The first missing child is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_cert_button;
      RoundTextView tvCertButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCertButton == null) {
        break missingId;
      }

      id = R.id.tv_organization_describe;
      TextView tvOrganizationDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationDescribe == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is camel case, so the lookup matches only an id declared
      // exactly as tvOrganizationType.
      id = R.id.tvOrganizationType;
      TextView tvOrganizationType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationType == null) {
        break missingId;
      }

      return new ItemOrganizationCertBinding((LinearLayout) rootView, tvCertButton, tvOrganizationDescribe, tvOrganizationType);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
