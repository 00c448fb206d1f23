/*
 * View binding for the header_home_announcement layout, whose root is itself a TextView exposed by
 * getRoot. No child lookups are made, so bind only checks for null and casts.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;

public final class HeaderHomeAnnouncementBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HeaderHomeAnnouncementBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent only when attachToParent is true. Parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.header_home_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeAnnouncementBinding bind(@NonNull View rootView) {
    // Reports a null argument by name instead of failing inside the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new HeaderHomeAnnouncementBinding((TextView) rootView);
  }
}
