/*
 * Sends an SMS verification code to a phone number and checks it, with the type string from the
 * launching intent deciding where the number comes from and what follows success. A tap on the
 * send button checks the number, shows the sliding-verification fragment and makes the button
 * unclickable. When the fragment reports completion, verifyCaptcha requests the code, and on
 * success an SmsCodeTimer starts on the button. Two text watchers let the next-step button be
 * clicked only while both fields have the right lengths. Next step calls checkVerifyCode, then
 * either cancels the account and logs out (type "7") or opens SetPasswordActivity ("3", "23").
 * initData must set verifyCodeType before initView reads it.
 */
package com.synonor.account.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.synonor.account.R
import com.synonor.account.databinding.ActivityFetchVerificationCodeBinding
import com.synonor.account.fragment.SlidingVerificationFragment
import com.synonor.account.loginHelper.AccountHelper
import app.common2.DialogUtils
import app.common2.LoginManager
import app.util.SmsCodeTimer
import utils.ActivityNavigator
import utils.KeyboardUtils
import utils.PasswordValidator
import utils.ToastUtils
import titlebar.TitleBar

/**
 * 获取验证码的界面，通过VERIFY_CODE_TYPE来进行区分
 *     VerifyCode:3 忘记密码
 *     VerifyCode:23 修改密码
 */
class FetchVerificationCodeActivity : BaseActivity() {

    /**
     * start only launches when the context is non-null, and stores the type under
     * "VERIFY_CODE_TYPE", the key initData reads back.
     */
    companion object Launcher {
        fun start(context: Context?, verifyCodeType: String?) {
            context?.let {
                val bundle = Bundle()
                bundle.putString("VERIFY_CODE_TYPE", verifyCodeType)
                ActivityNavigator.startActivity(bundle, context, FetchVerificationCodeActivity::class.java)
            }
        }
    }

    /**
     * The first access inflates the layout and installs it as the content view, so the listener
     * setup in initView is what puts the layout on screen.
     */
    private val binding by lazy { ActivityFetchVerificationCodeBinding.inflate(layoutInflater).apply { setContentView(root) } }
    /**
     * Found by container id in initView; if the container holds another fragment type this stays
     * null and no completion callback is ever attached.
     */
    private var slidingFragment: SlidingVerificationFragment? = null
    private var verifyCodeType: String? = null
    /**
     * Kept so onDestroy can stop the countdown started after a successful send.
     */
    private var timer: CountDownTimer? = null

    /**
     * 根据验证码的类型来确定手机号从哪里取，找回密码的时候，手机号是用户输入进来的。
     * 类型为7和23的时候，手机号是当前登录账户的手机号。
     */
    private val phone: String?
        get() = when (verifyCodeType) {
            //找回密码的输入框手机号
            "3" -> binding.etAccount.textWithoutBlanks.trim()
            //获取当前登录账户的手机号
            "23", "7" -> {
                // May be null when the logged-in user has no accountInfo.
                LoginManager.getUserBean().accountInfo?.accountPhone
            }

            else -> {
                ""
            }
        }

    override fun initData(bundle: Bundle?) {
        // If the extra is missing, verifyCodeType stays null and the phone getter returns "".
        verifyCodeType = intent?.getStringExtra("VERIFY_CODE_TYPE")
    }

    override fun initTitleBar() {
        TitleBar.Builder(this).setVisible(false).build()
    }

    override fun initView() {
        binding.btSendAuthCode.setOnClickListener {
            clickSendAuthCode()
        }
        binding.btnNextStep.setOnClickListener {
            clickNextStep()
        }
        // For "23" and "7" the field only displays the masked number. The phone getter never reads
        // the field for these types, so the masking never reaches a request.
        if (verifyCodeType == "23"
            || verifyCodeType == "7"
        ) {
            binding.etAccount.isFocusable = false
            binding.etAccount.inputType = InputType.TYPE_CLASS_TEXT
            val phone = phone
            binding.etAccount.setText(maskPhone(phone))
        } else {
            KeyboardUtils.showSoftInput(binding.etAccount)
        }
        // Type "7" keeps whatever title the layout defines.
        if (verifyCodeType == "3") {
            this.binding.tvPasswordAuthTitle.text = this.getString(R.string.login_forgot_password)
        } else if (verifyCodeType == "23") {
            this.binding.tvPasswordAuthTitle.text = this.getString(R.string.login_modify_password)
        }
        slidingFragment =
            supportFragmentManager.findFragmentById(binding.fragmentContainerView.id) as? SlidingVerificationFragment
        // Runs after the slider succeeds. The number is read again because for type "3" the user
        // may have edited the field after tapping send. Every branch makes the send button
        // clickable again. The fragment is then reloaded and hidden whatever the outcome, so the
        // next tap shows a fresh slider.
        slidingFragment?.verificationFinish = {

            // 根据用户的号码去发验证码
            val accountPhone = phone
            if (!PasswordValidator.isMobilePhone(accountPhone)) {
                ToastUtils.show(getString(R.string.please_fill_in_the_correct_phone_number))
                binding.btSendAuthCode.isClickable = true
            } else {
                // The slider's token, scene, session id and signature are forwarded with the type
                // and phone, and the server result picks one of the two callbacks.
                AccountHelper.instance.verifyCaptcha(
                    verifyCodeType,
                    it.nc_token,
                    it.scene,
                    it.sessionId,
                    it.sig,
                    accountPhone,
                    this,
                    callBackSuccess = {
                        this.timer = SmsCodeTimer(
                            binding.btSendAuthCode,
                            60000,
                            1000
                        ).start()
                        binding.btSendAuthCode.isClickable = true
                    },
                    callBackFailure = {
                        ToastUtils.show(it?.errorMessage)
                        binding.btSendAuthCode.isClickable = true
                    }
                )
            }
            slidingFragment?.reLoad()
            this.binding.fragmentContainerView.visibility = View.GONE
        }

        // Both watchers apply one rule: the button is bright and clickable only when the account
        // has 11 characters and the code has 6. For example, 11 characters with a 5-digit code
        // leaves it dim and unclickable. Each watcher reads the other field, so whichever field
        // changes last decides. The masked form "123****8901" is also 11 characters long.
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val account = binding.etAccount.textWithoutBlanks
                if (account.length == 11 && (binding.etAuthCode.textWithoutBlanks?.length ?: 0) == 6) {
                    binding.btnNextStep.setBackgroundColor(
                        ContextCompat.getColor(
                            this@FetchVerificationCodeActivity,
                            R.color.login_bg_FFBB30
                        )
                    )
                    binding.btnNextStep.isClickable = true
                } else {
                    binding.btnNextStep.setBackgroundColor(
                        ContextCompat.getColor(
                            this@FetchVerificationCodeActivity,
                            R.color.login_bg_99FFBB30
                        )
                    )
                    binding.btnNextStep.isClickable = false
                }
            }
        })
        binding.etAuthCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.length == 6 && (binding.etAccount.textWithoutBlanks?.length ?: 0) == 11) {
                    binding.btnNextStep.setBackgroundColor(
                        ContextCompat.getColor(
                            this@FetchVerificationCodeActivity,
                            R.color.login_bg_FFBB30
                        )
                    )
                    binding.btnNextStep.isClickable = true
                } else {
                    binding.btnNextStep.setBackgroundColor(
                        ContextCompat.getColor(
                            this@FetchVerificationCodeActivity,
                            R.color.login_bg_99FFBB30
                        )
                    )
                    binding.btnNextStep.isClickable = false
                }
            }
        })
    }

    /**
     * The send button is disabled only after a valid number opens the slider. It is re-enabled
     * only from the slider's completion callback.
     */
    private fun clickSendAuthCode() {
        // 1.判断手机号是否正确
        if (!PasswordValidator.isMobilePhone(phone)) {
            ToastUtils.show(getString(R.string.please_fill_in_the_correct_phone_number))
            return
        }
        // 2.发送验证码前先进行滑动验证
        showSlidingVerification()
        binding.btSendAuthCode.isClickable = false
    }

    private fun clickNextStep() {

        val accountPhone = phone
        val smsCode = binding.etAuthCode.textWithoutBlanks.trim()
        // Rejects the tap with a toast when the phone is empty or not a mobile number, or the code
        // is empty. Nothing is sent in that case.
        if (accountPhone.isNullOrEmpty() || !PasswordValidator.isMobilePhone(accountPhone) || smsCode.isNullOrEmpty()) {
            ToastUtils.showText("\u8bf7\u586b\u5199\u6b63\u786e\u7684\u9a8c\u8bc1\u7801")
            return
        }
        // On success the branch follows the type. Any other type, including null, does nothing,
        // and the success value is handed to SetPasswordActivity unchanged.
        AccountHelper.instance
            .checkVerifyCode(accountPhone, verifyCodeType, smsCode, this, callBackSuccess = {
                when (verifyCodeType) {
                    "7" -> {
                        // For type "7", the account is cancelled after the code is accepted, and
                        // only then is the user logged out.
                        AccountHelper.instance.accountLogout(this, {
                            // Reached only from accountLogout's success callback, so the local
                            // session ends only after the server cancels the account.
                            LoginManager.logout(this)
                        })
                    }

                    "3",
                    "23" -> {
                        SetPasswordActivity.launch(
                            this@FetchVerificationCodeActivity,
                            accountPhone,
                            verifyCodeType,
                            it
                        )
                    }
                }
            })
    }

    /**
     * Called through BaseActivity while requests run, paired with showLoading below.
     */
    override fun hideLoading() {
        DialogUtils.dismissLoading()
    }

    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        super.onDestroy()
        releaseTimer()
    }

    /**
     * CountDownTimer.cancel does not invoke onFinish, so it is called directly to apply whatever
     * end state SmsCodeTimer sets. Clearing the field makes a second call a no-op.
     */
    private fun releaseTimer() {
        timer?.cancel()
        timer?.onFinish()
        timer = null
    }

    override fun showLoading() {
        DialogUtils.showLoading()
    }

    private fun showSlidingVerification() {
        binding.fragmentContainerView.visibility = View.VISIBLE
        // Hiding the keyboard keeps the slider from being covered.
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * 手机号脱敏
     */
    private fun maskPhone(phone: String?): String? {
        // For "12345678901", this keeps "123" and, via substring(7, 11), "8901", giving
        // "123****8901". A null or wrong-length input shows a tip and is returned unchanged.
        var phoneMask = phone
        // 验证手机号长度是否正确
        if (phone.isNullOrEmpty() || phone.length != 11) {
            ToastUtils.showTip("\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e")
        } else {
            // 将中间四位替换为 *
            phoneMask = phone.substring(0, 3) + "****" + phone.substring(7, 11)
        }
        return phoneMask
    }
}
