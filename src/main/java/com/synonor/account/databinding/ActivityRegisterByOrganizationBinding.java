/*
 * Wraps the activity_register_by_organization layout and holds typed references to its root
 * ConstraintLayout and 28 child views found by id. The view tree comes from one of two inflate
 * overloads, or a caller passes an already inflated root straight to bind. Either way, bind looks
 * up each child and checks it, then hands them all to the private constructor. That makes bind the
 * only place instances are built. Once built, the references are fixed: the binding always points
 * at the views found at bind time.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Every public field is final and non-null because the only constructor is private and is called
 * from bind after each lookup has returned a view.
 */
public final class ActivityRegisterByOrganizationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven divider lines are held as plain View because no narrower type is declared for them.
   * bind still fails if any one of them is absent.
   */
  @NonNull
  public final View dividerLine1;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final View dividerLine3;

  @NonNull
  public final View dividerLine4;

  @NonNull
  public final View dividerLine5;

  @NonNull
  public final View dividerLine6;

  @NonNull
  public final View dividerLine7;

  /**
   * The six input fields are plain EditText. Callers read and validate their text; the binding
   * itself only holds the references.
   */
  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etOrganizationConfirmPwd;

  @NonNull
  public final EditText etOrganizationName;

  @NonNull
  public final EditText etOrganizationPwd;

  @NonNull
  public final EditText etUnifiedSocialCreditCode;

  @NonNull
  public final EditText etVerityCode;

  /**
   * Only the container view is bound here. Any fragment it hosts is managed through the fragment
   * manager, not through this field.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout. This lets those views be shown or hidden together through one call.
   */
  @NonNull
  public final Group groupUnifiedSocialCreditCode;

  /**
   * As with any RecyclerView, it shows nothing until a caller sets a layout manager and an adapter
   * on it.
   */
  @NonNull
  public final RecyclerView rvCompanyName;

  @NonNull
  public final TextView tvLoginPhoneTitle;

  /**
   * Typed as RoundTextView rather than TextView. If the layout element's class changes, this type
   * and the variable in bind must change with it, or the lookup throws ClassCastException.
   */
  @NonNull
  public final RoundTextView tvNextStep;

  @NonNull
  public final TextView tvOrganizationConfirmPwdTitle;

  @NonNull
  public final TextView tvOrganizationNameTitle;

  @NonNull
  public final TextView tvOrganizationPwdTitle;

  @NonNull
  public final TextView tvOrganizationType;

  @NonNull
  public final TextView tvOrganizationTypeTitle;

  @NonNull
  public final TextView tvPwdRules;

  @NonNull
  public final TextView tvRegisterOrganizationTitle;

  @NonNull
  public final TextView tvSendVerityCode;

  @NonNull
  public final TextView tvUnifiedSocialCreditCodeTitle;

  @NonNull
  public final TextView tvVerityCodeTitle;

  /**
   * Parameter order matches the argument order in bind. Several parameters share a type, so
   * swapping two of them still compiles but would bind the wrong views.
   */
  private ActivityRegisterByOrganizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine1, @NonNull View dividerLine2, @NonNull View dividerLine3,
      @NonNull View dividerLine4, @NonNull View dividerLine5, @NonNull View dividerLine6,
      @NonNull View dividerLine7, @NonNull EditText etLoginPhone,
      @NonNull EditText etOrganizationConfirmPwd, @NonNull EditText etOrganizationName,
      @NonNull EditText etOrganizationPwd, @NonNull EditText etUnifiedSocialCreditCode,
      @NonNull EditText etVerityCode, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull Group groupUnifiedSocialCreditCode, @NonNull RecyclerView rvCompanyName,
      @NonNull TextView tvLoginPhoneTitle, @NonNull RoundTextView tvNextStep,
      @NonNull TextView tvOrganizationConfirmPwdTitle, @NonNull TextView tvOrganizationNameTitle,
      @NonNull TextView tvOrganizationPwdTitle, @NonNull TextView tvOrganizationType,
      @NonNull TextView tvOrganizationTypeTitle, @NonNull TextView tvPwdRules,
      @NonNull TextView tvRegisterOrganizationTitle, @NonNull TextView tvSendVerityCode,
      @NonNull TextView tvUnifiedSocialCreditCodeTitle, @NonNull TextView tvVerityCodeTitle) {
    this.rootView = rootView;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.dividerLine3 = dividerLine3;
    this.dividerLine4 = dividerLine4;
    this.dividerLine5 = dividerLine5;
    this.dividerLine6 = dividerLine6;
    this.dividerLine7 = dividerLine7;
    this.etLoginPhone = etLoginPhone;
    this.etOrganizationConfirmPwd = etOrganizationConfirmPwd;
    this.etOrganizationName = etOrganizationName;
    this.etOrganizationPwd = etOrganizationPwd;
    this.etUnifiedSocialCreditCode = etUnifiedSocialCreditCode;
    this.etVerityCode = etVerityCode;
    this.fragmentContainerView = fragmentContainerView;
    this.groupUnifiedSocialCreditCode = groupUnifiedSocialCreditCode;
    this.rvCompanyName = rvCompanyName;
    this.tvLoginPhoneTitle = tvLoginPhoneTitle;
    this.tvNextStep = tvNextStep;
    this.tvOrganizationConfirmPwdTitle = tvOrganizationConfirmPwdTitle;
    this.tvOrganizationNameTitle = tvOrganizationNameTitle;
    this.tvOrganizationPwdTitle = tvOrganizationPwdTitle;
    this.tvOrganizationType = tvOrganizationType;
    this.tvOrganizationTypeTitle = tvOrganizationTypeTitle;
    this.tvPwdRules = tvPwdRules;
    this.tvRegisterOrganizationTitle = tvRegisterOrganizationTitle;
    this.tvSendVerityCode = tvSendVerityCode;
    this.tvUnifiedSocialCreditCodeTitle = tvUnifiedSocialCreditCodeTitle;
    this.tvVerityCodeTitle = tvVerityCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The root's layout_ attributes therefore have no
   * parent to build LayoutParams from, so the caller supplies them when it places the root.
   */
  @NonNull
  public static ActivityRegisterByOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent is used only to build the root's LayoutParams. Attaching is done by hand below,
   * and only when attachToParent is true.
   */
  @NonNull
  public static ActivityRegisterByOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root itself. With true it would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_register_by_organization, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, for example by setContentView with the layout id, as
   * long as it is the root of this layout.
   */
  @NonNull
  public static ActivityRegisterByOrganizationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // break jumps out of the labeled block past the return to the throw. Because id is assigned
    // before every lookup, it still holds the id that failed.
    missingId: {
      // The lookup order decides which id is reported. For example, if dividerLine3 and tvPwdRules
      // are both absent, dividerLine3 is checked first, so it is the one named in the message.
      id = R.id.dividerLine1;
      View dividerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine1 == null) {
        break missingId;
      }

      id = R.id.dividerLine2;
      View dividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine2 == null) {
        break missingId;
      }

      id = R.id.dividerLine3;
      View dividerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine3 == null) {
        break missingId;
      }

      id = R.id.dividerLine4;
      View dividerLine4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine4 == null) {
        break missingId;
      }

      id = R.id.dividerLine5;
      View dividerLine5 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine5 == null) {
        break missingId;
      }

      id = R.id.dividerLine6;
      View dividerLine6 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine6 == null) {
        break missingId;
      }

      id = R.id.dividerLine7;
      View dividerLine7 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine7 == null) {
        break missingId;
      }

      id = R.id.etLoginPhone;
      // findChildViewById is generic and unchecked. If the layout element is not an EditText, the
      // assignment throws ClassCastException here rather than taking the break.
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.etOrganizationConfirmPwd;
      EditText etOrganizationConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOrganizationConfirmPwd == null) {
        break missingId;
      }

      id = R.id.etOrganizationName;
      EditText etOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (etOrganizationName == null) {
        break missingId;
      }

      id = R.id.etOrganizationPwd;
      EditText etOrganizationPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOrganizationPwd == null) {
        break missingId;
      }

      id = R.id.etUnifiedSocialCreditCode;
      EditText etUnifiedSocialCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (etUnifiedSocialCreditCode == null) {
        break missingId;
      }

      id = R.id.etVerityCode;
      EditText etVerityCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerityCode == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.groupUnifiedSocialCreditCode;
      // A Group is a View subclass, so it is found and null-checked like the other children.
      Group groupUnifiedSocialCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (groupUnifiedSocialCreditCode == null) {
        break missingId;
      }

      id = R.id.rvCompanyName;
      RecyclerView rvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvLoginPhoneTitle;
      TextView tvLoginPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      RoundTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvOrganizationConfirmPwdTitle;
      TextView tvOrganizationConfirmPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationConfirmPwdTitle == null) {
        break missingId;
      }

      id = R.id.tvOrganizationNameTitle;
      TextView tvOrganizationNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationNameTitle == null) {
        break missingId;
      }

      id = R.id.tvOrganizationPwdTitle;
      TextView tvOrganizationPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationPwdTitle == null) {
        break missingId;
      }

      id = R.id.tvOrganizationType;
      TextView tvOrganizationType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationType == null) {
        break missingId;
      }

      id = R.id.tvOrganizationTypeTitle;
      TextView tvOrganizationTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvPwdRules;
      TextView tvPwdRules = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdRules == null) {
        break missingId;
      }

      id = R.id.tvRegisterOrganizationTitle;
      TextView tvRegisterOrganizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterOrganizationTitle == null) {
        break missingId;
      }

      id = R.id.tvSendVerityCode;
      TextView tvSendVerityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVerityCode == null) {
        break missingId;
      }

      id = R.id.tvUnifiedSocialCreditCodeTitle;
      TextView tvUnifiedSocialCreditCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnifiedSocialCreditCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvVerityCodeTitle;
      TextView tvVerityCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerityCodeTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityRegisterByOrganizationBinding((ConstraintLayout) rootView, dividerLine1,
          dividerLine2, dividerLine3, dividerLine4, dividerLine5, dividerLine6, dividerLine7,
          etLoginPhone, etOrganizationConfirmPwd, etOrganizationName, etOrganizationPwd,
          etUnifiedSocialCreditCode, etVerityCode, fragmentContainerView,
          groupUnifiedSocialCreditCode, rvCompanyName, tvLoginPhoneTitle, tvNextStep,
          tvOrganizationConfirmPwdTitle, tvOrganizationNameTitle, tvOrganizationPwdTitle,
          tvOrganizationType, tvOrganizationTypeTitle, tvPwdRules, tvRegisterOrganizationTitle,
          tvSendVerityCode, tvUnifiedSocialCreditCodeTitle, tvVerityCodeTitle);
    }
    // getResourceName returns the "package:type/entry" form. A missing tvVerityCodeTitle therefore
    // yields a name ending in ":id/tvVerityCodeTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException with the resource name appended to the fixed
    // prefix. Callers that catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
