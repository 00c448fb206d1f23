/*
 * Looks up the views of the activity_feedback layout and holds them as typed fields, so callers
 * reach each view without calling findViewById themselves. Both inflate overloads end in bind,
 * which is also the entry point when the layout's root view already exists. bind fetches fifteen
 * child views by id in a fixed order and fails with a NullPointerException naming the first id it
 * cannot find, so a returned binding has every field set. The root must be a NestedScrollView,
 * because bind casts it to one.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are built only by bind, through the private constructor, and the final fields are not
 * reassigned after that.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * NestedScrollView.
     */
    private final NestedScrollView rootView;
    public final RoundEditText etDescribeProblem;
    public final ImageView ivDescribeProblem;
    public final ImageView ivProduct;
    public final ImageView ivSelectFeedbackType;
    public final ImageView ivSelectedApp;
    public final ImageView ivSelectedBms;
    public final ImageView ivTcFeedback;
    public final ImageView ivUpdatePic;
    public final RecyclerView rvFeedbackType;
    public final RecyclerView rvUploadImage;
    public final TextView tvFeedbackTip;
    public final RoundTextView tvSubmit;
    public final RoundTextView tvTcApp;
    public final RoundTextView tvTcBms;
    public final TextView tvWordLimit;

    /**
     * Receives views that bind has already checked for null and stores them without further
     * checks.
     */
    private ActivityFeedbackBinding(NestedScrollView rootView,
            RoundEditText etDescribeProblem, ImageView ivDescribeProblem,
            ImageView ivProduct, ImageView ivSelectFeedbackType, ImageView ivSelectedApp,
            ImageView ivSelectedBms, ImageView ivTcFeedback, ImageView ivUpdatePic,
            RecyclerView rvFeedbackType, RecyclerView rvUploadImage, TextView tvFeedbackTip,
            RoundTextView tvSubmit, RoundTextView tvTcApp, RoundTextView tvTcBms,
            TextView tvWordLimit) {
        this.rootView = rootView;
        this.etDescribeProblem = etDescribeProblem;
        this.ivDescribeProblem = ivDescribeProblem;
        this.ivProduct = ivProduct;
        this.ivSelectFeedbackType = ivSelectFeedbackType;
        this.ivSelectedApp = ivSelectedApp;
        this.ivSelectedBms = ivSelectedBms;
        this.ivTcFeedback = ivTcFeedback;
        this.ivUpdatePic = ivUpdatePic;
        this.rvFeedbackType = rvFeedbackType;
        this.rvUploadImage = rvUploadImage;
        this.tvFeedbackTip = tvFeedbackTip;
        this.tvSubmit = tvSubmit;
        this.tvTcApp = tvTcApp;
        this.tvTcBms = tvTcBms;
        this.tvWordLimit = tvWordLimit;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the new root is not attached anywhere and the caller must add
     * getRoot() to a window or container itself.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is always false here and is done by hand below, so root stays the inflated
        // layout's own root; inflate with attachment set would return the parent instead.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view inflated from activity_feedback. A view from another layout fails at the
     * first id it lacks, or with a ClassCastException where a found view has a different type.
     */
    public static ActivityFeedbackBinding bind(View rootView) {
        // Each lookup stores its id first so that a missing view can be named in the exception.
        int id;
        // A failed check breaks out of this labeled block to the single error path below; the
        // block can only end normally through its return.
        missingId: {
            id = R.id.et_describe_problem;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no descendant has the id.
            RoundEditText etDescribeProblem = (RoundEditText) ViewBindings.findChildViewById(rootView, id);
            if (etDescribeProblem == null) {
                break missingId;
            }

            id = R.id.iv_describe_problem;
            ImageView ivDescribeProblem = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDescribeProblem == null) {
                break missingId;
            }

            id = R.id.iv_product;
            ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.iv_select_feedback_type;
            ImageView ivSelectFeedbackType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelectFeedbackType == null) {
                break missingId;
            }

            id = R.id.iv_selected_app;
            ImageView ivSelectedApp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelectedApp == null) {
                break missingId;
            }

            id = R.id.iv_selected_bms;
            ImageView ivSelectedBms = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelectedBms == null) {
                break missingId;
            }

            id = R.id.iv_tc_feedback;
            ImageView ivTcFeedback = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTcFeedback == null) {
                break missingId;
            }

            id = R.id.iv_update_pic;
            ImageView ivUpdatePic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUpdatePic == null) {
                break missingId;
            }

            id = R.id.rv_feedback_type;
            RecyclerView rvFeedbackType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvFeedbackType == null) {
                break missingId;
            }

            id = R.id.rv_upload_image;
            RecyclerView rvUploadImage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvUploadImage == null) {
                break missingId;
            }

            id = R.id.tv_feedback_tip;
            TextView tvFeedbackTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackTip == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            RoundTextView tvSubmit = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_tc_app;
            RoundTextView tvTcApp = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTcApp == null) {
                break missingId;
            }

            id = R.id.tv_tc_bms;
            RoundTextView tvTcBms = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTcBms == null) {
                break missingId;
            }

            id = R.id.tv_word_limit;
            TextView tvWordLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWordLimit == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the cast throws a ClassCastException
            // if the given root is not a NestedScrollView.
            return new ActivityFeedbackBinding((NestedScrollView) rootView, etDescribeProblem,
                    ivDescribeProblem, ivProduct, ivSelectFeedbackType, ivSelectedApp,
                    ivSelectedBms, ivTcFeedback, ivUpdatePic, rvFeedbackType, rvUploadImage,
                    tvFeedbackTip, tvSubmit, tvTcApp, tvTcBms, tvWordLimit);
        }
        // id still holds the lookup that failed, so getResourceName turns it into a readable name
        // in package:id/entry form, for example the entry tv_submit when that was the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
