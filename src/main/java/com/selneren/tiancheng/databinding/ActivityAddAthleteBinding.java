/*
 * Declares the typed fields and static entry points for the add-athlete screen's data-binding
 * layout, leaving the update logic to a concrete subclass. The plain inflate and bind overloads
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * the layout id to ViewDataBinding's inflateInternal or bind and cast the result. The toolbar
 * field holds the binding of an included layout, not a view.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddAthleteBinding extends androidx.databinding.ViewDataBinding {

	public final androidx.constraintlayout.widget.ConstraintLayout clAthleteAvatar;

	public final com.synonor.common.widget.view.widget.RoundedImageView ivAthleteAvatar;

	public final androidx.recyclerview.widget.RecyclerView rvAddAthlete;

	public final com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding toolbarAddAthlete;

	public final android.widget.TextView tvRequireValue;

	public final com.synonor.common.widget.view.widget.RoundTextView tvSave;

	public final android.widget.TextView tvTitle;

	/**
	 * _localFieldCount tells the base class how many observed local fields the subclass tracks.
	 * The concrete subclass passes 1, for the included toolbar binding.
	 */
	public ActivityAddAthleteBinding(Object _bindingComponent, android.view.View _root,
			int _localFieldCount,
			androidx.constraintlayout.widget.ConstraintLayout clAthleteAvatar,
			com.synonor.common.widget.view.widget.RoundedImageView ivAthleteAvatar,
			androidx.recyclerview.widget.RecyclerView rvAddAthlete,
			com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding toolbarAddAthlete,
			android.widget.TextView tvRequireValue,
			com.synonor.common.widget.view.widget.RoundTextView tvSave,
			android.widget.TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clAthleteAvatar = clAthleteAvatar;
		this.ivAthleteAvatar = ivAthleteAvatar;
		this.rvAddAthlete = rvAddAthlete;
		this.toolbarAddAthlete = toolbarAddAthlete;
		this.tvRequireValue = tvRequireValue;
		this.tvSave = tvSave;
		this.tvTitle = tvTitle;
	}

	/**
	 * This keeps the caller's attachToRoot and adds the default component, so it lands in the
	 * four-argument inflate below.
	 */
	@NonNull
	public static ActivityAddAthleteBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
			androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityAddAthleteBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Unlike the per-view checks in the view-binding classes, this returns whatever the
	 * data-binding lookup yields for this layout id, and the annotation allows that to be null.
	 */
	@Nullable
	public static ActivityAddAthleteBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityAddAthleteBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// inflateInternal both inflates activity_add_athlete and creates the binding for it. The
		// cast assumes that binding is a subtype of this class.
		return (ActivityAddAthleteBinding) ViewDataBinding.inflateInternal(inflater, com.selneren.tiancheng.R.layout.activity_add_athlete, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static ActivityAddAthleteBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (ActivityAddAthleteBinding) ViewDataBinding.inflateInternal(inflater, com.selneren.tiancheng.R.layout.activity_add_athlete, null, false, component);
	}

	@Nullable
	@Deprecated
	public static ActivityAddAthleteBinding bind(@NonNull View view,
			@Nullable Object component) {
		// This calls ViewDataBinding's static bind(component, view, layoutId), whose parameters
		// are in a different order from this method's, and then casts the result.
		return (ActivityAddAthleteBinding)bind(component, view, com.selneren.tiancheng.R.layout.activity_add_athlete);
	}
}
