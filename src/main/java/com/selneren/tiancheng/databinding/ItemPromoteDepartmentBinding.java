/*
 * Gives typed access to the eleven child views of the item_promote_department layout on the data
 * binding base class. It uses the same field names as the sponsor item's binding and adds
 * tvPromoteDepartmentIntroduce. The two classes share no supertype beyond ViewDataBinding. Every
 * static factory calls ViewDataBinding with this layout's id, and the concrete binding it returns
 * fills these fields through the constructor. The overloads without a component pass
 * DataBindingUtil's default component.
 */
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

public abstract class ItemPromoteDepartmentBinding extends ViewDataBinding {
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

  /**
   * An ImageView despite the tv prefix; treating it as a TextView would fail.
   */
  @NonNull
  public final ImageView tvOperateSponsorDelete;

  @NonNull
  public final TextView tvOperateSponsorTitle;

  @NonNull
  public final UniversalEditView tvPosition;

  /**
   * The one field the sponsor item lacks; the concrete binding reads it from slot 10.
   */
  @NonNull
  public final UniversalEditView tvPromoteDepartmentIntroduce;

  /**
   * Stores the views as given; it does no lookup or null check.
   */
  public ItemPromoteDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOperateSponsorAdd, UniversalEditView tvContactName,
      UniversalEditView tvEmail, UniversalEditView tvFax, UniversalEditView tvFixTelephone,
      UniversalEditView tvName, RoundTextView tvOperateSponsorAdd, ImageView tvOperateSponsorDelete,
      TextView tvOperateSponsorTitle, UniversalEditView tvPosition,
      UniversalEditView tvPromoteDepartmentIntroduce) {
    // _localFieldCount sizes the base class's observer table; 0 is passed because nothing is
    // observed.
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
    this.tvPromoteDepartmentIntroduce = tvPromoteDepartmentIntroduce;
  }

  @NonNull
  public static ItemPromoteDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The default component comes from DataBindingUtil and is null unless one was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoteDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is non-null its layout params are applied to the root; the root is added to
    // parent only if attachToParent is true.
    return ViewDataBinding.<ItemPromoteDepartmentBinding>inflateInternal(inflater, R.layout.item_promote_department, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPromoteDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoteDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout params, and the caller must attach the root.
    return ViewDataBinding.<ItemPromoteDepartmentBinding>inflateInternal(inflater, R.layout.item_promote_department, null, false, component);
  }

  @NonNull
  public static ItemPromoteDepartmentBinding bind(@NonNull View view) {
    // The view must come from item_promote_department, since the lookup is keyed on that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoteDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base lookup picking the binding class by this layout id.
    return (ItemPromoteDepartmentBinding)bind(component, view, R.layout.item_promote_department);
  }
}
