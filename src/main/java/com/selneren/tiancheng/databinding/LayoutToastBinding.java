/*
 * Wraps the root ConstraintLayout of the layout_toast layout. No child views are bound, so bind
 * only null-checks and casts the root that inflate produces.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;

import java.util.Objects;

public final class LayoutToastBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private LayoutToastBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutToastBinding inflate(LayoutInflater inflater) {
        return inflate (inflater, null, false);
    }

    public static LayoutToastBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so the returned root is the
        // layout's own root and never the parent.
        View root = inflater.inflate (R.layout.layout_toast, parent, false);
        if (attachToParent) {
            parent.addView (root);
        }
        return bind (root);
    }

    public static LayoutToastBinding bind(View rootView) {
        Objects.requireNonNull (rootView, "rootView");
        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new LayoutToastBinding ((ConstraintLayout) rootView);
    }
}
