/*
 * Holds a certificate image, an inner ConstraintLayout and a description TextView whose top view
 * is a LinearLayout. One child has the id root_view, so the public field rootView names that inner
 * ConstraintLayout while the outer view is kept in rootView_, which getRoot returns. bind resolves
 * the three children by id and throws NullPointerException naming the first one missing; inflate
 * builds the tree and binds it.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.selneren.tiancheng.R;

public final class ItemUploadLayoutBinding implements ViewBinding {
    /**
     * The outer LinearLayout returned by getRoot; a different view from the public rootView field.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView ivCertificate;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDes;

    private ItemUploadLayoutBinding(@NonNull LinearLayout rootView_,
            @NonNull ImageView ivCertificate, @NonNull ConstraintLayout rootView,
            @NonNull TextView tvDes) {
        this.rootView_ = rootView_;
        this.ivCertificate = ivCertificate;
        this.rootView = rootView;
        this.tvDes = tvDes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemUploadLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_certificate;
            ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
            if (ivCertificate == null) {
                break missingId;
            }

            id = R.id.root_view;
            // Held as rootLayout because the parameter rootView here already means the outer view
            // passed in.
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            // The outer view is cast to LinearLayout, and the found ConstraintLayout goes into the
            // public rootView field.
            return new ItemUploadLayoutBinding((LinearLayout) rootView, ivCertificate, rootLayout,
                    tvDes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemUploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the outer LinearLayout is returned; addView then attaches it and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_upload_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
