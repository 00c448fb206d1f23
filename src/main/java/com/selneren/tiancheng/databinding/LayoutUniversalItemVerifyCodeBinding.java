/*
 * Abstract data-binding type for the layout_universal_item_verify_code layout, exposing its single
 * UniversalVerifyCodeView as viewVerifyCode. Overloads without a component read DataBindingUtil's
 * default component and forward to the deprecated overloads that take it as Object. Those
 * overloads pass the layout id to ViewDataBinding's inflateInternal or bind, and the data-binding
 * runtime decides which concrete subclass to create for that id.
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
import com.selneren.tiancheng.widget.universal.widget.UniversalVerifyCodeView;

/**
 * 类描述：(UniversalItemVerifyCode
 */
public abstract class LayoutUniversalItemVerifyCodeBinding extends ViewDataBinding {
    @NonNull
    public final UniversalVerifyCodeView viewVerifyCode;

    /**
     * _localFieldCount is how many observable fields ViewDataBinding tracks here;
     * LayoutUniversalItemVerifyCodeBindingImpl passes 0.
     */
    public LayoutUniversalItemVerifyCodeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, UniversalVerifyCodeView viewVerifyCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewVerifyCode = viewVerifyCode;
    }

    @NonNull
    public static LayoutUniversalItemVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Matches the four-argument overload, called with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutUniversalItemVerifyCodeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutUniversalItemVerifyCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LayoutUniversalItemVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A true attachToRoot adds the inflated view to root, while the binding still wraps the
        // layout's own root.
        return ViewDataBinding.<LayoutUniversalItemVerifyCodeBinding>inflateInternal(inflater, R.layout.layout_universal_item_verify_code, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LayoutUniversalItemVerifyCodeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so parent layout params are skipped and the view stays
        // detached.
        return ViewDataBinding.<LayoutUniversalItemVerifyCodeBinding>inflateInternal(inflater, R.layout.layout_universal_item_verify_code, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static LayoutUniversalItemVerifyCodeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast only holds if the runtime maps the layout id to a
        // LayoutUniversalItemVerifyCodeBinding subclass.
        return (LayoutUniversalItemVerifyCodeBinding)bind(component, view, R.layout.layout_universal_item_verify_code);
    }
}
