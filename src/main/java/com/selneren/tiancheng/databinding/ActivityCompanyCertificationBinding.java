/*
 * Declares typed, non-null references to the views of the company certification form layout,
 * including widgets from the app's universal widget package and the binding of an included
 * collapsing toolbar. It also offers static factories for that layout on the AndroidX data binding
 * runtime. The constructor only stores the views it is given, and a subclass maps them from the
 * inflated tree. The overloads without a component forward to the component-taking overloads with
 * DataBindingUtil's default component. Those pass the layout resource to ViewDataBinding's bind or
 * inflateInternal and cast the result.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.SimpleItemView;
import com.selneren.tiancheng.widget.universal.widget.UniversalEditView;
import com.selneren.tiancheng.widget.universal.widget.UniversalSelectDoubleView;
import com.selneren.tiancheng.widget.universal.widget.UniversalVerifyCodeView;
import com.synonor.common.widget.view.widget.RoundTextView;

public abstract class ActivityCompanyCertificationBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btNextStep;

  @NonNull
  public final FrameLayout containerBusinessLicense;

  @NonNull
  public final UniversalEditView etContactName;

  @NonNull
  public final UniversalEditView etPayeeBankName;

  @NonNull
  public final UniversalEditView etPayeeBankNumber;

  @NonNull
  public final SimpleItemView inputCompanyEmail;

  @NonNull
  public final UniversalSelectDoubleView selectCompanyAddress;

  @NonNull
  public final UniversalVerifyCodeView selectVerifyCode;

  /**
   * Child binding for the included toolbar layout; its lifecycle owner and pending bindings are
   * driven through this parent.
   */
  @NonNull
  public final LayoutDefaultCollapseToolbarBinding toolbarCompanyCert;

  /**
   * Each argument is assigned to the field of the same name, and the local field count tells
   * ViewDataBinding how many observable children to track.
   */
  public ActivityCompanyCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btNextStep, FrameLayout containerBusinessLicense,
      UniversalEditView etContactName, UniversalEditView etPayeeBankName,
      UniversalEditView etPayeeBankNumber, SimpleItemView inputCompanyEmail,
      UniversalSelectDoubleView selectCompanyAddress, UniversalVerifyCodeView selectVerifyCode,
      LayoutDefaultCollapseToolbarBinding toolbarCompanyCert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNextStep = btNextStep;
    this.containerBusinessLicense = containerBusinessLicense;
    this.etContactName = etContactName;
    this.etPayeeBankName = etPayeeBankName;
    this.etPayeeBankNumber = etPayeeBankNumber;
    this.inputCompanyEmail = inputCompanyEmail;
    this.selectCompanyAddress = selectCompanyAddress;
    this.selectVerifyCode = selectVerifyCode;
    this.toolbarCompanyCert = toolbarCompanyCert;
  }

  /**
   * Same as the deprecated overload called with DataBindingUtil's default component, which may be
   * null when none was set.
   */
  public static ActivityCompanyCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompanyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id so the runtime binds the view as that layout.
    return (ActivityCompanyCertificationBinding)bind(component, view, R.layout.activity_company_certification);
  }

  @Deprecated
  public static ActivityCompanyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCompanyCertificationBinding)inflateInternal(inflater, R.layout.activity_company_certification, root, attachToRoot, component);
  }

  public static ActivityCompanyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet in any
    // hierarchy.
    return (ActivityCompanyCertificationBinding)inflateInternal(inflater, R.layout.activity_company_certification, null, false, component);
  }
}
