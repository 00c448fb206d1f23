/*
 * Binds a dialog layout on a rounded constraint root that holds a check box, title and content
 * texts, two rounded text buttons and a further text. inflate builds the view tree and passes it
 * to bind. bind looks up six required children by id in declaration order, then returns a binding
 * holding them or throws a NullPointerException with the resource name of the first id not found.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * 年报提醒弹窗
 */
public final class DialogFragmentAnnualReviewTipsBinding implements ViewBinding {

    /**
     * The root is kept privately and returned through getRoot.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * The check box is the first view bind looks up, so a layout without it fails before any other
     * child is checked.
     */
    @NonNull
    public final CheckBox cb;

    /**
     * 年报提醒弹窗内容
     */
    @NonNull
    public final TextView tvContent;

    /**
     * 立即申报年报
     */
    @NonNull
    public final RoundTextView tvImmediateAnnualReview;

    /**
     * 稍后再说
     */
    @NonNull
    public final RoundTextView tvThinkAgain;

    /**
     * 3天内不在提醒
     */
    @NonNull
    public final TextView tvThreeDay;

    /**
     * 标题
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private, so instances exist only after all six views were found.
     */
    private DialogFragmentAnnualReviewTipsBinding(@NonNull RoundConstraintLayout rootView,
        @NonNull CheckBox cb, @NonNull TextView tvContent,
        @NonNull RoundTextView tvImmediateAnnualReview, @NonNull RoundTextView tvThinkAgain,
        @NonNull TextView tvThreeDay, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cb = cb;
        this.tvContent = tvContent;
        this.tvImmediateAnnualReview = tvImmediateAnnualReview;
        this.tvThinkAgain = tvThinkAgain;
        this.tvThreeDay = tvThreeDay;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent and no attach, the caller must add the returned root to a container itself.
     */
    @NonNull
    public static DialogFragmentAnnualReviewTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentAnnualReviewTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the dialog root, and parent only sets its layout
        // params.
        View root = inflater.inflate(R.layout.dialog_fragment_annual_review_tips, parent, false);
        // addView runs only when asked, and it needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the dialog root; the children are searched beneath it.
     */
    @NonNull
    public static DialogFragmentAnnualReviewTipsBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        // Lookups go cb, tv_content, tv_immediate_annual_review, tv_think_again, tv_three_day,
        // tv_title; if tv_think_again is missing, id stays R.id.tv_think_again and the last two
        // are not checked.
        missingId: {
            id = R.id.cb;
            CheckBox cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_immediate_annual_review;
            RoundTextView tvImmediateAnnualReview = ViewBindings.findChildViewById(rootView, id);
            if (tvImmediateAnnualReview == null) {
                break missingId;
            }

            id = R.id.tv_think_again;
            RoundTextView tvThinkAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvThinkAgain == null) {
                break missingId;
            }

            id = R.id.tv_three_day;
            TextView tvThreeDay = ViewBindings.findChildViewById(rootView, id);
            if (tvThreeDay == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RoundConstraintLayout.
            return new DialogFragmentAnnualReviewTipsBinding((RoundConstraintLayout) rootView, cb,
                    tvContent, tvImmediateAnnualReview, tvThinkAgain, tvThreeDay, tvTitle);
        }
        // The failed id is turned into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
