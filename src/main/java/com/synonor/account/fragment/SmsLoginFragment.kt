/*
 * Runs the SMS login screen. Typing a phone number that reaches 11 characters (ignoring blanks)
 * hides the keyboard and shows a child SlidingVerificationFragment. When the slider completes, its
 * result and the phone number go to AccountHelper.verifyCaptcha with type "2", and success opens
 * ValidateCodeActivity. If the agreement checkbox is unchecked, the agreement dialog appears
 * first, and agreeing checks the box and sends the same request. Every edit to the field is copied
 * back to LoginActivity.currentAccount, the same value the field is pre-filled from.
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
import app.common2.DialogUtils
import app.common2.LoginManager
import app.common2.WebViewNavigator
import app.network.EnvSwitchDialog
import app.network.NetworkConfig
import utils.KeyboardUtils
import utils.PasswordValidator
import utils.ToastUtils
import app.util.ClickThrottle
import com.synonor.account.R
import com.synonor.account.activity.LoginActivity
import com.synonor.account.activity.ValidateCodeActivity
import com.synonor.account.databinding.FragmentSmsLoginBinding
import com.synonor.account.loginHelper.AccountHelper
import com.synonor.account.utils.LoginAgreementDialog
import com.synonor.base.fragment.BaseFragment
import com.synonor.base.view.FragmentBindingDelegate

class SmsLoginFragment : BaseFragment() {

    private val mBinding: FragmentSmsLoginBinding by FragmentBindingDelegate(FragmentSmsLoginBinding::class.java)

    /**
     * Null when the container holds no SlidingVerificationFragment; in that case the completion
     * callback is never set and no code request can be sent.
     */
    private var slidingFragment: SlidingVerificationFragment? = null

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.fragment_sms_login
    }

    override fun initView(view: View?) {
        // Without LinkMovementMethod, taps on the ClickableSpans built in clickableSpan would not
        // reach their onClick.
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgreement.text = clickableSpan
        attachActivity?.let {
            mBinding.tvAgreement.setTextColor(
                ContextCompat.getColor(
                    it,
                    when (NetworkConfig.osId) {
                        "1002" -> R.color.login_FFFFFF
                        else -> R.color.login_text_858789
                    }
                )
            )
        }
        attachActivity?.let {
            // A transparent highlight keeps a tapped link from showing a coloured selection
            // background.
            mBinding.tvAgreement.highlightColor = ContextCompat.getColor(it, R.color.login_transparent)
        }
        // The checkbox drawable depends on NetworkConfig.osId; any other value keeps the
        // background from the layout.
        when(NetworkConfig.osId) {
            "1001" -> {
                mBinding.rbSelect.background = attachActivity?.getDrawable(R.drawable.login_check_tc)
            }
            "1002" -> {
                mBinding.rbSelect.background = attachActivity?.getDrawable(R.drawable.login_check_szxd)
            }
            "1003" -> {
                mBinding.rbSelect.background = attachActivity?.getDrawable(R.drawable.login_check_caa)
            }
        }
        slidingFragment =
            childFragmentManager.findFragmentById(mBinding.fragmentContainerView.id) as? SlidingVerificationFragment
        // When the host is not a LoginActivity the safe call yields null and the field starts
        // empty.
        mBinding.etAccount.setText((attachActivity as? LoginActivity)?.currentAccount)
        // This check repeats the watcher's visibility rule because setText above runs before the
        // watcher is attached, so afterTextChanged does not fire for the pre-filled value.
        if (mBinding.etAccount.getTextWithoutBlanks().length == 11) {
            mBinding.fragmentContainerView.visibility = View.VISIBLE
        }
        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Stores the raw text, blanks included, while the length checks below use the text
                // with blanks removed.
                if (attachActivity != null && attachActivity is LoginActivity) {
                    (attachActivity as LoginActivity).currentAccount = s.toString()
                }
                // Example: "138 0013 8000" becomes 11 characters once blanks are removed, so the
                // keyboard hides and the slider is shown; deleting one digit hides the slider
                // again.
                if (mBinding.etAccount.getTextWithoutBlanks().length == 11) {
                    KeyboardUtils.hideKeyboard(mBinding.etAccount)
                }
                mBinding.fragmentContainerView.visibility = if (mBinding.etAccount.getTextWithoutBlanks().length == 11) View.VISIBLE else View.GONE
            }
        })
        // Called with the slider result, whose nc_token, scene, sessionId and sig are sent to the
        // server. reLoad() at the end runs on every completion, including the invalid-phone and
        // dialog branches, before any server reply arrives.
        slidingFragment?.verificationFinish = {
            EventTracker.instance.trackButtonClick("btn_smscode_send", LoginManager.getAccountId() ?: "")
            val phone = mBinding.etAccount.getTextWithoutBlanks()
            if (!PasswordValidator.isValidPhone(phone)) {
                // An invalid phone only shows a toast; no request is sent.
                ToastUtils.showToast(getString(R.string.please_fill_in_the_correct_phone_number))
            } else {
                if (isUserCheck()) {
                    // The type "2" passed here must match the one given to
                    // ValidateCodeActivity.start2 in the success callback.
                    AccountHelper.instance.verifyCaptcha(
                        "2",
                        ncToken = it.nc_token,
                        scene = it.scene,
                        sessionId = it.sessionId,
                        sig = it.sig,
                        phone = phone,
                        view = this,
                        callBackSuccess = {
                            ValidateCodeActivity.start2(attachActivity, phone, "2")
                        },
                        callBackFailure = {
                            ToastUtils.showToast(it?.errorMessage)
                        }
                    )
                } else {
                    // Nothing is sent until the user agrees in the dialog.
                    LoginAgreementDialog.showDialog(childFragmentManager)
                    LoginAgreementDialog.setOnClickAgreeListener {
                        // Checking the box means later slider completions take the direct
                        // isUserCheck() branch.
                        mBinding.rbSelect.isChecked = true
                        AccountHelper.instance.verifyCaptcha(
                            "2",
                            ncToken = it.nc_token,
                            scene = it.scene,
                            sessionId = it.sessionId,
                            sig = it.sig,
                            phone = phone,
                            view = this,
                            callBackSuccess = {
                                ValidateCodeActivity.start2(attachActivity, phone, "2")
                            },
                            callBackFailure = {
                                ToastUtils.showToast(it?.errorMessage)
                            }
                        )
                    }
                }
            }
            slidingFragment?.reLoad()
        }
        // The title view triggers EnvSwitchDialog through ClickThrottle, configured with 3000L and
        // 6.
        ClickThrottle.bindThrottledClick(mBinding.loginSmsTitle, 3000L, 6) {
            attachActivity?.let {
                EnvSwitchDialog.showEnvSwitchDialog(it)
            }
        }
    }

    /**
     * Loading is shown through the global DialogUtils; this fragment is passed as view to
     * verifyCaptcha.
     */
    override fun showLoading() {
        DialogUtils.showLoading()
    }

    override fun hideLoading() {
        DialogUtils.hideLoading()
    }

    /**
     * Builds a new SpannableString on each access. The spans use fixed character ranges 6–12 and
     * 13–19 (end exclusive), so the login_agreement text must place both link labels at those
     * offsets and be at least 19 characters long, or setSpan throws. Changing the string's wording
     * means changing these numbers as well.
     */
    private val clickableSpan: SpannableString
        get() {
            val agreementText = getString(R.string.login_agreement)
            val spannableString = SpannableString(agreementText)
            val userAgreementClick: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    attachActivity?.let {
                        WebViewNavigator.openUserAgreement(it)
                    }
                }

                // The link colour follows osId, and links are underlined only when osId is "1002";
                // both span classes apply the same rule.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    attachActivity?.let {
                        ds.color = ContextCompat.getColor(it, when (NetworkConfig.osId) {
                            "1002" -> R.color.login_FFFFFF
                            else -> R.color.login_bg_FFBB30
                        })
                    }
                    ds.isUnderlineText = NetworkConfig.osId == "1002"
                }
            }
            spannableString.setSpan(
                userAgreementClick,
                6,
                12,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val privacyPolicyClick: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    attachActivity?.let {
                        WebViewNavigator.openPrivacyPolicy(it)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    attachActivity?.let {
                        ds.color = ContextCompat.getColor(it, when (NetworkConfig.osId) {
                            "1002" -> R.color.login_FFFFFF
                            else -> R.color.login_bg_FFBB30
                        })
                    }
                    ds.isUnderlineText = NetworkConfig.osId == "1002"
                }
            }
            spannableString.setSpan(
                privacyPolicyClick,
                13,
                19,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }

    /**
     * Read when the slider completes to decide whether the agreement dialog must be shown first.
     */
    fun isUserCheck(): Boolean {
        return mBinding.rbSelect.isChecked
    }

}
