/*
 * Declares typed references for a layout that nests two other bindings, a collapsing toolbar and a
 * send-mail block, alongside five LinearLayout sections, a RoundLinearLayout and five content
 * TextViews. The included layouts are exposed as binding objects rather than views, so callers
 * reach their children through those bindings. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in the base bind, all with one
 * layout ID, so the concrete subclass comes from the data-binding machinery. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

import com.synonor.common.widget.view.widget.RoundLinearLayout;

public abstract class FragmentJointlyOrganizeEventsABinding extends ViewDataBinding {
  /**
   * Binding of the included send-mail layout, not a plain view; the concrete class registers it as
   * a contained binding so that invalidation and rebinding reach it.
   */
  @NonNull
  public final LayoutJointlyOrganizeSendMailBinding includeSendMail;

  @NonNull
  public final LinearLayout llBasicInformation;

  @NonNull
  public final LinearLayout llEventInformation;

  @NonNull
  public final LinearLayout llEventInformationPerson;

  @NonNull
  public final LinearLayout llOperatingDepartmentInformation;

  @NonNull
  public final LinearLayout llStageInformation;

  @NonNull
  public final RoundLinearLayout llStateOwned;

  /**
   * Binding of the included toolbar layout, handled by the concrete class the same way as
   * includeSendMail.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarEventsA;

  @NonNull
  public final TextView tvBasicContent;

  @NonNull
  public final TextView tvEventInfoContent;

  @NonNull
  public final TextView tvEventInfoPersonContent;

  @NonNull
  public final TextView tvOperatingDepartmentContent;

  @NonNull
  public final TextView tvStageContent;

  /**
   * The concrete class passes 2 for _localFieldCount, one local field for each nested binding it
   * observes.
   */
  public FragmentJointlyOrganizeEventsABinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutJointlyOrganizeSendMailBinding includeSendMail,
      LinearLayout llBasicInformation, LinearLayout llEventInformation,
      LinearLayout llEventInformationPerson,
      LinearLayout llOperatingDepartmentInformation, LinearLayout llStageInformation,
      RoundLinearLayout llStateOwned, LayoutDefaultCollapseToolbarBinding toolbarEventsA,
      TextView tvBasicContent, TextView tvEventInfoContent, TextView tvEventInfoPersonContent,
      TextView tvOperatingDepartmentContent, TextView tvStageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSendMail = includeSendMail;
    this.llBasicInformation = llBasicInformation;
    this.llEventInformation = llEventInformation;
    this.llEventInformationPerson = llEventInformationPerson;
    this.llOperatingDepartmentInformation = llOperatingDepartmentInformation;
    this.llStageInformation = llStageInformation;
    this.llStateOwned = llStateOwned;
    this.toolbarEventsA = toolbarEventsA;
    this.tvBasicContent = tvBasicContent;
    this.tvEventInfoContent = tvEventInfoContent;
    this.tvEventInfoPersonContent = tvEventInfoPersonContent;
    this.tvOperatingDepartmentContent = tvOperatingDepartmentContent;
    this.tvStageContent = tvStageContent;
  }

  @NonNull
  public static FragmentJointlyOrganizeEventsABinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the layout is inflated with no parent and is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJointlyOrganizeEventsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJointlyOrganizeEventsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The same layout ID appears in every inflate and bind overload; changing it in one place only
    // would make inflate and bind disagree about the layout.
    return ViewDataBinding.inflateInternal(inflater, 2131558567, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentJointlyOrganizeEventsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false; the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.inflateInternal(inflater, 2131558567, null, false, component);
  }

  public static FragmentJointlyOrganizeEventsABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJointlyOrganizeEventsABinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast to this type, so the view passed in is expected to be the root of
    // the layout with this ID.
    return (FragmentJointlyOrganizeEventsABinding)bind(component, view, 2131558567);
  }
}
