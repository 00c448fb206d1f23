/*
 * Exposes the ten id-bearing views of item_operate_organizer as typed final fields: one
 * LinearLayout, six UniversalEditViews, a RoundTextView, an ImageView and a TextView. No layout
 * variables are declared, so the binding carries only view references. inflate builds the layout
 * and bind wraps an existing view. Both go through ViewDataBinding with this layout id and either
 * the default or a given component. The concrete subclass fills every field through the
 * constructor.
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

public abstract class ItemOperateOrganizerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOperateSponsorAdd;

  /**
   * The six UniversalEditView fields share one type, so swapping two of them in the constructor
   * would compile but bind the wrong views.
   */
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
   * Typed as ImageView despite the tv prefix, so callers get image-view methods, not text ones.
   */
  @NonNull
  public final ImageView tvOperateSponsorDelete;

  @NonNull
  public final TextView tvOperateSponsorTitle;

  @NonNull
  public final UniversalEditView tvPosition;

  /**
   * Parameters come in field-name order, not layout order. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public ItemOperateOrganizerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOperateSponsorAdd, UniversalEditView tvContactName, UniversalEditView tvEmail,
      UniversalEditView tvFax, UniversalEditView tvFixTelephone, UniversalEditView tvName,
      RoundTextView tvOperateSponsorAdd, ImageView tvOperateSponsorDelete,
      TextView tvOperateSponsorTitle, UniversalEditView tvPosition) {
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
  }

  @NonNull
  public static ItemOperateOrganizerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOperateOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperateOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated view to this binding type.
    return ViewDataBinding.<ItemOperateOrganizerBinding>inflateInternal(inflater, R.layout.item_operate_organizer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOperateOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ItemOperateOrganizerBinding>inflateInternal(inflater, R.layout.item_operate_organizer, null, false, component);
  }

  public static ItemOperateOrganizerBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperateOrganizerBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared ViewDataBinding lookup result is cast to this binding type.
    return (ItemOperateOrganizerBinding)bind(component, view, R.layout.item_operate_organizer);
  }
}
