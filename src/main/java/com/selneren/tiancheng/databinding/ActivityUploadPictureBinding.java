/*
 * Declares the data-binding type for the upload-picture layout, with public fields for a save
 * button, a container frame and the included collapsing toolbar binding. Each static factory ends
 * in the library's inflateInternal or bind with the upload-picture layout id and returns the
 * concrete binding that the library creates.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * The class is abstract, so a subclass supplies the dirty tracking and the binding passes.
 */
public abstract class ActivityUploadPictureBinding extends ViewDataBinding {

    @NonNull
    public final RoundTextView btnSave;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * Holds the included toolbar layout's binding, not a view.
     */
    @NonNull
    public final LayoutDefaultCollapseToolbarBinding toolbarUpdatePic;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
     * subclass tracks.
     */
    public ActivityUploadPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundTextView btnSave, FrameLayout flContainer, LayoutDefaultCollapseToolbarBinding toolbarUpdatePic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.flContainer = flContainer;
        this.toolbarUpdatePic = toolbarUpdatePic;
    }

    @NonNull
    public static ActivityUploadPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUploadPictureBinding>inflateInternal(inflater, R.layout.activity_upload_picture, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityUploadPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUploadPictureBinding>inflateInternal(inflater, R.layout.activity_upload_picture, null, false, component);
    }

    public static ActivityUploadPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a general ViewDataBinding, and the cast narrows it to this type.
        return (ActivityUploadPictureBinding)bind(component, view, R.layout.activity_upload_picture);
    }
}
