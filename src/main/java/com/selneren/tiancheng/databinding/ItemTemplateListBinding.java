/*
 * Holds a RecyclerView and a statistics-title TextView under a LinearLayout root. bind looks both
 * up by id, the RecyclerView first, and throws NullPointerException naming the first one it cannot
 * find; the inflate overloads build the tree, add it to the parent only when asked, and then bind
 * its root.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.selneren.tiancheng.R;

public final class ItemTemplateListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvStatisticsTitle;

    private ItemTemplateListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvStatisticsTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvStatisticsTitle = tvStatisticsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateListBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the view that was not found, which the code after the block
        // turns into a readable resource name.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_statistics_title;
            TextView tvStatisticsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStatisticsTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new ItemTemplateListBinding((LinearLayout) rootView, recyclerView,
                    tvStatisticsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the view comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind searches;
        // addView does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_template_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
