/*
 * Abstract data-binding type for the layout_universal_item_select_double layout, exposing its one
 * UniversalSelectDoubleView as viewSelectDouble. The component-free overloads obtain
 * DataBindingUtil's default component and delegate to the deprecated overloads that receive it as
 * Object. Those pass the layout id to ViewDataBinding's inflateInternal or bind, and the
 * data-binding runtime resolves which concrete subclass to build for that id.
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
import com.selneren.tiancheng.widget.universal.widget.UniversalSelectDoubleView;

/**
 * 类描述：(UniversalItemSelectDouble
 */
public abstract class LayoutUniversalItemSelectDoubleBinding extends ViewDataBinding {
    @NonNull
    public final UniversalSelectDoubleView viewSelectDouble;

    /**
     * _localFieldCount sets how many observable fields ViewDataBinding watches;
     * LayoutUniversalItemSelectDoubleBindingImpl gives 0.
     */
    public LayoutUniversalItemSelectDoubleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, UniversalSelectDoubleView viewSelectDouble) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewSelectDouble = viewSelectDouble;
    }

    @NonNull
    public static LayoutUniversalItemSelectDoubleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument overload with DataBindingUtil's default component
        // supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutUniversalItemSelectDoubleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutUniversalItemSelectDoubleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LayoutUniversalItemSelectDoubleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view joins root, but the binding still wraps the
        // layout's own root view.
        return ViewDataBinding.<LayoutUniversalItemSelectDoubleBinding>inflateInternal(inflater, R.layout.layout_universal_item_select_double, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LayoutUniversalItemSelectDoubleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so parent layout params are not applied.
        return ViewDataBinding.<LayoutUniversalItemSelectDoubleBinding>inflateInternal(inflater, R.layout.layout_universal_item_select_double, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static LayoutUniversalItemSelectDoubleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // This cast succeeds only when the runtime maps the layout id to a
        // LayoutUniversalItemSelectDoubleBinding subclass.
        return (LayoutUniversalItemSelectDoubleBinding)bind(component, view, R.layout.layout_universal_item_select_double);
    }
}
