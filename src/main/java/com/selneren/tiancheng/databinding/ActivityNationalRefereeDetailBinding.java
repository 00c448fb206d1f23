/*
 * Declares the view fields of the activity_national_referee_detail layout for the data binding
 * library and sends every factory to inflateInternal or bind with that layout's id. All fourteen
 * TextView fields come in value and title pairs, alongside a background image and a nested binding
 * for an included toolbar layout. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplied through the library fills
 * the fields via the constructor.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.R;

public abstract class ActivityNationalRefereeDetailBinding extends ViewDataBinding {
  public final ImageView ivBg;

  /**
   * A binding object for an included layout, not a View; the toolbar's views are reached through
   * that binding rather than through this one.
   */
  public final LayoutDefaultCollapseToolbarBinding toolbarRefereeDetail;

  public final TextView tvCertificateNumber;

  public final TextView tvCertificateNumberTitle;

  public final TextView tvGender;

  public final TextView tvGenderTitle;

  public final TextView tvIdNumber;

  public final TextView tvIdNumberTitle;

  public final TextView tvJudgmentPeriod;

  public final TextView tvJudgmentPeriodTitle;

  public final TextView tvName;

  public final TextView tvNameTitle;

  public final TextView tvProvince;

  public final TextView tvProvinceTitle;

  public final TextView tvRefereeLevel;

  public final TextView tvRefereeLevelTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; the sixteen view arguments are assigned in parameter order, so a subclass must pass
   * them in exactly this sequence.
   */
  public ActivityNationalRefereeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, LayoutDefaultCollapseToolbarBinding toolbarRefereeDetail,
      TextView tvCertificateNumber, TextView tvCertificateNumberTitle, TextView tvGender,
      TextView tvGenderTitle, TextView tvIdNumber, TextView tvIdNumberTitle,
      TextView tvJudgmentPeriod, TextView tvJudgmentPeriodTitle, TextView tvName,
      TextView tvNameTitle, TextView tvProvince, TextView tvProvinceTitle, TextView tvRefereeLevel,
      TextView tvRefereeLevelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.toolbarRefereeDetail = toolbarRefereeDetail;
    this.tvCertificateNumber = tvCertificateNumber;
    this.tvCertificateNumberTitle = tvCertificateNumberTitle;
    this.tvGender = tvGender;
    this.tvGenderTitle = tvGenderTitle;
    this.tvIdNumber = tvIdNumber;
    this.tvIdNumberTitle = tvIdNumberTitle;
    this.tvJudgmentPeriod = tvJudgmentPeriod;
    this.tvJudgmentPeriodTitle = tvJudgmentPeriodTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvProvince = tvProvince;
    this.tvProvinceTitle = tvProvinceTitle;
    this.tvRefereeLevel = tvRefereeLevel;
    this.tvRefereeLevelTitle = tvRefereeLevelTitle;
  }

  public static ActivityNationalRefereeDetailBinding inflate(LayoutInflater inflater) {
    // Fills in the process-wide default component from DataBindingUtil and inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNationalRefereeDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (ActivityNationalRefereeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_national_referee_detail, null, false, component);
  }

  public static ActivityNationalRefereeDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the component form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNationalRefereeDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflation and any attachment to root are left to the library rather than done by hand.
    return (ActivityNationalRefereeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_national_referee_detail, root, attachToRoot, component);
  }

  public static ActivityNationalRefereeDetailBinding bind(View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNationalRefereeDetailBinding bind(View view,
      Object component) {
    // Binds a view already inflated from this layout instead of inflating it again.
    return (ActivityNationalRefereeDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_national_referee_detail);
  }
}
