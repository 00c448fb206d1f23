/*
 * Wraps the root of the workbench layout, which exposes no child views, and builds it either by
 * inflating the layout or from an existing root view.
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

public final class ActivityWorkbenchBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityWorkbenchBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkbenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the new view itself, and parent only supplies layout
        // params; when attachToParent is true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_workbench, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWorkbenchBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not checked at runtime, so a null view is caught here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when rootView is not a ConstraintLayout.
        return new ActivityWorkbenchBinding((ConstraintLayout) rootView);
    }
}
