/*
 * Binds the activity_file_upload layout. bind looks up an image view, a RoundFrameLayout and two
 * text views under a ConstraintLayout root, and the inflate overloads inflate the layout and pass
 * it to bind. The first missing id stops binding with a NullPointerException carrying that id's
 * resource name.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundFrameLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, so each field of a returned object refers to a view that was found.
 */
public final class ActivityFileUploadBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivCertificate;
    public final RoundFrameLayout roundFrameLayout;
    public final TextView tvDes;
    public final RoundTextView tvFileName;

    private ActivityFileUploadBinding(ConstraintLayout rootView, ImageView ivCertificate,
            RoundFrameLayout roundFrameLayout, TextView tvDes, RoundTextView tvFileName) {
        this.rootView = rootView;
        this.ivCertificate = ivCertificate;
        this.roundFrameLayout = roundFrameLayout;
        this.tvDes = tvDes;
        this.tvFileName = tvFileName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFileUploadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFileUploadBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attachment so that root is the layout itself. Attaching is left to
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_file_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFileUploadBinding bind(View rootView) {
        // Each lookup stores its id first so that a missing view can be named in the exception.
        int id;
        // Lookups run in field order and the block exits at the first failure; for example, if
        // both ivCertificate and tvFileName are absent, the error names iv_certificate.
        missingId: {
            id = R.id.iv_certificate;
            ImageView ivCertificate = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCertificate == null) {
                break missingId;
            }

            id = R.id.round_frame_layout;
            RoundFrameLayout roundFrameLayout = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (roundFrameLayout == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            RoundTextView tvFileName = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. The four children were found beneath it,
            // but no lookup checked the root itself.
            return new ActivityFileUploadBinding((ConstraintLayout) rootView, ivCertificate,
                    roundFrameLayout, tvDes, tvFileName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
