/*
 * Runs the phone-and-password login screen. It binds the layout, styles the agreement text and
 * check box according to NetworkConfig.osId, and wires up the login, credit-code and
 * forgot-password actions. Two text watchers keep the login button dimmed and unclickable until
 * the account has exactly 11 non-blank characters and the password has at least 6. Before logging
 * in, a tap needs the agreement box to be ticked, either directly or through LoginAgreementDialog.
 * Then checkCorrect validates the phone and password before AccountHelper.login is called with
 * type 0. Account edits are copied into LoginActivity.currentAccount so the host activity shares
 * the same value.
 */
package com.synonor.account.fragment

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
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
import com.synonor.account.databinding.FragmentPasswordLoginBinding
import com.synonor.account.login.password.PasswordLoginData
import com.synonor.account.loginHelper.AccountHelper
import com.synonor.account.utils.LoginAgreementDialog
import com.synonor.base.fragment.BaseFragment
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.widget.HeaderImgDialog
import listener.ConfirmListener
import com.selneren.tiancheng.utils.DateUtils2
import utils.KeyboardUtils
import utils.PasswordValidator
import utils.ToastUtils

class PasswordLoginFragment : BaseFragment() {

    private val mBinding: FragmentPasswordLoginBinding by FragmentBindingDelegate(FragmentPasswordLoginBinding::class.java)

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_password_login
    }

    override fun initView(view: View?) {
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; without it
        // the two links built by clickableSpan would not respond.
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        //可以点击
        mBinding.tvAgreement.text = clickableSpan
        attachActivity?.apply {
            // Sets the base colour of the agreement text: white when osId is "1002", grey
            // otherwise. The link parts get their own colour from the spans.
            mBinding.tvAgreement.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (NetworkConfig.osId.equals("1002")) R.color.login_FFFFFF else R.color.login_text_858789
                )
            )
        }
        attachActivity?.apply {
            // A transparent highlight hides the background that LinkMovementMethod draws over a
            // tapped link.
            mBinding.tvAgreement.highlightColor = ContextCompat.getColor(this, R.color.login_transparent)
        }
        // Only the three listed osId values change the layout. Any other value leaves the
        // credit-code entry and the check-box background as the layout defines them.
        when (NetworkConfig.osId) {
            "1001" -> {
                mBinding.tvCreditCodeLogin.visibility = View.VISIBLE
                mBinding.rbSelect.background = attachActivity?.getDrawable(R.drawable.login_check_tc)
            }
            "1003" -> {
                mBinding.tvCreditCodeLogin.visibility = View.VISIBLE
                mBinding.rbSelect.background =
                    attachActivity?.getDrawable(R.drawable.login_check_caa)
            }
            "1002" -> {
                mBinding.tvCreditCodeLogin.visibility = View.GONE
                mBinding.rbSelect.background = attachActivity?.getDrawable(R.drawable.login_check_szxd)
            }
        }
        (attachActivity as? LoginActivity)?.currentAccount.also {
            mBinding.etAccount.setText(it)
        }
        mBinding.btnLogin.setOnClickListener {
            EventTracker.instance.trackButtonClick(
                "btn_password_login",
                LoginManager.getAccountId() ?: "",
                DateUtils2.currentDate()
            )
            KeyboardUtils.hideKeyboard(mBinding.etPassword)
            // Account and password are read once here with blanks stripped. The agreement callback
            // below reuses these captured values and does not read the fields again.
            val account = mBinding.etAccount.getTextWithoutBlanks()
            val password = mBinding.etPassword.getTextWithoutBlanks()

            if (isUserCheck()) {
                //0密码
                if (checkCorrect()) {
                    AccountHelper.instance.login(
                        0, PasswordLoginData(account, password)
                    )
                }
            } else {
                // When the box is unticked, login waits for the dialog. Agreeing ticks the box and
                // then runs the same validation and login as the ticked path.
                LoginAgreementDialog.showDialog(childFragmentManager)
                LoginAgreementDialog.setOnClickAgreeListener {
                    mBinding.rbSelect.isChecked = true
                    if (checkCorrect()) {
                        AccountHelper.instance.login(
                            0, PasswordLoginData(account, password)
                        )
                    }
                }
            }
        }
        // setOnClickListener makes a view clickable, so this resets it. The watchers turn it back
        // on once both fields are long enough.
        mBinding.btnLogin.isClickable = false
        //统一社会信用代码登录
        mBinding.tvCreditCodeLogin.setOnClickListener {
            (attachActivity as? LoginActivity)?.showOrganizationLogin()
        }
        mBinding.tvForgotPassword.setOnClickListener {
            EventTracker.instance.trackButtonClick("btn_password_forgot", LoginManager.getAccountId() ?: "",
                DateUtils2.currentDate()
            )
            attachActivity?.apply {
                // Opens the verification-code flow with "3", the same argument the weak-password
                // dialog in checkCorrect passes.
                FetchVerificationCodeActivity.start(this, "3")
            }
        }
        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Copies the raw text, blanks included, to LoginActivity and then recomputes the
            // button state. For example, 10 non-blank account characters keep the button dimmed
            // and unclickable whatever the password length.
            override fun afterTextChanged(s: Editable) {
                //背景色变化
                attachActivity?.apply {
                    (attachActivity as? LoginActivity)?.currentAccount = s.toString()
                    if (mBinding.etAccount.getTextWithoutBlanks()?.length == 11 &&
                        (mBinding.etPassword.getTextWithoutBlanks()?.length
                            ?: 0) >= 6
                    ) {
                        mBinding.btnLogin.setBackgroundColor(ContextCompat.getColor(this, R.color.login_bg_FFBB30))
                        mBinding.btnLogin.isClickable = true
                    } else {
                        mBinding.btnLogin.setBackgroundColor(ContextCompat.getColor(this, R.color.login_bg_99FFBB30))
                        mBinding.btnLogin.isClickable = false
                    }
                }
            }
        })

        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Both watchers must apply the same rule, because an edit to either field can be the
            // one that makes the pair valid. For example, with the account already at 11
            // characters, the password going from 5 to 6 characters enables the button here.
            override fun afterTextChanged(s: Editable) {
                attachActivity?.apply {
                    // This mirrors the account watcher, counting the password length after
                    // removing blanks.
                    if ((mBinding.etPassword.getTextWithoutBlanks()?.length ?: 0) >= 6 &&
                        (mBinding.etAccount.getTextWithoutBlanks()?.length ?: 0) == 11
                    ) {
                        mBinding.btnLogin.setBackgroundColor(ContextCompat.getColor(this, R.color.login_bg_FFBB30))
                        mBinding.btnLogin.isClickable = true
                    } else {
                        mBinding.btnLogin.setBackgroundColor(ContextCompat.getColor(this, R.color.login_bg_99FFBB30))
                        mBinding.btnLogin.isClickable = false
                    }
                }
            }
        })
    }

    /**
     * Reports whether the agreement box is ticked; the login click uses it to choose between
     * logging in directly and showing LoginAgreementDialog.
     */
    fun isUserCheck(): Boolean {
        return mBinding.rbSelect.isChecked
    }

    /**
     * Checks the phone first and stops at the first failure. An invalid phone only shows a toast.
     * A password that PasswordValidator rejects opens a dialog saying its security is low, and the
     * dialog's confirm button leads to the verification-code flow to set a new one. Returns true
     * only when both checks pass.
     */
    private fun checkCorrect(): Boolean {
        if (!PasswordValidator.isValidPhone(
                mBinding.etAccount.getTextWithoutBlanks(),
            )
        ) {
            ToastUtils.showToast(getString(R.string.please_fill_in_the_correct_phone_number))
            return false
        }
        val pwd = mBinding.etPassword.getTextWithoutBlanks()
        if (!PasswordValidator.isValidPassword(pwd)) {
            HeaderImgDialog.Builder(childFragmentManager)
                .setTitle("提示")
                .setDesc("您的密码安全性较低，请重新设置密码")
                .setConfirmTxt("确定")
                .setConfirmClickListener(object : ConfirmListener {
                    override fun onConfirm() {
                        FetchVerificationCodeActivity.start(attachActivity, "3")
                    }
                })
                .show()
            return false
        }
        return true
    }

    /**
     * Built anew on every read, and initView reads it once. Two ClickableSpans cover fixed
     * character ranges of R.string.login_agreement: characters 6 to 11 open the user agreement and
     * 13 to 18 the privacy policy, since span ends are exclusive. These offsets must match that
     * string in every translation, and setSpan throws if the string is shorter than 19 characters.
     */
    private val clickableSpan: SpannableString
        get() {
            val lawAndIdCard = getString(R.string.login_agreement)
            val spannableString = SpannableString(lawAndIdCard)

            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    attachActivity?.apply {
                        WebViewNavigator.openUserAgreement(this)
                    }
                }

                // Overrides the link colour and underline that super applies, using the same osId
                // check as the base colour: "1002" gives white underlined text, and other values
                // give the highlight colour with no underline. With no activity attached, the
                // colour from super stays.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    attachActivity?.apply {
                        ds.setColor(ContextCompat.getColor(this, if (NetworkConfig.osId.equals("1002")) R.color.login_FFFFFF else R.color.login_bg_FFBB30))
                    }

                    ds.isUnderlineText = NetworkConfig.osId.equals("1002")
                }
            }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableString.setSpan(object : ClickableSpan() {
                // The privacy-policy span repeats the first span's styling rule so that both links
                // look alike.
                override fun onClick(widget: View) {
                    attachActivity?.apply {
                        WebViewNavigator.openPrivacyPolicy(this)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)

                    attachActivity?.apply {
                        ds.setColor(ContextCompat.getColor(this, if (NetworkConfig.osId.equals("1002")) R.color.login_FFFFFF else R.color.login_bg_FFBB30))
                    }
                    ds.isUnderlineText = NetworkConfig.osId.equals("1002")
                }
            }, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableString
        }
}
