/*
 * Declares the data-binding type for a send-mail layout, exposing a checkbox with its label text,
 * a ConstraintLayout container, a tips text and a RoundTextView as final fields. The short bind
 * and inflate overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which bind or inflate through ViewDataBinding with this layout's id and cast the
 * result. Field values come only from the constructor, which the concrete subclass calls with
 * views taken from its binding array.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public abstract class LayoutJointlyOrganizeSendMailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDeclarationApplicant;

  @NonNull
  public final ConstraintLayout clSendMail;

  @NonNull
  public final TextView tvDeclarationApplicant;

  @NonNull
  public final RoundTextView tvSaveAndSendMail;

  @NonNull
  public final TextView tvTips;

  /**
   * Views are stored by position, so a subclass must pass them in this order; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public LayoutJointlyOrganizeSendMailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbDeclarationApplicant, ConstraintLayout clSendMail,
      TextView tvDeclarationApplicant, RoundTextView tvSaveAndSendMail, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDeclarationApplicant = cbDeclarationApplicant;
    this.clSendMail = clSendMail;
    this.tvDeclarationApplicant = tvDeclarationApplicant;
    this.tvSaveAndSendMail = tvSaveAndSendMail;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LayoutJointlyOrganizeSendMailBinding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutJointlyOrganizeSendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutJointlyOrganizeSendMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and ends up inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutJointlyOrganizeSendMailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to this layout, since the result is cast to this type.
    return (LayoutJointlyOrganizeSendMailBinding)bind(component, view, R.layout.layout_jointly_organize_send_mail);
  }

  @Deprecated
  @NonNull
  public static LayoutJointlyOrganizeSendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root as attachToRoot says and returns its
    // binding.
    return (LayoutJointlyOrganizeSendMailBinding)inflateInternal(inflater, R.layout.layout_jointly_organize_send_mail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutJointlyOrganizeSendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (LayoutJointlyOrganizeSendMailBinding)inflateInternal(inflater, R.layout.layout_jointly_organize_send_mail, null, false, component);
  }
}
