/*
 * Declares typed references to the company information form views, including the included
 * toolbar's binding, and static factories that inflate or bind the company info layout through the
 * AndroidX data binding runtime. The constructor only assigns fields passed in by a subclass that
 * maps the inflated tree, so callers use bind or inflate. Each overload without a component
 * argument forwards DataBindingUtil's default component to a deprecated overload. That overload
 * passes the layout resource to ViewDataBinding and casts the result.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.universal.widget.UniversalEditView;
import com.selneren.tiancheng.widget.universal.widget.UniversalSelectDateView;
import com.synonor.common.widget.view.widget.RoundTextView;

public abstract class ActivityCompanyInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btSubmit;

  @NonNull
  public final UniversalEditView etBusinessScope;

  @NonNull
  public final UniversalEditView etCompanyName;

  @NonNull
  public final UniversalEditView etIdentifyNumber;

  @NonNull
  public final UniversalEditView etLegalName;

  @NonNull
  public final UniversalEditView etRegisterAddress;

  @NonNull
  public final UniversalSelectDateView selectBusinessHours;

  /**
   * The included toolbar is exposed as its own binding rather than a view, so its views are
   * reached through this field.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarCompanyInfo;

  public ActivityCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btSubmit, UniversalEditView etBusinessScope, UniversalEditView etCompanyName,
      UniversalEditView etIdentifyNumber, UniversalEditView etLegalName,
      UniversalEditView etRegisterAddress, UniversalSelectDateView selectBusinessHours,
      LayoutDefaultCollapseToolbarBinding toolbarCompanyInfo) {
    // ViewDataBinding receives the root and the count of observable children, and the final view
    // fields are then assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etBusinessScope = etBusinessScope;
    this.etCompanyName = etCompanyName;
    this.etIdentifyNumber = etIdentifyNumber;
    this.etLegalName = etLegalName;
    this.etRegisterAddress = etRegisterAddress;
    this.selectBusinessHours = selectBusinessHours;
    this.toolbarCompanyInfo = toolbarCompanyInfo;
  }

  public static ActivityCompanyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as the company info layout, using the given component or
    // null.
    return (ActivityCompanyInfoBinding)bind(component, view, R.layout.activity_company_info);
  }

  @Deprecated
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCompanyInfoBinding)inflateInternal(inflater, R.layout.activity_company_info, root, attachToRoot, component);
  }

  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and attachToRoot false, so the caller must attach the
    // returned root.
    return (ActivityCompanyInfoBinding)inflateInternal(inflater, R.layout.activity_company_info, null, false, component);
  }
}
