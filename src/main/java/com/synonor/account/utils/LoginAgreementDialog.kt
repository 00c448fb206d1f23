/*
 * Shows a title-less dialog with user-agreement and privacy-policy links, a cancel button and an
 * agree button. Both buttons dismiss the dialog, and agree then runs a listener held in the
 * companion object. That listener is shared by every instance and has to be set before the tap.
 * onStart sizes the window relative to screen width, turns off cancelling by an outside touch, and
 * makes the background transparent. showDialog removes any fragment under the same tag within the
 * transaction that shows a new one.
 */
package com.synonor.account.utils

import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.common2.WebViewNavigator
import com.synonor.account.R
import utils.ScreenUtils

class LoginAgreementDialog: DialogFragment() {

    private fun getClickableSpan(): SpannableString {
        // Span ranges are computed from the lengths of the two bracketed titles: the first title
        // has 6 characters, so its span covers 0 to 6 and the second covers 6 to 12, and the text
        // must keep both substrings in this order.
        val sp = SpannableString("《用户协议》《隐私政策》")
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                context?.let { WebViewNavigator.openUserAgreement(it) }
            }

            override fun updateDrawState(ds: TextPaint) {
                // The link colour is applied only while a context is attached; underlining is
                // switched off either way.
                super.updateDrawState(ds)
                context?.let { ds.color = ContextCompat.getColor(it, R.color.login_bg_FFBB30) }
                ds.isUnderlineText = false
            }
        }, 0, "《用户协议》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        sp.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                context?.let { WebViewNavigator.openPrivacyPolicy(it) }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                context?.let { ds.color = ContextCompat.getColor(it, R.color.login_bg_FFBB30) }
                ds.isUnderlineText = false
            }
        }, "《用户协议》".length, "《用户协议》".length + "《隐私政策》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sp
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogView = inflater.inflate(R.layout.dialog_login_agreement, container)

        dialogView?.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener {
            dismiss()
        }
        dialogView?.findViewById<TextView>(R.id.tvAgree)?.let {
            it.setOnClickListener {
                dismiss()
                // The dialog is dismissed before the listener runs; if no listener is set, agree
                // behaves like cancel.
                onClickAgreeListener?.invoke()
            }
        }

        dialogView?.findViewById<TextView>(R.id.tvAgreement)?.let {
            // Without LinkMovementMethod, taps on the ClickableSpans would not reach their
            // onClick.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.text = getClickableSpan()
            context?.let { ctx ->
                it.highlightColor = ContextCompat.getColor(ctx, R.color.login_transparent)
            }

        }

        return dialogView
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        val dm = DisplayMetrics()
        activity?.let {
            it.windowManager?.defaultDisplay?.getMetrics(dm)
        }
        // The width is about 77% of the screen width; for example, 1080 px gives 835.2, which is
        // truncated to 835 px, while the height follows the content.
        window?.setLayout(
                (ScreenUtils.getScreenWidth() * 0.7733333333).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCanceledOnTouchOutside(false)
        // A ColorDrawable with colour 0 is fully transparent, so only the inflated layout's own
        // background shows.
        window?.setBackgroundDrawable(ColorDrawable(0))
    }

    companion object {

        /**
         * This is stored statically, so it outlives any single dialog and stays set until it is
         * replaced with another listener or null.
         */
        private var onClickAgreeListener : (()->Unit)? = null

        fun setOnClickAgreeListener(listener: (()->Unit)?) {
            onClickAgreeListener = listener
        }

        fun showDialog(fragmentManager: FragmentManager) {
            val fragmentTransaction = fragmentManager.beginTransaction()

            val oldDialogFragment =
                    fragmentManager.findFragmentByTag("LoginAgreementDialog")

            // Removing the old fragment in the same transaction as the show leaves at most one
            // fragment under this tag.
            oldDialogFragment?.let { fragmentTransaction.remove(it) }
            // Because the transaction is on the back stack, popping it undoes both the show and
            // the removal.
            fragmentTransaction.addToBackStack(null)

            val dialogFragment = LoginAgreementDialog()

            // Any exception thrown while showing is swallowed, so a failed show leaves no dialog
            // and reports nothing.
            try {
                if (dialogFragment.isAdded) {
                    dialogFragment.dismiss()
                } else {
                    dialogFragment.show(fragmentTransaction, "LoginAgreementDialog")
                }
            } catch (ignored: Exception) {
            }
        }
    }
}
