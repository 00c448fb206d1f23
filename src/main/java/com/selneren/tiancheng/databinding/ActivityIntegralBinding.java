/*
 * Declares the typed view fields of the activity_integral layout for the data binding library,
 * which builds the object from a concrete subclass for the layout id. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_integral. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The sixteen view fields are marked @NonNull and set once
 * in the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

/**
 * Abstract: instances come from ActivityIntegralBindingImpl, which maps the inflated views and
 * passes them to the constructor below.
 */
public abstract class ActivityIntegralBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clIntegral;

  @NonNull
  public final Toolbar detailToolbarIntegral;

  @NonNull
  public final RoundedImageView ivIntegralAvatar;

  @NonNull
  public final ImageView ivIntegralQuestion;

  @NonNull
  public final LinearLayout llCommitHistoryTitle;

  @NonNull
  public final RecyclerView rvIntegral;

  @NonNull
  public final Toolbar toolbarIntegral;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAllState;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvCurrentIntegral;

  @NonNull
  public final RoundTextView tvFetchIntegral;

  @NonNull
  public final TextView tvIntegralName;

  @NonNull
  public final TextView tvIntegralNationalRank;

  @NonNull
  public final TextView tvIntegralNumber;

  /**
   * _localFieldCount is the number of observable local fields the binding tracks;
   * ActivityIntegralBindingImpl passes 0.
   */
  public ActivityIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clIntegral, Toolbar detailToolbarIntegral,
      RoundedImageView ivIntegralAvatar, ImageView ivIntegralQuestion,
      LinearLayout llCommitHistoryTitle, RecyclerView rvIntegral, Toolbar toolbarIntegral,
      CollapsingToolbarLayout toolbarLayout, TextView tvAllState, TextView tvAllType,
      TextView tvCurrentIntegral, RoundTextView tvFetchIntegral, TextView tvIntegralName,
      TextView tvIntegralNationalRank, TextView tvIntegralNumber) {
    // The superclass receives the component and root first; the view fields are then assigned from
    // arguments the caller has already resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clIntegral = clIntegral;
    this.detailToolbarIntegral = detailToolbarIntegral;
    this.ivIntegralAvatar = ivIntegralAvatar;
    this.ivIntegralQuestion = ivIntegralQuestion;
    this.llCommitHistoryTitle = llCommitHistoryTitle;
    this.rvIntegral = rvIntegral;
    this.toolbarIntegral = toolbarIntegral;
    this.toolbarLayout = toolbarLayout;
    this.tvAllState = tvAllState;
    this.tvAllType = tvAllType;
    this.tvCurrentIntegral = tvCurrentIntegral;
    this.tvFetchIntegral = tvFetchIntegral;
    this.tvIntegralName = tvIntegralName;
    this.tvIntegralNationalRank = tvIntegralNationalRank;
    this.tvIntegralNumber = tvIntegralNumber;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component, so the result is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on the library returning the binding created for activity_integral, which is
    // a subclass of this type.
    return (ActivityIntegralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_integral, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the plain view bindings, attachToRoot goes straight to the library, which does any
    // attaching itself.
    return (ActivityIntegralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_integral, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view; the layout id tells the library which binding to build for
    // it.
    return (ActivityIntegralBinding)bind(bindingComponent, view, R.layout.activity_integral);
  }
}
