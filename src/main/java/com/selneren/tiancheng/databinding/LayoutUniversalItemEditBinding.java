/*
 * Abstract data-binding type for the layout_universal_item_edit layout, exposing its one
 * UniversalEditView as viewEdit. Each overload without a component fetches DataBindingUtil's
 * default component and forwards to a deprecated overload that takes it as Object. That overload
 * hands the layout id to ViewDataBinding's inflateInternal or bind, and the data-binding runtime
 * picks the concrete subclass for that id.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.universal.widget.UniversalEditView;

/**
 * 类描述：(UniversalItemEdit
 */
public abstract class LayoutUniversalItemEditBinding extends ViewDataBinding {
    @NonNull
    public final UniversalEditView viewEdit;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track;
     * LayoutUniversalItemEditBindingImpl passes 0.
     */
    public LayoutUniversalItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            UniversalEditView viewEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewEdit = viewEdit;
    }

    @NonNull
    public static LayoutUniversalItemEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Behaves the same as the four-argument overload, using whatever default component
        // DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutUniversalItemEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutUniversalItemEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LayoutUniversalItemEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutUniversalItemEditBinding>inflateInternal(inflater, R.layout.layout_universal_item_edit, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LayoutUniversalItemEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied
        // and the root comes back detached.
        return ViewDataBinding.<LayoutUniversalItemEditBinding>inflateInternal(inflater, R.layout.layout_universal_item_edit, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static LayoutUniversalItemEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the runtime maps this layout id to a
        // LayoutUniversalItemEditBinding subclass.
        return (LayoutUniversalItemEditBinding)bind(component, view, R.layout.layout_universal_item_edit);
    }
}
