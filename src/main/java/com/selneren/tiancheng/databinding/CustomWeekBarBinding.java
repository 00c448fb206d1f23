/*
 * Inflates the week bar layout straight into a given parent, makes that parent the binding's root
 * and keeps no references to child views.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;

public final class CustomWeekBarBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private CustomWeekBarBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomWeekBarBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, so parent is the only
        // root this binding can keep.
        inflater.inflate(R.layout.custom_week_bar, parent);
        return bind(parent);
    }

    @NonNull
    public static CustomWeekBarBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null root fails here with the
        // argument's name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CustomWeekBarBinding(rootView);
    }
}
