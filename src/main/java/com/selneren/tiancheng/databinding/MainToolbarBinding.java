/*
 * Binds the main_toolbar layout, whose root is itself a Toolbar, to typed fields for the right
 * image, the left text and the title text. inflate builds the tree and passes it to bind. bind
 * exposes the root both through getRoot and as defaultToolbar, then looks up three children by id.
 * It throws a NullPointerException naming the first id not found.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selneren.tiancheng.R;

public final class MainToolbarBinding implements ViewBinding {
    private final Toolbar rootView;

    public final Toolbar defaultToolbar;

    public final ImageView ivRightBt;

    public final TextView tvLeftText;

    public final TextView tvToolbarTitle;

    private MainToolbarBinding(Toolbar rootView, Toolbar defaultToolbar, ImageView ivRightBt,
            TextView tvLeftText, TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.defaultToolbar = defaultToolbar;
        this.ivRightBt = ivRightBt;
        this.tvLeftText = tvLeftText;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    public static MainToolbarBinding inflate(LayoutInflater inflater) {
        return inflate (inflater, null, false);
    }

    public static MainToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, and addView below does the attaching, so bind gets
        // the Toolbar root and not the parent. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate (R.layout.main_toolbar, parent, false);
        if (attachToParent) {
            parent.addView (root);
        }
        return bind (root);
    }

    public static MainToolbarBinding bind(View rootView) {
        // This cast runs before any lookup, so a root that is not a Toolbar fails with
        // ClassCastException rather than the missing-id error.
        Toolbar defaultToolbar = (Toolbar) rootView;
        int id;
        // A failed lookup leaves this block with id holding the id that was not found. For
        // example, an absent title view leaves R.id.tvToolbarTitle.
        missingId:
        {
            id = R.id.ivRightBt;
            ImageView ivRightBt = ViewBindings.findChildViewById (rootView, id);
            if (ivRightBt != null) {
                // The resource id is tv_leftText while the field is tvLeftText; renaming the id in
                // the layout means changing this line.
                id = R.id.tv_leftText;
                TextView tvLeftText = ViewBindings.findChildViewById (rootView, id);
                if (tvLeftText != null) {
                    id = R.id.tvToolbarTitle;
                    TextView tvToolbarTitle = ViewBindings.findChildViewById (rootView, id);
                    if (tvToolbarTitle != null) {

                        // rootView and defaultToolbar end up referring to the same object.
                        return new MainToolbarBinding ((Toolbar) rootView, defaultToolbar, ivRightBt, tvLeftText, tvToolbarTitle);
                    }
                }
            }
        }
        String missingId2 = rootView.getResources ().getResourceName (id);
        throw new NullPointerException ("Missing required view with ID: ".concat (missingId2));
    }
}
