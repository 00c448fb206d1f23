/*
 * Binds the activity_cert_preparation_materials layout. inflate produces the view tree and hands
 * it to bind, which resolves three required children by id and stores them, together with the
 * LinearLayout root, in final fields. If any child is absent, bind throws a NullPointerException
 * naming the first missing id, so the layout and this holder must keep the same ids.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCertPreparationMaterialsBinding implements ViewBinding {
    /**
     * bind casts the view it is given to LinearLayout, so the layout's top element must be one or
     * bind throws ClassCastException.
     */
    private final LinearLayout rootView;

    public final LinearLayout llSocialGroups;

    public final RoundTextView tvReady;

    public final TextView tvSocialGroups;

    private ActivityCertPreparationMaterialsBinding(LinearLayout rootView,
            LinearLayout llSocialGroups, RoundTextView tvReady, TextView tvSocialGroups) {
        this.rootView = rootView;
        this.llSocialGroups = llSocialGroups;
        this.tvReady = tvReady;
        this.tvSocialGroups = tvSocialGroups;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCertPreparationMaterialsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCertPreparationMaterialsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so the parent still
        // supplies layout params. Passing attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_cert_preparation_materials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCertPreparationMaterialsBinding bind(View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.ll_social_groups;
            LinearLayout llSocialGroups = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSocialGroups == null) {
                break missingId;
            }

            id = R.id.tv_ready;
            // The result is cast to RoundTextView. A child with this id but of another class
            // throws ClassCastException instead of the missing-view error.
            RoundTextView tvReady = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReady == null) {
                break missingId;
            }

            id = R.id.tv_social_groups;
            TextView tvSocialGroups = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSocialGroups == null) {
                break missingId;
            }

            // Every child has passed its null check by this point, so all fields of the returned
            // holder are non-null.
            return new ActivityCertPreparationMaterialsBinding((LinearLayout) rootView, llSocialGroups, tvReady, tvSocialGroups);
        }
        // Reached only through a break, with id holding the first child that was not found.
        // getResourceName makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
