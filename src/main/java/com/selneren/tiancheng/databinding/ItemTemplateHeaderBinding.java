/*
 * Holds typed references to a card, three image views and a company-name text under a
 * ConstraintLayout root. Both inflate overloads build the tree and then call bind, which looks up
 * each required child by id in a fixed order and builds the binding only when all five are found.
 * If any lookup returns null, bind turns the id it just tried into its resource name and throws
 * NullPointerException, so a layout missing one of these views fails at bind time rather than at
 * first use.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.selneren.tiancheng.R;

public final class ItemTemplateHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivAdvancedCertification;

    @NonNull
    public final ImageView ivCompanyLogo;

    @NonNull
    public final ImageView ivWorkbenchTop;

    @NonNull
    public final TextView tvCompanyName;

    private ItemTemplateHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull ImageView ivAdvancedCertification, @NonNull ImageView ivCompanyLogo,
            @NonNull ImageView ivWorkbenchTop, @NonNull TextView tvCompanyName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivAdvancedCertification = ivAdvancedCertification;
        this.ivCompanyLogo = ivCompanyLogo;
        this.ivWorkbenchTop = ivWorkbenchTop;
        this.tvCompanyName = tvCompanyName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path while id still
        // holds the id that failed; e.g. if card_view is found but iv_advanced_certification is
        // not, id equals the second id when the break happens.
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.iv_advanced_certification;
            ImageView ivAdvancedCertification = ViewBindings.findChildViewById(rootView, id);
            if (ivAdvancedCertification == null) {
                break missingId;
            }

            id = R.id.iv_company_logo;
            ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivCompanyLogo == null) {
                break missingId;
            }

            id = R.id.iv_workbench_top;
            ImageView ivWorkbenchTop = ViewBindings.findChildViewById(rootView, id);
            if (ivWorkbenchTop == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            // The root passed in must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ItemTemplateHeaderBinding((ConstraintLayout) rootView, cardView,
                    ivAdvancedCertification, ivCompanyLogo, ivWorkbenchTop, tvCompanyName);
        }
        // Reached only through a break; getResourceName gives the full package:type/entry name of
        // the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout's own root comes back rather than parent;
        // attaching happens afterwards through addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_template_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
