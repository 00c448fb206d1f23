/*
 * Wraps the activity_validate_code layout, holding its root ConstraintLayout and nine children.
 * The children are a retry text, a RoundTextView button, a fragment container, two Guidelines, a
 * rounded input container, a ClearEditText input and two titles. The inflate overloads inflate
 * without attaching, optionally add the root to a parent, and pass it to bind. bind finds and
 * null-checks each child in order, then calls the private constructor.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.clearEditText.ClearEditText;

public final class ActivityValidateCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView even though its id has a button-like prefix. The field type must match the
   * layout element's class, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btRetrySend;

  @NonNull
  public final RoundTextView btnLogin;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Guidelines only position other views and are not drawn. bind still requires both, so removing
   * one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RoundConstraintLayout inputValidateView;

  @NonNull
  public final TextView loginFetchCodeDes;

  @NonNull
  public final TextView loginFetchCodeTitle;

  /**
   * Typed as ClearEditText; the lookup is unchecked, so the layout element must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ClearEditText tvInputValidate;

  private ActivityValidateCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btRetrySend, @NonNull RoundTextView btnLogin,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull RoundConstraintLayout inputValidateView,
      @NonNull TextView loginFetchCodeDes, @NonNull TextView loginFetchCodeTitle,
      @NonNull ClearEditText tvInputValidate) {
    this.rootView = rootView;
    this.btRetrySend = btRetrySend;
    this.btnLogin = btnLogin;
    this.fragmentContainerView = fragmentContainerView;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.inputValidateView = inputValidateView;
    this.loginFetchCodeDes = loginFetchCodeDes;
    this.loginFetchCodeTitle = loginFetchCodeTitle;
    this.tvInputValidate = tvInputValidate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_validate_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Ids are checked in field order. If bt_retrySend and tv_inputValidate are both absent,
      // bt_retrySend is reported since it is looked up first.
      id = R.id.bt_retrySend;
      TextView btRetrySend = ViewBindings.findChildViewById(rootView, id);
      if (btRetrySend == null) {
        break missingId;
      }

      id = R.id.btn_login;
      RoundTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // Guideline is a View subclass, so both guidelines go through the same lookup and null check
      // as visible views.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // The id inputValidate_view maps to the field inputValidateView. Renaming the id in the
      // layout changes the R.id constant this line needs.
      id = R.id.inputValidate_view;
      RoundConstraintLayout inputValidateView = ViewBindings.findChildViewById(rootView, id);
      if (inputValidateView == null) {
        break missingId;
      }

      id = R.id.loginFetchCodeDes;
      TextView loginFetchCodeDes = ViewBindings.findChildViewById(rootView, id);
      if (loginFetchCodeDes == null) {
        break missingId;
      }

      id = R.id.loginFetchCodeTitle;
      TextView loginFetchCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginFetchCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_inputValidate;
      ClearEditText tvInputValidate = ViewBindings.findChildViewById(rootView, id);
      if (tvInputValidate == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed. A non-ConstraintLayout root throws
      // ClassCastException, not the missing-view exception.
      return new ActivityValidateCodeBinding((ConstraintLayout) rootView, btRetrySend, btnLogin,
          fragmentContainerView, guideline, guideline1, inputValidateView, loginFetchCodeDes,
          loginFetchCodeTitle, tvInputValidate);
    }
    // getResourceName gives "package:id/entry". For example, a missing guideline1 produces a
    // message ending in ":id/guideline1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
