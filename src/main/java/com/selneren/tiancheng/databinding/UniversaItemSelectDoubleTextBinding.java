/*
 * Holds direct references to the four views of a two-text selection row, plus the current
 * UniversalItemInfo. Its static factories inflate the universa_item_select_double_text layout or
 * bind a view that is already inflated. Overloads without a component argument delegate to their
 * deprecated counterparts, passing DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies setUniversalInfo and the logic that writes data into the views.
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

public abstract class UniversaItemSelectDoubleTextBinding extends ViewDataBinding {
    public final ConstraintLayout preferenceWrapper;
    public final TextView tvRequireValue;
    public final TextView tvTitle;
    public final TextView tvValue;
    /**
     * Written by the subclass's setUniversalInfo before that method marks the binding dirty.
     * getUniversalInfo returns it as is, which is null until a value is set.
     */
    public UniversalItemInfo mUniversalInfo;

    public UniversaItemSelectDoubleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout preferenceWrapper, TextView tvRequireValue, TextView tvTitle,
        TextView tvValue) {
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

    public static UniversaItemSelectDoubleTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UniversaItemSelectDoubleTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned binding's root view itself.
        return ViewDataBinding.<UniversaItemSelectDoubleTextBinding>inflateInternal(inflater, R.layout.universa_item_select_double_text, root, attachToRoot, component);
    }

    public static UniversaItemSelectDoubleTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UniversaItemSelectDoubleTextBinding inflate(LayoutInflater inflater,
        Object component) {
        // Passes a null parent with attach false, so the root view is inflated detached and
        // without parent layout parameters.
        return ViewDataBinding.<UniversaItemSelectDoubleTextBinding>inflateInternal(inflater, R.layout.universa_item_select_double_text, null, false, component);
    }

    public static UniversaItemSelectDoubleTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UniversaItemSelectDoubleTextBinding bind(View view,
        Object component) {
        // The cast assumes view is the root of a universa_item_select_double_text layout.
        return (UniversaItemSelectDoubleTextBinding)bind(component, view, R.layout.universa_item_select_double_text);
    }
}
