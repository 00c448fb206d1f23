/*
 * Declares the abstract data-binding holder for item_athlete, exposing nine views: two ImageViews,
 * a LinearLayout and six TextViews. Static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins. The twins call
 * ViewDataBinding, which turns the item_athlete layout ID into the concrete binding it returns.
 * The concrete subclass supplies the views through the constructor.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;

public abstract class ItemAthleteBinding extends ViewDataBinding {
  public final ImageView ivAthleteAvatar;

  public final ImageView ivAthleteEdit;

  public final LinearLayout llAthlete;

  public final TextView tvAge;

  public final TextView tvBestResult;

  public final TextView tvBirthday;

  public final TextView tvGoodAtProject;

  public final TextView tvName;

  public final TextView tvNationality;

  /**
   * The views arrive already looked up by the subclass, which passes 0 for _localFieldCount
   * because nothing here is observed.
   */
  public ItemAthleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAthleteAvatar, ImageView ivAthleteEdit, LinearLayout llAthlete, TextView tvAge,
      TextView tvBestResult, TextView tvBirthday, TextView tvGoodAtProject, TextView tvName,
      TextView tvNationality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAthleteAvatar = ivAthleteAvatar;
    this.ivAthleteEdit = ivAthleteEdit;
    this.llAthlete = llAthlete;
    this.tvAge = tvAge;
    this.tvBestResult = tvBestResult;
    this.tvBirthday = tvBirthday;
    this.tvGoodAtProject = tvGoodAtProject;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
  }

  public static ItemAthleteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form lets the library add the root to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAthleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAthleteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates item_athlete and returns the binding created for that layout, typed
    // to the caller's expected class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_athlete, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAthleteBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and false attach: the returned root is detached and its layout_ attributes are
    // not resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_athlete, null, false, component);
  }

  public static ItemAthleteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAthleteBinding bind(View view, Object component) {
    // Works on an already inflated view; the cast assumes the view came from item_athlete, so it
    // resolves to this binding type.
    return (ItemAthleteBinding)bind(component, view, R.layout.item_athlete);
  }
}
