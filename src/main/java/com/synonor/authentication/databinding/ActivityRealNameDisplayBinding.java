/*
 * Wraps the activity_real_name_display layout, whose ConstraintLayout root holds a single view
 * with id layout_real_name. inflate creates the tree first and can attach it to a parent. bind
 * finds that view and builds an ItemOrganizationCertBinding over it, so the screen's content is
 * reached through layoutRealName's own fields.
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

import androidx.viewbinding.ViewBindings;

public final class ActivityRealNameDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemOrganizationCertBinding layoutRealName;

  /**
   * Only bind calls this, with the nested binding already built.
   */
  private ActivityRealNameDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemOrganizationCertBinding layoutRealName) {
    this.rootView = rootView;
    this.layoutRealName = layoutRealName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_real_name;
      // There is only one lookup, so a break here always refers to layout_real_name.
      View layoutRealName = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealName == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight to the caller of this bind.
      ItemOrganizationCertBinding binding_layoutRealName = ItemOrganizationCertBinding.bind(layoutRealName);

      return new ActivityRealNameDisplayBinding((ConstraintLayout) rootView,
          binding_layoutRealName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
