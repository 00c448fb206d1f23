/*
 * Binds the activity_feedback_success layout. bind finds four Guideline views and two text views
 * under a ConstraintLayout root, and the inflate overloads create the layout and then call bind.
 * Lookups run in a fixed order, and the first missing id ends binding with a NullPointerException
 * that names it, so a returned object has all six view fields set.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Created only through bind; getRoot returns the ConstraintLayout that the private constructor
 * receives.
 */
public final class ActivityFeedbackSuccessBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Guideline guideLine1;
    public final Guideline guideLine3;
    public final Guideline guideLine4;
    public final Guideline guideline2;
    public final RoundTextView tvConfirm;
    public final TextView tvManual;

    private ActivityFeedbackSuccessBinding(ConstraintLayout rootView, Guideline guideLine1,
            Guideline guideLine3, Guideline guideLine4, Guideline guideline2,
            RoundTextView tvConfirm, TextView tvManual) {
        this.rootView = rootView;
        this.guideLine1 = guideLine1;
        this.guideLine3 = guideLine3;
        this.guideLine4 = guideLine4;
        this.guideline2 = guideline2;
        this.tvConfirm = tvConfirm;
        this.tvManual = tvManual;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedbackSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFeedbackSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding the view by hand keeps root as the inflated layout, because
        // inflate with attachment returns the parent. parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_feedback_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFeedbackSuccessBinding bind(View rootView) {
        // Each lookup stores its id first so that a missing view can be named in the exception.
        int id;
        // A break from any failed check skips the constructor call and lands on the error path
        // after the block, with id naming the view that was not found.
        missingId: {
            id = R.id.guide_line_1;
            Guideline guideLine1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideLine1 == null) {
                break missingId;
            }

            id = R.id.guide_line_3;
            Guideline guideLine3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideLine3 == null) {
                break missingId;
            }

            id = R.id.guide_line_4;
            Guideline guideLine4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideLine4 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            RoundTextView tvConfirm = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_manual;
            TextView tvManual = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvManual == null) {
                break missingId;
            }

            // Casts the given root, so bind needs a ConstraintLayout root as well as the six
            // children; any other root type throws a ClassCastException.
            return new ActivityFeedbackSuccessBinding((ConstraintLayout) rootView, guideLine1,
                    guideLine3, guideLine4, guideline2, tvConfirm, tvManual);
        }
        // getResourceName resolves the failed id through the root's Resources and throws
        // Resources.NotFoundException itself if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
