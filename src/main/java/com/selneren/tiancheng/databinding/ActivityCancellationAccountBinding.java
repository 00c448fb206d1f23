/*
 * Gives typed access, through AndroidX view binding, to the account cancellation layout, whose
 * NestedScrollView root holds one required RoundTextView. Both inflate overloads go through bind,
 * which looks up the button by id and fails at once when the layout lacks it.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCancellationAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundTextView tvConfirmCancellation;

  private ActivityCancellationAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundTextView tvConfirmCancellation) {
    this.rootView = rootView;
    this.tvConfirmCancellation = tvConfirmCancellation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cancellation_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationAccountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.tv_confirm_cancellation;
      RoundTextView tvConfirmCancellation = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCancellation == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so binding a view whose root has another type throws
      // ClassCastException.
      return new ActivityCancellationAccountBinding((NestedScrollView) rootView,
          tvConfirmCancellation);
    }
    // Reached only when the lookup returned null; id still holds the id that was searched, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
