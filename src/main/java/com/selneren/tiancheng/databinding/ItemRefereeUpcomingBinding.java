/*
 * Gives typed access to the item_referee_upcoming layout: three text views for a name, a start
 * time and a start address, plus a RoundTextView held as tvUpload. inflate builds the view tree
 * from the layout resource, and bind wraps a view that already holds that layout. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, so every path ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.item_referee_upcoming.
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

import com.selneren.tiancheng.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public abstract class ItemRefereeUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRefereeRaceStartAddress;

  @NonNull
  public final TextView tvRefereeRaceStartTime;

  @NonNull
  public final TextView tvRefereeUpcomingName;

  @NonNull
  public final RoundTextView tvUpload;

  /**
   * The subclass passes the views in alphabetical parameter order, which is not the order of its
   * slot table, so a wrong argument order here would silently swap the text views.
   */
  public ItemRefereeUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRefereeRaceStartAddress, TextView tvRefereeRaceStartTime,
      TextView tvRefereeUpcomingName, RoundTextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRefereeRaceStartAddress = tvRefereeRaceStartAddress;
    this.tvRefereeRaceStartTime = tvRefereeRaceStartTime;
    this.tvRefereeUpcomingName = tvRefereeUpcomingName;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ItemRefereeUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRefereeUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRefereeUpcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefereeUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding DataBindingUtil builds for
    // it; root is the parent, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ItemRefereeUpcomingBinding>inflateInternal(inflater, R.layout.item_referee_upcoming, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRefereeUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is left unattached for the caller to
    // place.
    return ViewDataBinding.<ItemRefereeUpcomingBinding>inflateInternal(inflater, R.layout.item_referee_upcoming, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRefereeUpcomingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding for this layout id, and the cast narrows that result
    // to this type.
    return (ItemRefereeUpcomingBinding)bind(component, view, R.layout.item_referee_upcoming);
  }
}
