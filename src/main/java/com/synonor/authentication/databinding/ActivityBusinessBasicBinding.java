/*
 * Binds the activity_business_basic layout to seventeen typed child fields plus its
 * LinearLayoutCompat root. inflate creates the tree and passes it to bind, which fetches each
 * child by id in a fixed order. bind returns the holder only when every lookup succeeds. The
 * llAgree child is not stored as a raw view: it is wrapped through
 * LayoutAgreeAuthAccountPrivacyProtocolBinding.bind and kept as that binding object. The first
 * absent child ends bind with a NullPointerException that names its id.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.authentication.widget.CzItemEditView;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityBusinessBasicBinding implements ViewBinding {
    /**
     * bind casts the view it is given to LinearLayoutCompat, so the layout's top element must be
     * that class or bind throws ClassCastException.
     */
    private final LinearLayoutCompat rootView;

    public final ConstraintLayout clAvatar;

    public final CzItemEditView ievBusinessType;

    public final CzItemEditView ievContactPerson;

    public final CzItemEditView ievContactPhone;

    public final CzItemEditView ievDepositBank;

    public final CzItemEditView ievDepositBankNumber;

    public final CzItemEditView ievOneAccountLoginPassword;

    public final CzItemEditView ievOrganizationDepositBankPhone;

    public final CzItemEditView ievOrganizationEmail;

    public final ImageView ivBusinessTypeHelp;

    public final RoundedImageView ivCompanyAvatar;

    /**
     * Holds a binding object for an included layout, not a View. The included views are reached
     * through this object.
     */
    public final LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree;

    public final LinearLayoutCompat llBusiness;

    public final TextView tvStep;

    public final RoundTextView tvStepNext;

    public final TextView tvStepSplit;

    public final TextView tvStepTotal;

    /**
     * Private, so bind is the only way to build one, and bind calls it only after every lookup has
     * returned non-null.
     */
    private ActivityBusinessBasicBinding(LinearLayoutCompat rootView,
            ConstraintLayout clAvatar, CzItemEditView ievBusinessType,
            CzItemEditView ievContactPerson, CzItemEditView ievContactPhone,
            CzItemEditView ievDepositBank, CzItemEditView ievDepositBankNumber,
            CzItemEditView ievOneAccountLoginPassword,
            CzItemEditView ievOrganizationDepositBankPhone,
            CzItemEditView ievOrganizationEmail, ImageView ivBusinessTypeHelp,
            RoundedImageView ivCompanyAvatar,
            LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree,
            LinearLayoutCompat llBusiness, TextView tvStep, RoundTextView tvStepNext,
            TextView tvStepSplit, TextView tvStepTotal) {
        this.rootView = rootView;
        this.clAvatar = clAvatar;
        this.ievBusinessType = ievBusinessType;
        this.ievContactPerson = ievContactPerson;
        this.ievContactPhone = ievContactPhone;
        this.ievDepositBank = ievDepositBank;
        this.ievDepositBankNumber = ievDepositBankNumber;
        this.ievOneAccountLoginPassword = ievOneAccountLoginPassword;
        this.ievOrganizationDepositBankPhone = ievOrganizationDepositBankPhone;
        this.ievOrganizationEmail = ievOrganizationEmail;
        this.ivBusinessTypeHelp = ivBusinessTypeHelp;
        this.ivCompanyAvatar = ivCompanyAvatar;
        this.llAgree = llAgree;
        this.llBusiness = llBusiness;
        this.tvStep = tvStep;
        this.tvStepNext = tvStepNext;
        this.tvStepSplit = tvStepSplit;
        this.tvStepTotal = tvStepTotal;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActivityBusinessBasicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBusinessBasicBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so the parent still
        // supplies layout params. Passing attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_business_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBusinessBasicBinding bind(View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The order of the lookups decides which id is reported. For example, if cl_avatar and
            // tv_step are both missing, the message names cl_avatar because it is checked first.
            id = R.id.cl_avatar;
            ConstraintLayout clAvatar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAvatar == null) {
                break missingId;
            }

            id = R.id.iev_business_type;
            // The result is cast to CzItemEditView. A child that has this id but is a different
            // class causes a ClassCastException here, not the missing-view error.
            CzItemEditView ievBusinessType = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (ievBusinessType == null) {
                break missingId;
            }

            id = R.id.iev_contact_person;
            CzItemEditView ievContactPerson = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (ievContactPerson == null) {
                break missingId;
            }

            id = R.id.iev_contact_phone;
            CzItemEditView ievContactPhone = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (ievContactPhone == null) {
                break missingId;
            }

            id = R.id.iev_deposit_bank;
            CzItemEditView ievDepositBank = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (ievDepositBank == null) {
                break missingId;
            }

            id = R.id.iev_deposit_bank_number;
            CzItemEditView ievDepositBankNumber = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (ievDepositBankNumber == null) {
                break missingId;
            }

            id = R.id.iev_one_account_login_password;
            CzItemEditView ievOneAccountLoginPassword = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (ievOneAccountLoginPassword == null) {
                break missingId;
            }

            // This id is written in camelCase, unlike the ids around it, and must match the
            // layout's declaration exactly.
            id = R.id.ievOrganizationDepositBankPhone;
            CzItemEditView ievOrganizationDepositBankPhone = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (ievOrganizationDepositBankPhone == null) {
                break missingId;
            }

            id = R.id.iev_organization_email;
            CzItemEditView ievOrganizationEmail = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (ievOrganizationEmail == null) {
                break missingId;
            }

            id = R.id.iv_business_type_help;
            ImageView ivBusinessTypeHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBusinessTypeHelp == null) {
                break missingId;
            }

            id = R.id.iv_company_avatar;
            RoundedImageView ivCompanyAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCompanyAvatar == null) {
                break missingId;
            }

            id = R.id.llAgree;
            // Fetched as a plain View because only the included layout's root is needed here. If
            // it is null, the error names llAgree's id before the nested bind ever runs.
            View llAgree = ViewBindings.findChildViewById(rootView, id);
            if (llAgree == null) {
                break missingId;
            }
            // Any exception thrown inside this nested bind propagates unchanged and does not pass
            // through the missingId handler below.
            LayoutAgreeAuthAccountPrivacyProtocolBinding binding_llAgree = LayoutAgreeAuthAccountPrivacyProtocolBinding.bind(llAgree);

            id = R.id.ll_business;
            LinearLayoutCompat llBusiness = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llBusiness == null) {
                break missingId;
            }

            id = R.id.tv_step;
            TextView tvStep = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.tv_step_next;
            RoundTextView tvStepNext = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStepNext == null) {
                break missingId;
            }

            id = R.id.tv_step_split;
            TextView tvStepSplit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStepSplit == null) {
                break missingId;
            }

            id = R.id.tv_step_total;
            TextView tvStepTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStepTotal == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order. Many share a type
            // (CzItemEditView, TextView), so swapping two would still compile but would put views
            // in the wrong fields.
            return new ActivityBusinessBasicBinding((LinearLayoutCompat) rootView, clAvatar, ievBusinessType, ievContactPerson, ievContactPhone, ievDepositBank, ievDepositBankNumber, ievOneAccountLoginPassword, ievOrganizationDepositBankPhone, ievOrganizationEmail, ivBusinessTypeHelp, ivCompanyAvatar, binding_llAgree, llBusiness, tvStep, tvStepNext, tvStepSplit, tvStepTotal);
        }
        // Reached only through a break, with id holding the first child that was not found.
        // getResourceName turns that int into its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
