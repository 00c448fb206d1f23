/*
 * Holds the views of a verification-code row: two EditText fields, etValue and etVerifyCode, the
 * TextViews tvFetchVerifyCode, tvRequireValue and tvTitle, and the wrapper layout. It also holds
 * the current UniversalItemInfo. Static factories inflate universa_item_verify_code or bind an
 * existing view, and the overloads without a component route through
 * DataBindingUtil.getDefaultComponent(). setUniversalInfo is left to the concrete subclass.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.universal.UniversalItemInfo;

public abstract class UniversaItemVerifyCodeBinding extends ViewDataBinding {
    public final EditText etValue;
    public final EditText etVerifyCode;
    public final ConstraintLayout preferenceWrapper;
    public final TextView tvFetchVerifyCode;
    public final TextView tvRequireValue;
    public final TextView tvTitle;
    /**
     * Nothing in this class watches this field. Assigning it directly skips the dirty flag, so no
     * rebind is requested; only the subclass setter triggers one.
     */
    public UniversalItemInfo mUniversalInfo;

    public UniversaItemVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etValue, EditText etVerifyCode, ConstraintLayout preferenceWrapper,
        TextView tvFetchVerifyCode, TextView tvRequireValue, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etValue = etValue;
        this.etVerifyCode = etVerifyCode;
        this.preferenceWrapper = preferenceWrapper;
        this.tvFetchVerifyCode = tvFetchVerifyCode;
        this.tvRequireValue = tvRequireValue;
        this.tvTitle = tvTitle;
    }

    public abstract void setUniversalInfo(UniversalItemInfo UniversalInfo);

    public UniversalItemInfo getUniversalInfo() {
        return mUniversalInfo;
    }

    public static UniversaItemVerifyCodeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UniversaItemVerifyCodeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated tree joins root; with false, root only shapes
        // the layout parameters.
        return ViewDataBinding.<UniversaItemVerifyCodeBinding>inflateInternal(inflater, R.layout.universa_item_verify_code, root, attachToRoot, component);
    }

    public static UniversaItemVerifyCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UniversaItemVerifyCodeBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent, so the caller must place the returned root view in a container.
        return ViewDataBinding.<UniversaItemVerifyCodeBinding>inflateInternal(inflater, R.layout.universa_item_verify_code, null, false, component);
    }

    public static UniversaItemVerifyCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UniversaItemVerifyCodeBinding bind(View view,
        Object component) {
        // Assumes view is the root of a universa_item_verify_code layout.
        return (UniversaItemVerifyCodeBinding)bind(component, view, R.layout.universa_item_verify_code);
    }
}
