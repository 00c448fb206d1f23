/*
 * Declares the data-binding type for the pay-deposit dialog layout, with a close image, a rounded
 * send button and title, amount and account text views as public fields. The static factories pass
 * the pay-deposit layout id to the library's inflateInternal or bind, and the library creates the
 * concrete binding subclass and fills these fields from the view tree.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * The class is abstract, so a subclass supplies the dirty tracking and the binding passes for this
 * layout.
 */
public abstract class DialogFragmentPayDepositBinding extends ViewDataBinding {

    /**
     * The views are passed in once by the subclass constructor and are final after that.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAccountBankNameTitle;

    @NonNull
    public final TextView tvAmountCurrentlyPay;

    @NonNull
    public final TextView tvAmountCurrentlyPayTitle;

    @NonNull
    public final TextView tvCompanyNameTitle;

    @NonNull
    public final TextView tvPayDepositTitle;

    /**
     * 汇款账号 XXXXXXXXXXXX
     */
    @NonNull
    public final TextView tvRemittanceAccount;

    /**
     * 我已汇款，发送汇款短信
     */
    @NonNull
    public final RoundTextView tvSendMessages;

    @NonNull
    public final TextView tvSendMsgTitle;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding and sets how many observed fields the
     * subclass tracks.
     */
    public DialogFragmentPayDepositBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClose, TextView tvAccountBankNameTitle,
        TextView tvAmountCurrentlyPay, TextView tvAmountCurrentlyPayTitle,
        TextView tvCompanyNameTitle, TextView tvPayDepositTitle, TextView tvRemittanceAccount,
        RoundTextView tvSendMessages, TextView tvSendMsgTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvAccountBankNameTitle = tvAccountBankNameTitle;
        this.tvAmountCurrentlyPay = tvAmountCurrentlyPay;
        this.tvAmountCurrentlyPayTitle = tvAmountCurrentlyPayTitle;
        this.tvCompanyNameTitle = tvCompanyNameTitle;
        this.tvPayDepositTitle = tvPayDepositTitle;
        this.tvRemittanceAccount = tvRemittanceAccount;
        this.tvSendMessages = tvSendMessages;
        this.tvSendMsgTitle = tvSendMsgTitle;
    }

    @NonNull
    public static DialogFragmentPayDepositBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentPayDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, through the overload that also takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentPayDepositBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout and returns its binding; root and attachToRoot behave as
        // in LayoutInflater.
        return ViewDataBinding.<DialogFragmentPayDepositBinding>inflateInternal(inflater, R.layout.dialog_fragment_pay_deposit, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentPayDepositBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false, so the dialog view is left unattached.
        return ViewDataBinding.<DialogFragmentPayDepositBinding>inflateInternal(inflater, R.layout.dialog_fragment_pay_deposit, null, false, component);
    }

    /**
     * view must be the root of an inflated pay-deposit layout.
     */
    public static DialogFragmentPayDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentPayDepositBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library's bind returns a general ViewDataBinding, and the cast narrows it to this
        // type.
        return (DialogFragmentPayDepositBinding)bind(component, view, R.layout.dialog_fragment_pay_deposit);
    }
}
