/*
 * Declares typed references to a dialog layout's three WheelView pickers, its cancel and determine
 * TextViews, and three TextView/View pairs named for cross-country, hiking and marathon, on top of
 * the data-binding base class. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * both bind overloads end in the base bind, all with the same layout ID. The concrete instance
 * therefore comes from the data-binding machinery, not from this abstract class. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class FragmentDialogMatchTypeBinding extends ViewDataBinding {
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCrossCountry;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvHiking;

  @NonNull
  public final TextView tvMarathon;

  @NonNull
  public final View viewCrossCountry;

  @NonNull
  public final View viewHiking;

  @NonNull
  public final View viewMarathon;

  /**
   * Called by the concrete subclass with views it has already looked up; since the fields are
   * final, the set of views is fixed for the life of the binding.
   */
  public FragmentDialogMatchTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView options1, WheelView options2, WheelView options3, TextView tvCancel,
      TextView tvCrossCountry, TextView tvDetermine, TextView tvHiking, TextView tvMarathon,
      View viewCrossCountry, View viewHiking, View viewMarathon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.tvCancel = tvCancel;
    this.tvCrossCountry = tvCrossCountry;
    this.tvDetermine = tvDetermine;
    this.tvHiking = tvHiking;
    this.tvMarathon = tvMarathon;
    this.viewCrossCountry = viewCrossCountry;
    this.viewHiking = viewHiking;
    this.viewMarathon = viewMarathon;
  }

  @NonNull
  public static FragmentDialogMatchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the layout is inflated with no parent and is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogMatchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogMatchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The same layout ID appears in every inflate and bind overload; changing it in one place only
    // would make inflate and bind resolve different layouts.
    return ViewDataBinding.inflateInternal(inflater, 2131558565, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogMatchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller has to add the returned
    // root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, 2131558565, null, false, component);
  }

  public static FragmentDialogMatchTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogMatchTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view passed in is expected to be the root of
    // the layout with this ID.
    return (FragmentDialogMatchTypeBinding)bind(component, view, 2131558565);
  }
}
