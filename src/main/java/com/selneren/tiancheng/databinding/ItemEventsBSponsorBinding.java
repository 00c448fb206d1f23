/*
 * Holds typed references to the views of the item_events_b_sponsor layout (a title, add and delete
 * controls and six UniversalEditView fields) and offers static entry points that produce one,
 * either for an already inflated view or by inflating the layout. The overloads without a
 * component parameter supply DataBindingUtil's default component and delegate to the ones that
 * take one. Those pass the layout id to ViewDataBinding's bind or inflateInternal and cast the
 * result to this type. ItemEventsBSponsorBindingImpl fills the fields through the constructor.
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

public abstract class ItemEventsBSponsorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOperateSponsorAdd;

  @NonNull
  public final UniversalEditView tvContactName;

  @NonNull
  public final UniversalEditView tvEmail;

  @NonNull
  public final TextView tvEventsBSponsorTitle;

  @NonNull
  public final UniversalEditView tvFax;

  @NonNull
  public final UniversalEditView tvFixTelephone;

  @NonNull
  public final UniversalEditView tvName;

  @NonNull
  public final RoundTextView tvOperateSponsorAdd;

  @NonNull
  public final ImageView tvOperateSponsorDelete;

  @NonNull
  public final UniversalEditView tvPosition;

  /**
   * Receives views already looked up by the subclass and stores them in parameter order.
   * _localFieldCount goes to ViewDataBinding, and ItemEventsBSponsorBindingImpl passes 0 for it.
   */
  public ItemEventsBSponsorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOperateSponsorAdd, UniversalEditView tvContactName, UniversalEditView tvEmail,
      TextView tvEventsBSponsorTitle, UniversalEditView tvFax, UniversalEditView tvFixTelephone,
      UniversalEditView tvName, RoundTextView tvOperateSponsorAdd, ImageView tvOperateSponsorDelete,
      UniversalEditView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOperateSponsorAdd = llOperateSponsorAdd;
    this.tvContactName = tvContactName;
    this.tvEmail = tvEmail;
    this.tvEventsBSponsorTitle = tvEventsBSponsorTitle;
    this.tvFax = tvFax;
    this.tvFixTelephone = tvFixTelephone;
    this.tvName = tvName;
    this.tvOperateSponsorAdd = tvOperateSponsorAdd;
    this.tvOperateSponsorDelete = tvOperateSponsorDelete;
    this.tvPosition = tvPosition;
  }

  /**
   * Wraps a view previously inflated from item_events_b_sponsor, using the default binding
   * component.
   */
  public static ItemEventsBSponsorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEventsBSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventsBSponsorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for the view. The cast
    // assumes the binding it returns is of this type.
    return (ItemEventsBSponsorBinding)bind(component, view, R.layout.item_events_b_sponsor);
  }

  @Deprecated
  @NonNull
  public static ItemEventsBSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEventsBSponsorBinding)inflateInternal(inflater, R.layout.item_events_b_sponsor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventsBSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventsBSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters are taken from a container, and false keeps the
    // view detached.
    return (ItemEventsBSponsorBinding)inflateInternal(inflater, R.layout.item_events_b_sponsor, null, false, component);
  }
}
