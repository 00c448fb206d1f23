/*
 * Binds the activity_apply_certification layout. inflate builds the view tree and passes it to
 * bind, which looks up four required children by id and keeps them, with the LinearLayout root, in
 * final fields. A child that is absent stops binding with a NullPointerException that names its
 * resource id, so the layout file and this holder must keep the same ids.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityApplyCertificationBinding implements ViewBinding {
    /**
     * bind casts the view it is given to LinearLayout, so the layout's top element must be one or
     * bind throws ClassCastException.
     */
    private final LinearLayout rootView;

    public final ConstraintLayout clRealName;

    public final RecyclerView rvOrganization;

    public final TextView tvCertificationState;

    public final TextView tvOranizationTitle;

    private ActivityApplyCertificationBinding(LinearLayout rootView,
            ConstraintLayout clRealName, RecyclerView rvOrganization, TextView tvCertificationState, TextView tvOranizationTitle) {
        this.rootView = rootView;
        this.clRealName = clRealName;
        this.rvOrganization = rvOrganization;
        this.tvCertificationState = tvCertificationState;
        this.tvOranizationTitle = tvOranizationTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityApplyCertificationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so layout params declared on the root tag are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    public static ActivityApplyCertificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so the parent still
        // supplies layout params. Passing attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_apply_certification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityApplyCertificationBinding bind(View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.cl_real_name;
            ConstraintLayout clRealName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRealName == null) {
                break missingId;
            }

            id = R.id.rv_organization;
            RecyclerView rvOrganization = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvOrganization == null) {
                break missingId;
            }

            id = R.id.tv_certification_state;
            TextView tvCertificationState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCertificationState == null) {
                break missingId;
            }

            id = R.id.tvOranizationTitle;
            TextView tvOranizationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOranizationTitle == null) {
                break missingId;
            }

            // Each child has passed its null check by this point, so every public field of the
            // returned holder is non-null.
            return new ActivityApplyCertificationBinding((LinearLayout) rootView, clRealName, rvOrganization, tvCertificationState, tvOranizationTitle);
        }
        // Reached only through a break, with id holding the first child that was not found.
        // getResourceName turns that int into a readable package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
