/*
 * Exposes the five id-bearing views of item_operate_co_organizer as typed final fields: a
 * LinearLayout, a UniversalEditView, a RoundTextView, an ImageView and a TextView. No layout
 * variables are declared, so the binding carries only view references. inflate and bind go through
 * ViewDataBinding with this layout id and either the default component or one the caller passes.
 * The concrete subclass supplies every view through the constructor.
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

public abstract class ItemOperateCoOrganizerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOperateSponsorAdd;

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

  /**
   * Parameters come in field-name order. _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public ItemOperateCoOrganizerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llOperateSponsorAdd, UniversalEditView tvName,
      RoundTextView tvOperateSponsorAdd, ImageView tvOperateSponsorDelete,
      TextView tvOperateSponsorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOperateSponsorAdd = llOperateSponsorAdd;
    this.tvName = tvName;
    this.tvOperateSponsorAdd = tvOperateSponsorAdd;
    this.tvOperateSponsorDelete = tvOperateSponsorDelete;
    this.tvOperateSponsorTitle = tvOperateSponsorTitle;
  }

  @NonNull
  public static ItemOperateCoOrganizerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOperateCoOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperateCoOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated view to this binding type.
    return ViewDataBinding.<ItemOperateCoOrganizerBinding>inflateInternal(inflater, R.layout.item_operate_co_organizer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOperateCoOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ItemOperateCoOrganizerBinding>inflateInternal(inflater, R.layout.item_operate_co_organizer, null, false, component);
  }

  public static ItemOperateCoOrganizerBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperateCoOrganizerBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared ViewDataBinding lookup result is cast to this binding type.
    return (ItemOperateCoOrganizerBinding)bind(component, view, R.layout.item_operate_co_organizer);
  }
}
