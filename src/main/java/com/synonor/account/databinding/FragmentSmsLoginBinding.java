/*
 * Binds the views of the fragment_sms_login layout to typed fields, so callers reach the account
 * input, region label, agreement checkbox and texts without their own lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by ID
 * in a fixed order. It either returns a binding that holds all of them or throws, naming the first
 * ID it could not find. Fields are set once in the constructor and never change.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.clearEditText.ClearEditText;

public final class FragmentSmsLoginBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a root of any other type
   * fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RoundConstraintLayout inputView;

  @NonNull
  public final ConstraintLayout loginAgreement;

  @NonNull
  public final TextView loginDes;

  @NonNull
  public final TextView loginSmsTitle;

  @NonNull
  public final CheckBox rbSelect;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvRegion;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once one
   * exists.
   */
  private FragmentSmsLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etAccount, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull RoundConstraintLayout inputView, @NonNull ConstraintLayout loginAgreement,
      @NonNull TextView loginDes, @NonNull TextView loginSmsTitle, @NonNull CheckBox rbSelect,
      @NonNull TextView tvAgreement, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.fragmentContainerView = fragmentContainerView;
    this.inputView = inputView;
    this.loginAgreement = loginAgreement;
    this.loginDes = loginDes;
    this.loginSmsTitle = loginSmsTitle;
    this.rbSelect = rbSelect;
    this.tvAgreement = tvAgreement;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterwards; passing the parent still
    // lets the root take layout params from it. attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sms_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, so the
    // code after it names exactly that view. The checks run in the order listed, so only the first
    // missing view is reported. For example, if et_account and fragmentContainerView exist but
    // input_view is absent, the block exits at the third check with id equal to R.id.input_view.
    missingId: {
      id = R.id.et_account;
      // findChildViewById searches the children of rootView and returns null when nothing under it
      // has the ID.
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.input_view;
      RoundConstraintLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.loginAgreement;
      ConstraintLayout loginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreement == null) {
        break missingId;
      }

      id = R.id.loginDes;
      TextView loginDes = ViewBindings.findChildViewById(rootView, id);
      if (loginDes == null) {
        break missingId;
      }

      id = R.id.loginSmsTitle;
      TextView loginSmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginSmsTitle == null) {
        break missingId;
      }

      id = R.id.rb_select;
      CheckBox rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      return new FragmentSmsLoginBinding((ConstraintLayout) rootView, etAccount,
          fragmentContainerView, inputView, loginAgreement, loginDes, loginSmsTitle, rbSelect,
          tvAgreement, tvRegion);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
