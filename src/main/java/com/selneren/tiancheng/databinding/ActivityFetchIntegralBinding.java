/*
 * Binds the activity_fetch_integral layout, whose root is a NestedScrollView holding a
 * ConstraintLayout with the id root_view. The inflate overloads inflate the layout, optionally add
 * it to a parent, and hand it to bind. bind fetches eleven child views in a fixed order and throws
 * a NullPointerException naming the first id it cannot find. Because the layout has its own
 * root_view id, the names rootView and rootView_ refer to different views in the fields than they
 * do in bind.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.SimpleItemView;
import com.synonor.common.widget.view.widget.RoundFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityFetchIntegralBinding implements ViewBinding {
    /**
     * The NestedScrollView at the top of the layout, returned by getRoot; the trailing underscore
     * keeps it apart from the public rootView field.
     */
    private final NestedScrollView rootView_;
    public final RoundFrameLayout btnUploadImage;
    public final EditText etWebsiteLink;
    public final ImageView ivCertificate;
    /**
     * The child ConstraintLayout found by the root_view id, not the view that getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final RecyclerView rvUploadImage;
    public final SimpleItemView sivCorrespondingScale;
    public final SimpleItemView sivSelectMatch;
    public final SimpleItemView sivSelectType;
    public final TextView tvDes;
    public final TextView tvWebsiteLink;
    /**
     * Held as a plain View, so bind applies no cast to it and accepts a view of any type with that
     * id.
     */
    public final View viewLine;

    /**
     * The first parameter is the scroll root and the fifth is the inner ConstraintLayout; the
     * order must match the call in bind.
     */
    private ActivityFetchIntegralBinding(NestedScrollView rootView_,
            RoundFrameLayout btnUploadImage, EditText etWebsiteLink, ImageView ivCertificate,
            ConstraintLayout rootView, RecyclerView rvUploadImage, SimpleItemView sivCorrespondingScale,
            SimpleItemView sivSelectMatch, SimpleItemView sivSelectType, TextView tvDes,
            TextView tvWebsiteLink, View viewLine) {
        this.rootView_ = rootView_;
        this.btnUploadImage = btnUploadImage;
        this.etWebsiteLink = etWebsiteLink;
        this.ivCertificate = ivCertificate;
        this.rootView = rootView;
        this.rvUploadImage = rvUploadImage;
        this.sivCorrespondingScale = sivCorrespondingScale;
        this.sivSelectMatch = sivSelectMatch;
        this.sivSelectType = sivSelectType;
        this.tvDes = tvDes;
        this.tvWebsiteLink = tvWebsiteLink;
        this.viewLine = viewLine;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView_;
    }

    public static ActivityFetchIntegralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFetchIntegralBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is always false here so the call returns the inflated root itself; when
        // attachToParent is true the root is added afterwards, and parent must not be null.
        View root = inflater.inflate(R.layout.activity_fetch_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inside this method, the parameter rootView is the scroll root and the local rootView_ is the
     * inner ConstraintLayout, the reverse of the field names.
     */
    public static ActivityFetchIntegralBinding bind(View rootView) {
        // Each lookup stores its id first so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btn_upload_image;
            RoundFrameLayout btnUploadImage = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnUploadImage == null) {
                break missingId;
            }

            id = R.id.et_website_link;
            EditText etWebsiteLink = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etWebsiteLink == null) {
                break missingId;
            }

            id = R.id.iv_certificate;
            ImageView ivCertificate = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCertificate == null) {
                break missingId;
            }

            id = R.id.root_view;
            // The lookup searches only the descendants of rootView, so it finds the inner
            // ConstraintLayout and never the NestedScrollView root.
            ConstraintLayout rootView_ = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.rv_upload_image;
            RecyclerView rvUploadImage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvUploadImage == null) {
                break missingId;
            }

            id = R.id.siv_corresponding_scale;
            SimpleItemView sivCorrespondingScale = (SimpleItemView) ViewBindings.findChildViewById(rootView, id);
            if (sivCorrespondingScale == null) {
                break missingId;
            }

            id = R.id.siv_select_match;
            SimpleItemView sivSelectMatch = (SimpleItemView) ViewBindings.findChildViewById(rootView, id);
            if (sivSelectMatch == null) {
                break missingId;
            }

            id = R.id.siv_select_type;
            SimpleItemView sivSelectType = (SimpleItemView) ViewBindings.findChildViewById(rootView, id);
            if (sivSelectType == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_website_link;
            TextView tvWebsiteLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWebsiteLink == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The outer cast requires a
            // NestedScrollView root and throws a ClassCastException otherwise, while rootView_
            // fills the constructor's ConstraintLayout slot.
            return new ActivityFetchIntegralBinding((NestedScrollView) rootView, btnUploadImage,
                    etWebsiteLink, ivCertificate, rootView_, rvUploadImage, sivCorrespondingScale,
                    sivSelectMatch, sivSelectType, tvDes, tvWebsiteLink, viewLine);
        }
        // id still holds the lookup that failed, so the message names that view's resource, for
        // example the view_line entry when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
