/*
 * Keeps references to the four views of a single-text selection row, together with the
 * UniversalItemInfo last assigned. It exposes static inflate and bind factories for the
 * universa_item_select_single_text layout. Each factory without a component argument forwards to a
 * deprecated counterpart using DataBindingUtil.getDefaultComponent(). The concrete subclass
 * implements setUniversalInfo and applies the data to the views.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.universal.UniversalItemInfo;

public abstract class UniversaItemSelectSingleTextBinding extends ViewDataBinding {
    public final ConstraintLayout preferenceWrapper;
    public final TextView tvRequireValue;
    public final TextView tvTitle;
    public final TextView tvValue;
    /**
     * Public and mutable. The subclass setter assigns it, and getUniversalInfo reads it back
     * unchanged, which is null before the first assignment.
     */
    public UniversalItemInfo mUniversalInfo;

    public UniversaItemSelectSingleTextBinding(Object _bindingComponent, View _root,
        int _localFieldCount , ConstraintLayout preferenceWrapper, TextView tvRequireValue,
        TextView tvTitle, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preferenceWrapper = preferenceWrapper;
        this.tvRequireValue = tvRequireValue;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    public abstract void setUniversalInfo(UniversalItemInfo UniversalInfo);

    public UniversalItemInfo getUniversalInfo() {
        return mUniversalInfo;
    }

    public static UniversaItemSelectSingleTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // contributes layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UniversaItemSelectSingleTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<UniversaItemSelectSingleTextBinding>inflateInternal(inflater, R.layout.universa_item_select_single_text, root, attachToRoot, component);
    }

    public static UniversaItemSelectSingleTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UniversaItemSelectSingleTextBinding inflate(LayoutInflater inflater,
        Object component) {
        // With a null parent, the inflated root has no parent layout parameters until the caller
        // adds it to a container.
        return ViewDataBinding.<UniversaItemSelectSingleTextBinding>inflateInternal(inflater, R.layout.universa_item_select_single_text, null, false, component);
    }

    public static UniversaItemSelectSingleTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UniversaItemSelectSingleTextBinding bind(View view,
        Object component) {
        // The cast holds only when view is the root of a universa_item_select_single_text layout.
        return (UniversaItemSelectSingleTextBinding)bind(component, view, R.layout.universa_item_select_single_text);
    }
}
