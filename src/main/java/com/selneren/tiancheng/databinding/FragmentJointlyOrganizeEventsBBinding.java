/*
 * Holds typed references to the views of the fragment_jointly_organize_events_b layout, including
 * two nested bindings for the toolbar and the send-mail section, and offers static factories that
 * create it. The short inflate and bind overloads fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads. Those pass the fixed layout id to inflateInternal or to
 * the base bind, and the data binding library then builds the concrete subclass, so callers only
 * see this abstract type. Every field is final and set once in the constructor.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundLinearLayout;

public abstract class FragmentJointlyOrganizeEventsBBinding extends ViewDataBinding {
  /**
   * Nested binding of the included send-mail layout; the views inside that include are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutJointlyOrganizeSendMailBinding includeSendMail;

  @NonNull
  public final LinearLayout llApplicationContactInformation;

  @NonNull
  public final LinearLayout llBasicInformation;

  @NonNull
  public final LinearLayout llEventInformation;

  @NonNull
  public final LinearLayout llOperatingDepartmentInformation;

  @NonNull
  public final LinearLayout llStageInformation;

  /**
   * Held as the custom RoundLinearLayout type, so callers get its extra API without a cast.
   */
  @NonNull
  public final RoundLinearLayout llStateOwned;

  /**
   * Nested binding of the included collapsing toolbar layout.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarEventsB;

  @NonNull
  public final TextView tvApplicationContactContent;

  @NonNull
  public final TextView tvBasicContent;

  @NonNull
  public final TextView tvEventInfoContent;

  @NonNull
  public final TextView tvOperatingDepartmentContent;

  @NonNull
  public final TextView tvStageContent;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and the concrete
   * subclass passes 2. The view arguments are stored as given.
   */
  public FragmentJointlyOrganizeEventsBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutJointlyOrganizeSendMailBinding includeSendMail,
      LinearLayout llApplicationContactInformation, LinearLayout llBasicInformation,
      LinearLayout llEventInformation, LinearLayout llOperatingDepartmentInformation,
      LinearLayout llStageInformation, RoundLinearLayout llStateOwned,
      LayoutDefaultCollapseToolbarBinding toolbarEventsB, TextView tvApplicationContactContent,
      TextView tvBasicContent, TextView tvEventInfoContent, TextView tvOperatingDepartmentContent,
      TextView tvStageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSendMail = includeSendMail;
    this.llApplicationContactInformation = llApplicationContactInformation;
    this.llBasicInformation = llBasicInformation;
    this.llEventInformation = llEventInformation;
    this.llOperatingDepartmentInformation = llOperatingDepartmentInformation;
    this.llStageInformation = llStageInformation;
    this.llStateOwned = llStateOwned;
    this.toolbarEventsB = toolbarEventsB;
    this.tvApplicationContactContent = tvApplicationContactContent;
    this.tvBasicContent = tvBasicContent;
    this.tvEventInfoContent = tvEventInfoContent;
    this.tvOperatingDepartmentContent = tvOperatingDepartmentContent;
    this.tvStageContent = tvStageContent;
  }

  @NonNull
  public static FragmentJointlyOrganizeEventsBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJointlyOrganizeEventsBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJointlyOrganizeEventsBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; either way the root is
    // returned wrapped in its binding.
    return ViewDataBinding.<FragmentJointlyOrganizeEventsBBinding>inflateInternal(inflater, R.layout.fragment_jointly_organize_events_b, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJointlyOrganizeEventsBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root comes back detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentJointlyOrganizeEventsBBinding>inflateInternal(inflater, R.layout.fragment_jointly_organize_events_b, null, false, component);
  }

  public static FragmentJointlyOrganizeEventsBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJointlyOrganizeEventsBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast relies on the view being the root of
    // this layout.
    return (FragmentJointlyOrganizeEventsBBinding)bind(component, view, R.layout.fragment_jointly_organize_events_b);
  }
}
