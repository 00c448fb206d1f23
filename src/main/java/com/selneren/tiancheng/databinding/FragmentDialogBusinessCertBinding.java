/*
 * Wraps a layout whose root is a LinearLayout holding a single RecyclerView, giving typed access
 * to both. Both inflate overloads end in bind, and bind can also take an already inflated view; it
 * looks the list up by ID under the root and throws if it is absent.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDialogBusinessCertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBusinessCertification;

  private FragmentDialogBusinessCertBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBusinessCertification) {
    this.rootView = rootView;
    this.rvBusinessCertification = rvBusinessCertification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBusinessCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBusinessCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, and bind gets the right view; the attach is then done by hand, which throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(2131558564, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBusinessCertBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the ID
    // that was not found.
    missingId: {
      id = 2131362721;
      RecyclerView rvBusinessCertification = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessCertification == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentDialogBusinessCertBinding((LinearLayout) rootView,
          rvBusinessCertification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
