package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.universal.widget.UniversalEditView;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Abstract binding for R.layout.item_events_b_organizer, holding twelve views. Several fields
 * share the tv prefix but are not plain TextViews: tvOperateSponsorDelete is an ImageView, and
 * most of the others are UniversalEditView.
 */
public abstract class ItemEventsBOrganizerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOperateSponsorAdd;

  @NonNull
  public final UniversalEditView tvContactName;

  @NonNull
  public final UniversalEditView tvEmail;

  @NonNull
  public final UniversalEditView tvFax;

  @NonNull
  public final UniversalEditView tvFixTelephone;

  @NonNull
  public final UniversalEditView tvName;

  @NonNull
  public final RoundTextView tvOperateSponsorAdd;

  @NonNull
  public final ImageView tvOperateSponsorDelete;

  @NonNull
  public final TextView tvOperateSponsorTitle;

  @NonNull
  public final UniversalEditView tvPosition;

  @NonNull
  public final UniversalEditView tvPromoteDepartment;

  @NonNull
  public final UniversalEditView tvTournamentIntroduction;

  /**
   * The parameters follow the field order, not the index order in sViewsWithIds. A subclass must
   * pass each view in this exact position, because neighbouring parameters share a type and a swap
   * would still compile.
   */
  public ItemEventsBOrganizerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOperateSponsorAdd, UniversalEditView tvContactName, UniversalEditView tvEmail,
      UniversalEditView tvFax, UniversalEditView tvFixTelephone, UniversalEditView tvName,
      RoundTextView tvOperateSponsorAdd, ImageView tvOperateSponsorDelete,
      TextView tvOperateSponsorTitle, UniversalEditView tvPosition,
      UniversalEditView tvPromoteDepartment, UniversalEditView tvTournamentIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOperateSponsorAdd = llOperateSponsorAdd;
    this.tvContactName = tvContactName;
    this.tvEmail = tvEmail;
    this.tvFax = tvFax;
    this.tvFixTelephone = tvFixTelephone;
    this.tvName = tvName;
    this.tvOperateSponsorAdd = tvOperateSponsorAdd;
    this.tvOperateSponsorDelete = tvOperateSponsorDelete;
    this.tvOperateSponsorTitle = tvOperateSponsorTitle;
    this.tvPosition = tvPosition;
    this.tvPromoteDepartment = tvPromoteDepartment;
    this.tvTournamentIntroduction = tvTournamentIntroduction;
  }

  @NonNull
  public static ItemEventsBOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component, so callers never have to pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view
   * @param parent The view group the inflated view may be attached to
   * @param bindingComponent The bindingComponent associated with DataBinding
   * @return The ViewDataBinding corresponding to the inflated layout
   */
  @NonNull
  @Deprecated
  public static ItemEventsBOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The parent supplies layout params for the inflated root, and attachToParent alone decides
    // whether the root is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_events_b_organizer, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemEventsBOrganizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view
   * @param bindingComponent The bindingComponent associated with DataBinding
   * @return The ViewDataBinding corresponding to the inflated layout
   */
  @NonNull
  @Deprecated
  public static ItemEventsBOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root is never attached and gets no layout params derived from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_events_b_organizer, null, false, bindingComponent);
  }

  public static ItemEventsBOrganizerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view to be bound
   * @param bindingComponent The bindingComponent associated with DataBinding
   * @return The ViewDataBinding that is bound to the given view
   */
  @Deprecated
  public static ItemEventsBOrganizerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds when the view was inflated from item_events_b_organizer.
    return (ItemEventsBOrganizerBinding)bind(bindingComponent, view, R.layout.item_events_b_organizer);
  }
}
