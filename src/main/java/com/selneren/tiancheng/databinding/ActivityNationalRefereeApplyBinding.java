/*
 * Declares the view fields of the activity_national_referee_apply layout for the data binding
 * library, plus the static entry points that produce an instance. Each factory calls the library's
 * inflateInternal or bind with this layout's resource id. The library returns a concrete subclass,
 * such as ActivityNationalRefereeApplyBindingImpl, which fills these fields from its view slots.
 * The overloads without a component argument substitute DataBindingUtil.getDefaultComponent(), so
 * every public path ends in one of the deprecated overloads that take a component.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public abstract class ActivityNationalRefereeApplyBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final RoundConstraintLayout clStatus;

  public final RelativeLayout containerNationalReferee;

  public final ImageView ivMiniClose;

  public final ImageView ivNationalReferee;

  public final ImageView ivStatus;

  public final FrameLayout refereeContainer;

  public final RelativeLayout rlNotReview;

  public final RecyclerView rvNationalRefereeApply;

  public final NestedScrollView scrollView;

  public final Toolbar toolbarNationalRefereeApply;

  public final TextView tvNationalRefereeTitle;

  public final TextView tvStatus;

  public final RoundTextView tvSubmitCertification;

  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
   * ActivityNationalRefereeApplyBindingImpl passes 0. The view arguments are assigned in parameter
   * order, so a subclass must supply them in exactly this sequence.
   */
  public ActivityNationalRefereeApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, RoundConstraintLayout clStatus,
      RelativeLayout containerNationalReferee, ImageView ivMiniClose, ImageView ivNationalReferee,
      ImageView ivStatus, FrameLayout refereeContainer, RelativeLayout rlNotReview,
      RecyclerView rvNationalRefereeApply, NestedScrollView scrollView,
      Toolbar toolbarNationalRefereeApply, TextView tvNationalRefereeTitle, TextView tvStatus,
      RoundTextView tvSubmitCertification, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clStatus = clStatus;
    this.containerNationalReferee = containerNationalReferee;
    this.ivMiniClose = ivMiniClose;
    this.ivNationalReferee = ivNationalReferee;
    this.ivStatus = ivStatus;
    this.refereeContainer = refereeContainer;
    this.rlNotReview = rlNotReview;
    this.rvNationalRefereeApply = rvNationalRefereeApply;
    this.scrollView = scrollView;
    this.toolbarNationalRefereeApply = toolbarNationalRefereeApply;
    this.tvNationalRefereeTitle = tvNationalRefereeTitle;
    this.tvStatus = tvStatus;
    this.tvSubmitCertification = tvSubmitCertification;
    this.tvTitle = tvTitle;
  }

  public static ActivityNationalRefereeApplyBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNationalRefereeApplyBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment; the cast relies on the library mapping this
    // layout id to a subclass of this type.
    return (ActivityNationalRefereeApplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_national_referee_apply, null, false, component);
  }

  public static ActivityNationalRefereeApplyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the component form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNationalRefereeApplyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Unlike the view binding classes, root and attachToRoot go straight to the library, which
    // performs any attachment itself.
    return (ActivityNationalRefereeApplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_national_referee_apply, root, attachToRoot, component);
  }

  public static ActivityNationalRefereeApplyBinding bind(View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNationalRefereeApplyBinding bind(View view,
      Object component) {
    // Binds a view tree already inflated from this layout instead of inflating a new one.
    return (ActivityNationalRefereeApplyBinding) ViewDataBinding.bind(component, view, R.layout.activity_national_referee_apply);
  }
}
