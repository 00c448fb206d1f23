/*
 * Shows a dialog that cannot be cancelled and asks the user again to accept the privacy policy and
 * the user agreement. It reports the choice through callback. onCreate clears the window
 * background and then calls setupView, whose first read of binding inflates the layout and
 * installs it. The message text has two clickable spans that open the two documents. The agree and
 * disagree buttons each pass true or false to callback and then dismiss the dialog.
 */
package com.selneren.tiancheng.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.mobile.auth.R
import com.selneren.tiancheng.databinding.DialogPrivacyAgainBinding
import app.common2.WebViewNavigator
import utils.ScreenUtils

/**
 * Describe: 再次提示同意隐私政策的对话框
 */
class PrivacyAgainDialog(
    context: Context,
    private val callback: (Boolean) -> Unit
) : Dialog(context) {

    /**
     * The first access inflates the layout and sets its root as the dialog's content view, so that
     * first read must come after the dialog exists; here it happens in setupView, called from
     * onCreate.
     */
    private val binding by lazy {
        DialogPrivacyAgainBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Describe: 点击同意
     */
    private fun onAgreeClick(view: View) {
        // Back presses and outside touches are turned off, so the user closes the dialog with
        // these two buttons; each reports its answer once and then dismisses.
        callback(true)
        dismiss()
    }

    /**
     * Describe: 点击不同意
     */
    private fun onDisagreeClick(view: View) {
        callback(false)
        dismiss()
    }

    /**
     * Describe: 设置同意协议文本
     */
    private fun buildAgreementText(): SpannableString {
        val agreementString = SpannableString("建议同意《隐私政策》和《用户协议》继续使用示例应用")
        // Span 4..10 covers 《隐私政策》 with its brackets, because the end is exclusive and index 10
        // (和) is left out; span 11..17 covers 《用户协议》 in the same way. The offsets match this exact
        // string, so any change to the text means moving them.
        agreementString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewNavigator.openPrivacyPolicy(context)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Keeps the default link styling, then applies the accent colour and removes the
                // underline.
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.colorAccent)
                ds.isUnderlineText = false
            }
        }, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewNavigator.openUserAgreement(context)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.colorAccent)
                ds.isUnderlineText = false
            }
        }, 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return agreementString
    }

    private fun setupView() {
        val binding = binding

        //设置dialog宽度
        val attr = window?.attributes
        // Width is a fixed fraction of the screen width: a 1080 px screen gives 892.8, truncated
        // to 892; the height follows the content.
        attr?.width = (ScreenUtils.getScreenWidth() * 0.82666665f).toInt()
        attr?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back makes the window apply the changed size.
        window?.attributes = attr

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        //设置协议提示文本
        binding.tvContent.text = buildAgreementText()
        binding.tvContent.setHighlightColor(ContextCompat.getColor(context, R.color.link_highlight)) //设置点击后的高亮颜色
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance() //开始响应点击事件
        binding.tvAgree.setOnClickListener { view -> onAgreeClick(view) }
        binding.tvDisagree.setOnClickListener { view -> onDisagreeClick(view) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the default dialog background so only the inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setupView()
    }
}
