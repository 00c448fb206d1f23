/*
 * Holds typed references to the divider, the right-hand EditText and the left TextView of the
 * layout_simple_item_view layout, so callers skip repeated id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the three children by id in a fixed
 * order and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selneren.tiancheng.R;

public final class LayoutSimpleItemViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View dividerLine;

    public final EditText etRight;

    public final TextView tvLeftText;

    private LayoutSimpleItemViewBinding(ConstraintLayout rootView,
            View dividerLine, EditText etRight, TextView tvLeftText) {
        this.rootView = rootView;
        this.dividerLine = dividerLine;
        this.etRight = etRight;
        this.tvLeftText = tvLeftText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutSimpleItemViewBinding inflate(LayoutInflater inflater) {
        return inflate (inflater, null, false);
    }

    public static LayoutSimpleItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, and attaching is done by addView below, so bind
        // always receives this layout's own root rather than the parent. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate (R.layout.layout_simple_item_view, parent, false);
        if (attachToParent) {
            parent.addView (root);
        }
        return bind (root);
    }

    public static LayoutSimpleItemViewBinding bind(View rootView) {
        int id;
        // Any failed lookup leaves this labeled block with id still set to the id that failed. For
        // example, an absent etRight leaves R.id.etRight in id, and that name goes into the
        // exception message.
        missingId:
        {
            id = R.id.divider_line;
            View dividerLine = ViewBindings.findChildViewById (rootView, id);
            if (dividerLine != null) {
                id = R.id.etRight;
                EditText etRight = ViewBindings.findChildViewById (rootView, id);
                if (etRight != null) {
                    id = R.id.tv_left_text;
                    TextView tvLeftText = ViewBindings.findChildViewById (rootView, id);
                    if (tvLeftText != null) {

                        // A root that is not a ConstraintLayout fails here with ClassCastException
                        // after all three lookups have succeeded.
                        return new LayoutSimpleItemViewBinding ((ConstraintLayout) rootView, dividerLine, etRight, tvLeftText);
                    }
                }
            }
        }
        String missingId2 = rootView.getResources ().getResourceName (id);
        throw new NullPointerException ("Missing required view with ID: ".concat (missingId2));
    }
}
