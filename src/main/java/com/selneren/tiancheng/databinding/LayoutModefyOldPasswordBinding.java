/*
 * Binds a password field and a divider line whose layout has no root view kept by this binding.
 * inflate therefore inflates the layout straight into parent and binds parent itself, so getRoot
 * returns that parent. bind looks up both children by id, the password field first, and throws
 * NullPointerException naming the first one missing.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.EditTextClearVIew;

public final class LayoutModefyOldPasswordBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final EditTextClearVIew etNewPassword;

    @NonNull
    public final View line2;

    private LayoutModefyOldPasswordBinding(@NonNull View rootView,
            @NonNull EditTextClearVIew etNewPassword, @NonNull View line2) {
        this.rootView = rootView;
        this.etNewPassword = etNewPassword;
        this.line2 = line2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutModefyOldPasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_new_password;
            EditTextClearVIew etNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (etNewPassword == null) {
                break missingId;
            }

            id = R.id.line_2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            // rootView is kept as the plain View passed in, with no cast, so any container holding
            // both children works.
            return new LayoutModefyOldPasswordBinding(rootView, etNewPassword, line2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutModefyOldPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejected up front because the layout is inflated directly into parent and parent then
        // becomes the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why bind then
        // searches parent for them.
        inflater.inflate(R.layout.layout_modefy_old_password, parent);
        return bind(parent);
    }
}
