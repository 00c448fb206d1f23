/*
 * Binds a marker layout whose constraint-layout root holds three label images, a date text and
 * three value texts named offline, online and szxd. The inflate methods create the tree and hand
 * it to bind. bind checks seven child ids in a fixed order and either returns a binding holding
 * all seven views or throws a NullPointerException naming the first id that is absent.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selneren.tiancheng.R;

/**
 * The binding is final and immutable; its fields are set once from views that bind found.
 */
public final class CustomMarkerViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each label image goes with the text view of the same name, offline, online or szxd.
     */
    @NonNull
    public final ImageView ivMarkerOfflineLabel;

    @NonNull
    public final ImageView ivMarkerOnlineLabel;

    @NonNull
    public final ImageView ivMarkerSzxdLabel;

    /**
     * The date text is found in the same pass as the other six views.
     */
    @NonNull
    public final TextView tvMarkerDate;

    @NonNull
    public final TextView tvMarkerOffline;

    @NonNull
    public final TextView tvMarkerOnline;

    @NonNull
    public final TextView tvMarkerSzxd;

    /**
     * Only bind calls this constructor, after all seven lookups have succeeded.
     */
    private CustomMarkerViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ivMarkerOfflineLabel, @NonNull ImageView ivMarkerOnlineLabel,
        @NonNull ImageView ivMarkerSzxdLabel, @NonNull TextView tvMarkerDate,
        @NonNull TextView tvMarkerOffline, @NonNull TextView tvMarkerOnline,
        @NonNull TextView tvMarkerSzxd) {
        this.rootView = rootView;
        this.ivMarkerOfflineLabel = ivMarkerOfflineLabel;
        this.ivMarkerOnlineLabel = ivMarkerOnlineLabel;
        this.ivMarkerSzxdLabel = ivMarkerSzxdLabel;
        this.tvMarkerDate = tvMarkerDate;
        this.tvMarkerOffline = tvMarkerOffline;
        this.tvMarkerOnline = tvMarkerOnline;
        this.tvMarkerSzxd = tvMarkerSzxd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns this layout's root, not parent.
        View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
        // Because attaching is manual, attachToParent true with a null parent fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the marker layout's root; child views are searched beneath it.
     */
    @NonNull
    public static CustomMarkerViewBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        // Stops at the first gap: if the three images, the date and the offline text are found but
        // tv_marker_online is not, id is left at R.id.tv_marker_online and tv_marker_szxd is never
        // looked up.
        missingId: {
            id = R.id.iv_marker_offline_label;
            ImageView ivMarkerOfflineLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivMarkerOfflineLabel == null) {
                break missingId;
            }

            id = R.id.iv_marker_online_label;
            ImageView ivMarkerOnlineLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivMarkerOnlineLabel == null) {
                break missingId;
            }

            id = R.id.iv_marker_szxd_label;
            ImageView ivMarkerSzxdLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivMarkerSzxdLabel == null) {
                break missingId;
            }

            id = R.id.tv_marker_date;
            TextView tvMarkerDate = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkerDate == null) {
                break missingId;
            }

            id = R.id.tv_marker_offline;
            TextView tvMarkerOffline = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkerOffline == null) {
                break missingId;
            }

            id = R.id.tv_marker_online;
            TextView tvMarkerOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkerOnline == null) {
                break missingId;
            }

            id = R.id.tv_marker_szxd;
            TextView tvMarkerSzxd = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkerSzxd == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a ConstraintLayout.
            return new CustomMarkerViewBinding((ConstraintLayout) rootView, ivMarkerOfflineLabel,
                    ivMarkerOnlineLabel, ivMarkerSzxdLabel, tvMarkerDate, tvMarkerOffline,
                    tvMarkerOnline, tvMarkerSzxd);
        }
        // The thrown message carries the full resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
