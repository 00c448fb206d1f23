/*
 * Binds a dialog layout whose root is a rounded frame holding a header image, a title, a
 * description and cancel and confirm buttons. The inflate methods build the view tree and hand it
 * to bind. bind looks each required child up by id in a fixed order, then either builds the
 * binding from all five views or throws with the name of the first id it could not find.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundFrameLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

/**
 * Instances hold view references found once in bind; nothing is looked up again later.
 */
public final class BaseHeaderImgDialogBinding implements ViewBinding {

    @NonNull
    public final RoundTextView btnCancel;

    @NonNull
    public final RoundTextView btnConfirm;

    /**
     * 头图
     */
    @NonNull
    public final RoundedImageView headerImg;

    /**
     * 文字展示
     */
    @NonNull
    public final TextView tvDesc;

    /**
     * 标题
     */
    @NonNull
    public final TextView tvOrderTitle;

    @NonNull
    private final RoundFrameLayout rootView;

    /**
     * The constructor is private, so a binding exists only after bind has found every child.
     */
    private BaseHeaderImgDialogBinding(@NonNull RoundFrameLayout rootView,
        @NonNull RoundTextView btnCancel, @NonNull RoundTextView btnConfirm,
        @NonNull RoundedImageView headerImg, @NonNull TextView tvDesc,
        @NonNull TextView tvOrderTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.headerImg = headerImg;
        this.tvDesc = tvDesc;
        this.tvOrderTitle = tvOrderTitle;
    }

    @Override
    @NonNull
    public RoundFrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is neither attached nor given layout params from a parent.
     */
    @NonNull
    public static BaseHeaderImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseHeaderImgDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the inflated root itself comes back; parent still shapes its
        // layout params.
        View root = inflater.inflate(R.layout.base_header_img_dialog, parent, false);
        // Attaching is done by hand, so parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseHeaderImgDialogBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        // Lookups run in declaration order; if both buttons exist but header_img is missing, id
        // stays R.id.header_img and tv_desc and tv_order_title are never checked.
        missingId: {
            id = R.id.btn_cancel;
            RoundTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            RoundTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.header_img;
            RoundedImageView headerImg = ViewBindings.findChildViewById(rootView, id);
            if (headerImg == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_order_title;
            TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RoundFrameLayout.
            return new BaseHeaderImgDialogBinding((RoundFrameLayout) rootView, btnCancel,
                    btnConfirm, headerImg, tvDesc, tvOrderTitle);
        }
        // getResourceName turns the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
