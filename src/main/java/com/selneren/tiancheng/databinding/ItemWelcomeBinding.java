/*
 * Holds four Guidelines and four ImageViews under a ConstraintLayout root. bind finds the eight
 * children by id in a fixed order, the guides first and then the images, and builds the binding
 * only once every lookup succeeds; the first one absent stops the search and is reported by
 * resource name in a NullPointerException. The inflate overloads create the tree, add it to a
 * parent when asked, and then bind it.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.selneren.tiancheng.R;

public final class ItemWelcomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guidelines are looked up like the images, so each of guide1 to guide4 must carry its id in
     * the layout or bind throws.
     */
    @NonNull
    public final Guideline guide1;

    @NonNull
    public final Guideline guide2;

    @NonNull
    public final Guideline guide3;

    @NonNull
    public final Guideline guide4;

    @NonNull
    public final ImageView ivWelcome1;

    @NonNull
    public final ImageView ivWelcome2;

    @NonNull
    public final ImageView ivWelcome3;

    @NonNull
    public final ImageView ivWelcomeEnter;

    private ItemWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide1,
            @NonNull Guideline guide2, @NonNull Guideline guide3, @NonNull Guideline guide4,
            @NonNull ImageView ivWelcome1, @NonNull ImageView ivWelcome2,
            @NonNull ImageView ivWelcome3, @NonNull ImageView ivWelcomeEnter) {
        this.rootView = rootView;
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.guide3 = guide3;
        this.guide4 = guide4;
        this.ivWelcome1 = ivWelcome1;
        this.ivWelcome2 = ivWelcome2;
        this.ivWelcome3 = ivWelcome3;
        this.ivWelcomeEnter = ivWelcomeEnter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break carries the id that failed; e.g. with
        // guide1 and guide2 present but guide3 absent, the break happens at guide3 and the message
        // names that resource, without any of the images being tried.
        missingId: {
            id = R.id.guide1;
            Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
            if (guide1 == null) {
                break missingId;
            }

            id = R.id.guide2;
            Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
            if (guide2 == null) {
                break missingId;
            }

            id = R.id.guide3;
            Guideline guide3 = ViewBindings.findChildViewById(rootView, id);
            if (guide3 == null) {
                break missingId;
            }

            id = R.id.guide4;
            Guideline guide4 = ViewBindings.findChildViewById(rootView, id);
            if (guide4 == null) {
                break missingId;
            }

            id = R.id.iv_welcome1;
            ImageView ivWelcome1 = ViewBindings.findChildViewById(rootView, id);
            if (ivWelcome1 == null) {
                break missingId;
            }

            id = R.id.iv_welcome2;
            ImageView ivWelcome2 = ViewBindings.findChildViewById(rootView, id);
            if (ivWelcome2 == null) {
                break missingId;
            }

            id = R.id.iv_welcome3;
            ImageView ivWelcome3 = ViewBindings.findChildViewById(rootView, id);
            if (ivWelcome3 == null) {
                break missingId;
            }

            id = R.id.iv_welcome_enter;
            ImageView ivWelcomeEnter = ViewBindings.findChildViewById(rootView, id);
            if (ivWelcomeEnter == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null; the root must be a
            // ConstraintLayout for this cast.
            return new ItemWelcomeBinding((ConstraintLayout) rootView, guide1, guide2, guide3,
                    guide4, ivWelcome1, ivWelcome2, ivWelcome3, ivWelcomeEnter);
        }
        // Builds the message from the id left by the break; getResourceName throws
        // Resources.NotFoundException instead if that id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view has no parent and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; with attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
