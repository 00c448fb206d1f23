/*
 * Abstract data-binding type for the advanced-certification screen. It holds typed fields for the
 * company info card, the certification image, the included toolbar binding, and labels for company
 * name, certification time and taxpayer identification. Instances come only from the static
 * inflate and bind methods. The non-deprecated ones pick DataBindingUtil's default component and
 * delegate to the deprecated ones that take a component explicitly. Those pass the
 * activity_advanced_certification layout id to ViewDataBinding, which builds the concrete subclass
 * that is then cast to this type.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAdvancedCertificationBinding extends androidx.databinding.ViewDataBinding {

	/**
	 * The casts in the concrete subclass require this card to be a RoundConstraintLayout in the
	 * layout.
	 */
	public final com.synonor.common.widget.view.widget.RoundConstraintLayout clCompanyInfo;

	public final android.widget.ImageView ivAdvancedCertify;

	/**
	 * This holds the binding for the included toolbar layout, not a view. Its own fields give
	 * access to the toolbar's views.
	 */
	public final com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding toolbarAdvancedCert;

	public final android.widget.TextView tvAdvancedCertifyCompanyName;

	public final android.widget.TextView tvCompanyCertifyTime;

	public final android.widget.TextView tvCompanyName;

	public final android.widget.TextView tvCompanyNameTitle;

	public final android.widget.TextView tvTaxpayerIdentification;

	public final android.widget.TextView tvTaxpayerIdentificationTitle;

	public ActivityAdvancedCertificationBinding(Object _bindingComponent, android.view.View _root,
			int _localFieldCount,
			com.synonor.common.widget.view.widget.RoundConstraintLayout clCompanyInfo,
			android.widget.ImageView ivAdvancedCertify,
			com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding toolbarAdvancedCert,
			android.widget.TextView tvAdvancedCertifyCompanyName,
			android.widget.TextView tvCompanyCertifyTime,
			android.widget.TextView tvCompanyName,
			android.widget.TextView tvCompanyNameTitle,
			android.widget.TextView tvTaxpayerIdentification,
			android.widget.TextView tvTaxpayerIdentificationTitle) {
		// Only references are stored here. The base constructor records the component, the root
		// and the number of observed local fields.
		super(_bindingComponent, _root, _localFieldCount);
		this.clCompanyInfo = clCompanyInfo;
		this.ivAdvancedCertify = ivAdvancedCertify;
		this.toolbarAdvancedCert = toolbarAdvancedCert;
		this.tvAdvancedCertifyCompanyName = tvAdvancedCertifyCompanyName;
		this.tvCompanyCertifyTime = tvCompanyCertifyTime;
		this.tvCompanyName = tvCompanyName;
		this.tvCompanyNameTitle = tvCompanyNameTitle;
		this.tvTaxpayerIdentification = tvTaxpayerIdentification;
		this.tvTaxpayerIdentificationTitle = tvTaxpayerIdentificationTitle;
	}

	@NonNull
	public static ActivityAdvancedCertificationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Forwarding with the default component means every inflate path ends in inflateInternal
		// with the same layout id.
		return inflate(inflater, root, attachToRoot,
			androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityAdvancedCertificationBinding inflate(@NonNull LayoutInflater inflater) {
		// This passes no parent and no attachment, so the returned root is detached until the
		// caller places it.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	public static ActivityAdvancedCertificationBinding bind(@NonNull View view) {
		// The result comes from the data-binding lookup for this layout and may be null, as the
		// annotation allows.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityAdvancedCertificationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// attachToRoot is passed through to the inflater, so attaching happens during inflation
		// rather than through a separate addView call.
		return (ActivityAdvancedCertificationBinding) ViewDataBinding.inflateInternal(inflater, com.selneren.tiancheng.R.layout.activity_advanced_certification, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static ActivityAdvancedCertificationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (ActivityAdvancedCertificationBinding) ViewDataBinding.inflateInternal(inflater, com.selneren.tiancheng.R.layout.activity_advanced_certification, null, false, component);
	}

	@Nullable
	@Deprecated
	public static ActivityAdvancedCertificationBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The layout id passed here must match the layout the view was inflated from for the cast
		// to this type to hold.
		return (ActivityAdvancedCertificationBinding)bind(component, view, com.selneren.tiancheng.R.layout.activity_advanced_certification);
	}
}
