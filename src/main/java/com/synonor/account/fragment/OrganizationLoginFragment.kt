/*
 * Drives an organization's password login screen. It binds the layout, styles a two-link agreement
 * text and enables the login button only when field lengths, the agreement checkbox and a password
 * strength check all pass. Two text watchers keep the button clickable only while the account,
 * with blanks removed, is exactly 18 characters and the password is at least 6. A click reads both
 * fields once. It then logs in through AccountHelper, or, if the box is unticked, shows an
 * agreement dialog whose agree callback ticks the box and retries with those same values.
 */
package com.synonor.account.fragment

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.analytics.EventTracker
import app.common2.LoginManager
import app.common2.WebViewNavigator
import app.network.NetworkConfig
import com.synonor.account.R
import com.synonor.account.activity.FetchVerificationCodeActivity
import com.synonor.account.activity.LoginActivity
import com.synonor.account.databinding.FragmentOrganizationLoginBinding
import com.synonor.account.login.organization.OrganizationPasswordLoginData
import com.synonor.account.loginHelper.AccountHelper
import com.synonor.account.utils.LoginAgreementDialog
import com.synonor.base.fragment.BaseFragment
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.widget.HeaderImgDialog
import listener.ConfirmListener
import com.selneren.tiancheng.utils.DateUtils2
import utils.KeyboardUtils
import utils.PasswordValidator

class OrganizationLoginFragment : BaseFragment() {

    private val mBinding: FragmentOrganizationLoginBinding by FragmentBindingDelegate(FragmentOrganizationLoginBinding::class.java)

    /**
     * 校验密码安全性，不符合要求时弹窗提示重新设置密码
     */
    private fun checkCorrect(): Boolean {
        // The dialog is shown and false is returned at once, so the caller skips the login without
        // waiting for the user to answer the dialog.
        if (!PasswordValidator.isValid(mBinding.etPassword.getTextWithoutBlanks())) {
            HeaderImgDialog.Builder(childFragmentManager)
                .setTitle("提示")
                .setDesc("您的密码安全性较低，请重新设置密码")
                .setConfirmTxt("确定")
                .setConfirmClickListener(object : ConfirmListener{
                    override fun onConfirm() {
                        // Confirming opens the same screen, with the same "3" argument, as the
                        // forgot-password link further down.
                        FetchVerificationCodeActivity.start(attachActivity, "3")
                    }
                })
                .show()
            return false
        }
        return true
    }

    /**
     * Builds the agreement text with two separate clickable ranges: the first opens the user
     * agreement and the second opens the privacy policy, each only while the fragment has an
     * attached activity.
     */
    private fun getClickableSpan(): SpannableString {
        val agreementStr = getString(R.string.login_agreement)
        val clickableSpan = SpannableString(agreementStr)
        // The offsets are character positions in the login_agreement string. Here the span covers
        // characters 6 to 11, because the end index 12 is excluded. If that string is shortened
        // below 19 characters, setSpan throws IndexOutOfBoundsException.
        clickableSpan.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    attachActivity?.let {
                        WebViewNavigator.openUserAgreement(it)
                    }
                }

                // Link colour and underline depend only on NetworkConfig.osId. For "1002" the link
                // is white and underlined; for any other value it uses the login_bg_FFBB30 colour
                // with no underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    attachActivity?.let {
                        ds.color =
                            ContextCompat.getColor(
                                it,
                                if (NetworkConfig.osId == "1002") R.color.login_FFFFFF else R.color.login_bg_FFBB30
                            )
                    }
                    ds.isUnderlineText = NetworkConfig.osId == "1002"
                }
            },
            6,
            12,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Characters 13 to 18, leaving character 12 between the two links unclickable.
        clickableSpan.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    attachActivity?.let {
                        WebViewNavigator.openPrivacyPolicy(it)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    attachActivity?.let {
                        ds.color =
                            ContextCompat.getColor(
                                it,
                                if (NetworkConfig.osId == "1002") R.color.login_FFFFFF else R.color.login_bg_FFBB30
                            )
                    }
                    ds.isUnderlineText = NetworkConfig.osId == "1002"
                }
            },
            13,
            19,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return clickableSpan
    }

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.fragment_organization_login
    }

    override fun initView(view: View?) {
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // neither link would open.
        mBinding.tvAgreement.movementMethod =
            LinkMovementMethod.getInstance()
        mBinding.tvAgreement.text = getClickableSpan()

        attachActivity?.let {
            // Sets the colour of the text outside the two spans, since each span overrides only
            // its own range in updateDrawState.
            mBinding.tvAgreement.setTextColor(
                ContextCompat.getColor(
                    it,
                    if (NetworkConfig.osId == "1002") R.color.login_FFFFFF else R.color.login_text_858789
                )
            )
        }

        attachActivity?.let {
            // The transparent highlight hides the background LinkMovementMethod paints over a link
            // while it is pressed.
            mBinding.tvAgreement.highlightColor = ContextCompat.getColor(it, R.color.login_transparent)
        }

        context?.let {
            // An osId outside these three cases leaves the checkbox with its layout background.
            when(NetworkConfig.osId) {
                "1001" -> mBinding.rbSelect.background = ContextCompat.getDrawable(it, R.drawable.login_check_tc)
                "1002" -> mBinding.rbSelect.background = ContextCompat.getDrawable(it, R.drawable.login_check_szxd)
                "1003" -> mBinding.rbSelect.background = ContextCompat.getDrawable(it, R.drawable.login_check_caa)
            }
        }

        mBinding.btnLogin.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etPassword)
            // Both values are read once, at click time, and the agree callback below reuses them
            // rather than reading the fields again.
            val unifiedCreditCode = mBinding.etAccount.getTextWithoutBlanks()
            val password = mBinding.etPassword.getTextWithoutBlanks()
            if (isUserCheck()) {
                //点击登录，前提是用户需要阅读《用户协议》和《隐私条款》并勾选
                if (checkCorrect()){
                    // Reached only when the box is already ticked and checkCorrect passed.
                    AccountHelper.instance.login(
                        2,
                        OrganizationPasswordLoginData(
                            unifiedCreditCode = unifiedCreditCode,
                            password = password
                        )
                    )
                }
            } else {
                //勾选协议框
                LoginAgreementDialog.showDialog(childFragmentManager)
                // The listener is set on LoginAgreementDialog itself, not on a dialog instance,
                // and runs with the account and password captured at the click.
                LoginAgreementDialog.setOnClickAgreeListener {
                    // Ticking the box here means the next click goes straight to the strength
                    // check instead of showing the agreement dialog again.
                    mBinding.rbSelect.isChecked = true
                    if (checkCorrect()){
                        AccountHelper.instance.login(
                            2,
                            OrganizationPasswordLoginData(
                                unifiedCreditCode = unifiedCreditCode,
                                password = password
                            )
                        )
                    }
                }
            }
        }
        // This must come after setOnClickListener, because setting a click listener makes the view
        // clickable again. The button stays unclickable until a text watcher enables it.
        mBinding.btnLogin.isClickable = false
        mBinding.tvPasswordLogin.setOnClickListener {
            (attachActivity as? LoginActivity)?.showPasswordLogin()
        }

        mBinding.tvForgotPassword.setOnClickListener {
            // Records the button click with the current account id, or an empty string when
            // LoginManager has none, plus the current time from DateUtils2.
            EventTracker.instance.trackButtonClick(
                "btn_password_forgot",
                LoginManager.getAccountId() ?: "",
                DateUtils2.now()
            )
            attachActivity?.let {
                FetchVerificationCodeActivity.start(it, "3")
            }
        }

        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                attachActivity?.let {
                    // For example, an 18-character account with a 5-character password stays
                    // disabled, and typing a sixth character enables it. A password of "123 456"
                    // counts as 6 because blanks are removed. A 19-character account disables the
                    // button again.
                    if (mBinding.etAccount.getTextWithoutBlanks().length == 18
                        && (mBinding.etPassword.getTextWithoutBlanks()?.length
                            ?: 0) >= 6
                    ) {
                        // The same hue is used in both branches: login_bg_FFBB30 marks the enabled
                        // state and login_bg_99FFBB30 the disabled one, while isClickable actually
                        // blocks the click.
                        mBinding.btnLogin.setBackgroundColor(
                            ContextCompat.getColor(
                                it,
                                R.color.login_bg_FFBB30
                            )
                        )
                        mBinding.btnLogin.isClickable = true
                    } else {
                        mBinding.btnLogin.setBackgroundColor(
                            ContextCompat.getColor(
                                it,
                                R.color.login_bg_99FFBB30
                            )
                        )
                        mBinding.btnLogin.isClickable = false
                    }
                }
            }
        })

        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // If no activity is attached, the button's state is left as it was.
                attachActivity?.let {
                    // This mirrors the account watcher, so editing either field re-checks both
                    // conditions, counting the password length after removing blanks.
                    if ((mBinding.etPassword.getTextWithoutBlanks()?.length ?: 0) >= 6 && (mBinding.etAccount.getTextWithoutBlanks()?.length == 18)) {
                        mBinding.btnLogin.setBackgroundColor(
                            ContextCompat.getColor(
                                it,
                                R.color.login_bg_FFBB30
                            )
                        )
                        mBinding.btnLogin.isClickable = true
                    } else {
                        mBinding.btnLogin.setBackgroundColor(
                            ContextCompat.getColor(
                                it,
                                R.color.login_bg_99FFBB30
                            )
                        )
                        mBinding.btnLogin.isClickable = false
                    }
                }
            }
        })
    }

    /**
     * Public so that code holding the fragment can read the checkbox state. The login click uses
     * it to choose between logging in directly and showing the agreement dialog first.
     */
    fun isUserCheck(): Boolean {
        return mBinding.rbSelect.isChecked
    }

}
