/*
 * Abstract data-binding type for the layout_universal_item_select_date layout, exposing its single
 * UniversalSelectDateView as viewSelectDate. The overloads that take no component look up
 * DataBindingUtil's default component and pass it to the deprecated overloads that accept it as
 * Object. Those overloads give the layout id to ViewDataBinding's inflateInternal or bind, and the
 * data-binding runtime chooses the concrete subclass for that id.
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
import com.selneren.tiancheng.widget.universal.widget.UniversalSelectDateView;

/**
 * 类描述：(UniversalItemSelectDate
 */
public abstract class LayoutUniversalItemSelectDateBinding extends ViewDataBinding {
    @NonNull
    public final UniversalSelectDateView viewSelectDate;

    /**
     * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
     * LayoutUniversalItemSelectDateBindingImpl passes 0.
     */
    public LayoutUniversalItemSelectDateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, UniversalSelectDateView viewSelectDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewSelectDate = viewSelectDate;
    }

    @NonNull
    public static LayoutUniversalItemSelectDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument overload called with DataBindingUtil's current default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutUniversalItemSelectDateBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutUniversalItemSelectDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LayoutUniversalItemSelectDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. In every case the returned
        // binding wraps the layout's own root view.
        return ViewDataBinding.<LayoutUniversalItemSelectDateBinding>inflateInternal(inflater, R.layout.layout_universal_item_select_date, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LayoutUniversalItemSelectDateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so parent layout params are not applied and the view is left
        // detached.
        return ViewDataBinding.<LayoutUniversalItemSelectDateBinding>inflateInternal(inflater, R.layout.layout_universal_item_select_date, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static LayoutUniversalItemSelectDateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only if the runtime maps this layout id to a
        // LayoutUniversalItemSelectDateBinding subclass.
        return (LayoutUniversalItemSelectDateBinding)bind(component, view, R.layout.layout_universal_item_select_date);
    }
}
