/*
 * Wraps the activity_cancellation_account_verify layout, whose root is a LinearLayout, so a screen
 * can reach its five children as typed fields. inflate builds the layout detached and hands it to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all five
 * are found. If a lookup fails, it throws a NullPointerException that names that child's resource.
 * The fields are final and set once in the private constructor, so a binding always holds the
 * exact views found by bind.
 */
package core.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.VerificationView;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Binding for activity_cancellation_account_verify: prompt, code boxes, send-code button, confirm box, submit.
 */
public final class ActivityCancellationAccountVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnRegister;

  @NonNull
  public final CheckBox cbConfirmCancellation;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSendAuthCode;

  @NonNull
  public final VerificationView verifyCodeView;

  private ActivityCancellationAccountVerifyBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView btnRegister, @NonNull CheckBox cbConfirmCancellation, @NonNull TextView tvPrompt, @NonNull TextView tvSendAuthCode, @NonNull VerificationView verifyCodeView) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbConfirmCancellation = cbConfirmCancellation;
    this.tvPrompt = tvPrompt;
    this.tvSendAuthCode = tvSendAuthCode;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationAccountVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationAccountVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root. The addView below then attaches it
    // when asked.
    View root = inflater.inflate(R.layout.activity_cancellation_account_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationAccountVerifyBinding bind(@NonNull View rootView) {
    // The first missing child is reported by its id.
    int id;
    // Each break jumps past the return to the error code, with id still holding the child whose
    // lookup failed. The error code is reached only through a break.
    missingId: {
      // btn_register is checked first, so when several children are absent the error names this
      // one.
      id = R.id.btn_register;
      // findChildViewById searches below rootView at any depth, so the children need not be direct
      // children of the root.
      RoundTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_confirm_cancellation;
      CheckBox cbConfirmCancellation = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmCancellation == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_send_auth_code;
      TextView tvSendAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAuthCode == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      // The generic return is cast to the field's type. A view with this id but of another class
      // fails with ClassCastException instead of the message below.
      VerificationView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. bind given a root of another type
      // throws ClassCastException.
      return new ActivityCancellationAccountVerifyBinding((LinearLayout) rootView, btnRegister, cbConfirmCancellation, tvPrompt, tvSendAuthCode, verifyCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_prompt but with the two children checked before it gives a
    // message ending in id/tv_prompt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
