/*
 * View binding for a layout whose root is a `LinearLayout` holding one required title `TextView`.
 * `inflate` builds the view tree and passes it to `bind`. `bind` looks up the child by id and
 * returns the binding, or throws with the resource name of the missing view.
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

/**
 * Binding for fragment_legal_person_dialog.
 */
public final class FragmentLegalPersonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private FragmentLegalPersonDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegalPersonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so `layout_*` attributes on the root view are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalPersonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the returned root is the inflated
    // view itself, not the parent. `parent` must be non-null when `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_legal_person_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalPersonDialogBinding bind(@NonNull View rootView) {
    // The first missing child is reported by its id.
    int id;
    // `id` is assigned before the lookup, so after the break it holds the id that was not found.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws `ClassCastException` when the root view is not a `LinearLayout`.
      return new FragmentLegalPersonDialogBinding((LinearLayout) rootView, tvTitle);
    }
    // `getResourceName` gives the full "package:type/name" form, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
