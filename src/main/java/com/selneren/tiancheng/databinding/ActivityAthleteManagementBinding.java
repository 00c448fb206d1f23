/*
 * Declares the typed views of an athlete-management screen, an included toolbar binding, and one
 * bound variable, an AthleteBean held in mInfo. The static inflate and bind overloads all reach
 * inflateInternal or bind with the same layout resource id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. getInfo reads mInfo directly,
 * and setInfo is left to the concrete subclass, which decides what storing a new bean triggers.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.selneren.tiancheng.bean.marathon.AthleteBean;
import com.synonor.common.widget.view.widget.RoundTextView;

public abstract class ActivityAthleteManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout athleteManager;

  @NonNull
  public final ConstraintLayout clAthleteNoData;

  @NonNull
  public final ImageView ivAthleteManager;

  @NonNull
  public final LinearLayout llAthlete;

  /**
   * This field is public, mutable and nullable: it stays null until setInfo or setVariable stores
   * a bean.
   */
  @Nullable
  public AthleteBean mInfo;

  /**
   * This is the included toolbar's binding rather than a View, so the toolbar's inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarAthleteManager;

  @NonNull
  public final RoundTextView tvAdd;

  @NonNull
  public final TextView tvAthleteManager;

  @NonNull
  public final TextView tvAthleteNumber;

  @NonNull
  public final ViewPager2 vpAthleteManager;

  public ActivityAthleteManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout athleteManager, ConstraintLayout clAthleteNoData,
      ImageView ivAthleteManager, LinearLayout llAthlete,
      LayoutDefaultCollapseToolbarBinding toolbarAthleteManager, RoundTextView tvAdd,
      TextView tvAthleteManager, TextView tvAthleteNumber, ViewPager2 vpAthleteManager) {
    // The Impl passes 1 as the field count, for the toolbar it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.athleteManager = athleteManager;
    this.clAthleteNoData = clAthleteNoData;
    this.ivAthleteManager = ivAthleteManager;
    this.llAthlete = llAthlete;
    this.toolbarAthleteManager = toolbarAthleteManager;
    this.tvAdd = tvAdd;
    this.tvAthleteManager = tvAthleteManager;
    this.tvAthleteNumber = tvAthleteNumber;
    this.vpAthleteManager = vpAthleteManager;
  }

  @NonNull
  public static ActivityAthleteManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, going through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAthleteManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to anything.
    return (ActivityAthleteManagementBinding) ViewDataBinding.inflateInternal(inflater, 2131558437, null, false, component);
  }

  @NonNull
  public static ActivityAthleteManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAthleteManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params even when attachToRoot is false, and the tree is
    // added to it only when attachToRoot is true.
    return (ActivityAthleteManagementBinding) ViewDataBinding.inflateInternal(inflater, 2131558437, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAthleteManagementBinding bind(@NonNull View view) {
    // Delegates with the value from DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAthleteManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (ActivityAthleteManagementBinding)bind(component, view, 2131558437);
  }

  @Nullable
  public AthleteBean getInfo() {
    // Returns the stored reference as it is, which may be null.
    return mInfo;
  }

  /**
   * The Impl implements this, and its setVariable routes variable id 2 here.
   */
  public abstract void setInfo(@Nullable AthleteBean info);
}
