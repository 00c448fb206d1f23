/*
 * Shows a screen where the user types a code sent to a phone number, and then either logs in by
 * SMS (type "2") or changes or binds the account phone (types "4" and "25"). start2 packs the
 * phone and type into a bundle, readIntentExtras reads them back, and initView sets the texts,
 * starts the resend countdown and wires up the sliding verification fragment. Resending first
 * shows the sliding check, and only a passed check reaches verifyCaptcha, which restarts the
 * countdown. For type "25", the user bean saved on success comes from an EventBus event handled by
 * onEvent.
 */
package com.synonor.account.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.synonor.account.R
import com.synonor.account.databinding.ActivityValidateCodeBinding
import com.synonor.account.fragment.SlidingVerificationFragment
import com.synonor.account.login.sms.SMSLoginData
import com.synonor.account.loginHelper.AccountHelper
import com.synonor.router.model.login.LongMarchUserBean
import base.BaseActivity
import app.common2.DialogUtils
import app.common2.LoginManager
import util.holder.Holder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.RouterFacade
import app.util.SmsCodeTimer
import app.analytics.EventTracker
import util.ActivityHolder
import utils.ActivityNavigator
import com.selneren.tiancheng.utils.DateUtils2
import utils.KeyboardUtils
import utils.PasswordValidator
import utils.ToastUtils
import titlebar.TitleBar

class ValidateCodeActivity : BaseActivity() {

    /**
     * The first access inflates the layout and installs it as the content view, so the first
     * binding use in initView is what puts the layout on screen.
     */
    private val binding by lazy {
        ActivityValidateCodeBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private var phoneNumber: String? = null
    /**
     * This string picks the branch in initTitleBar, initView, onLoginClick and onResendClick; any
     * value other than "2", "4" or "25" leaves the login click doing nothing.
     */
    private var verifyCodeType: String? = null

    /**
     * Only onEvent sets this, from a holder with index 1, and only the "25" branch reads it; if no
     * such event arrived, the bean saved for "25" is null.
     */
    private var longMarchUser: LongMarchUserBean? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * Reads from the activity's own intent, not from the bundle parameter; the keys must match the
     * ones start2 writes.
     */
    override fun readIntentExtras(bundle: Bundle?) {
        intent?.let {
            phoneNumber = it.getStringExtra("phoneNumber")
            verifyCodeType = it.getStringExtra("VERIFY_CODE_TYPE")
        }
    }

    override fun initTitleBar() {
        // A title bar is built only for types "4" and "2"; any other type gets none.
        when (verifyCodeType) {
            "4" -> {
                TitleBar.Builder(this)
                    .showBack(false)
                    .build()
            }
            "2" -> {
                TitleBar.Builder(this)
                    .setOnBackClickListener {
                        onBackClick(it)
                    }
                    .showBack(false)
                    .build()
            }
        }
    }

    override fun initView() {
        when (verifyCodeType) {
            "4" -> {
                binding.loginFetchCodeTitle.text = "输入验证码"
                binding.btnLogin.text = "确认"
            }
            "2" -> {
                binding.loginFetchCodeTitle.text = getString(R.string.login_sms_title)
                binding.btnLogin.text = getString(R.string.login_btText)
            }
        }
        // Keeps the first three and the last four of eleven digits, for example "13812345678"
        // becomes "138****5678", so an 11-character number is expected.
        binding.loginFetchCodeDes.text = getString(
            R.string.verify_code_has_been_sent,
            "${phoneNumber?.substring(0, 3)}****${phoneNumber?.substring(7, 11)}"
        )

        binding.btnLogin.setOnClickListener {
            onLoginClick(it)
        }

        // The countdown starts as soon as the view is set up, because a code has already been sent
        // before this screen opens.
        startCountdown()
        initSlidingVerification()
        binding.btRetrySend.setOnClickListener {
            onResendClick(it)
        }

        // The login button is turned on only when the trimmed input is exactly six characters, so
        // "12345" dims it while " 123456 " turns it on.
        binding.tvInputValidate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (binding.tvInputValidate.text.toString().trim().length == 6) {
                    binding.btnLogin.setBackgroundColor(
                        ContextCompat.getColor(
                            this@ValidateCodeActivity,
                            R.color.login_bg_FFBB30
                        )
                    )
                    binding.btnLogin.isClickable = true
                } else {
                    binding.btnLogin.setBackgroundColor(
                        ContextCompat.getColor(
                            this@ValidateCodeActivity,
                            R.color.login_bg_99FFBB30
                        )
                    )
                    binding.btnLogin.isClickable = false
                }
            }
        })
    }

    override fun showLoading() {
        DialogUtils.showLoading()
    }

    override fun hideLoading() {
        DialogUtils.dismissLoading()

    }

    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        super.onDestroy()
        cancelCountdown()
    }

    /**
     * Because the field is nulled at the end, a second call does nothing.
     */
    private fun cancelCountdown() {
        countDownTimer?.cancel()
        //这样做是为了触发onFinish
        countDownTimer?.onFinish()
        countDownTimer = null
    }

    /**
     * 点击登录
     */
    fun onLoginClick(view: View?) {
        // The code is read untrimmed, so surrounding spaces are passed on to login or
        // modifyAccountPhoneNum.
        val code = binding.tvInputValidate.text.toString()
        when (verifyCodeType) {
            "2" -> {
                //SMS登录
                if (phoneNumber.isNullOrEmpty() || !PasswordValidator.isValidPhone(phoneNumber) || code.isEmpty()) {
                    ToastUtils.showToast("请填写正确的验证码")
                } else {
                    AccountHelper.instance.login(
                        1,
                        SMSLoginData(
                            phoneNumber, code
                        )
                    )

                }
                // This click is tracked whether or not the phone and code checks above passed.
                EventTracker.instance.trackButtonClick(
                    "btn_smscode_login",
                    LoginManager.getAccountId()
                        ?: "",
                    DateUtils2.nowTimestamp()
                )
            }
            "4", "25" -> {
                // The success callback gets a string it, which the "4" branch uses as the new
                // token.
                AccountHelper.instance.modifyAccountPhoneNum(
                    phoneNumber, code, this, {
                        var bean: LongMarchUserBean? = null
                        when (verifyCodeType) {
                            "25" -> {
                                bean = longMarchUser
                                ToastUtils.showMessage("绑定手机号成功")
                                RouterFacade.navigateWithContextBundle(this, "/szxd/mainActivity")
                            }
                            "4" -> {
                                bean = LoginManager.getUserBean()
                                // The stored token is replaced only when the returned string is
                                // not empty and a saved user bean exists.
                                if (!it.isNullOrEmpty() && bean != null) {
                                    bean?.token = it
                                }
                                //换绑成功
                                ToastUtils.showMessage("换绑成功")
                                // Finishes this screen and then pops the activity stack back to
                                // SetPhoneNumActivity.
                                this.finish()
                                ActivityHolder.getInstance()
                                    .popTo(SetPhoneNumActivity::class.java)
                            }
                        }
                        // The new phone number is written into whichever bean the branch chose,
                        // and then that bean is persisted.
                        bean?.accountInfo?.accountPhone = phoneNumber
                        LoginManager.saveUserBean(bean)
                    }
                )
            }
            else -> {

            }
        }
    }

    fun onBackClick(view: View?) {
        this@ValidateCodeActivity.finish()
        EventTracker.instance.trackButtonClick(
            "btn_smscode_back",
            LoginManager.getAccountId()
                ?: "",
            DateUtils2.nowTimestamp()
        )
    }

    /**
     * 点击重发
     */
    fun onResendClick(view: View?) {
        // Resending does not send right away; it shows the sliding check, and the code is
        // requested only through verifyCaptcha after that check passes.
        this@ValidateCodeActivity.showVerification()
        if (verifyCodeType == "2") {
            EventTracker.instance.trackButtonClick(
                "btn_smscode_resend",
                LoginManager.getAccountId()
                    ?: "",
                DateUtils2.nowTimestamp()
            )
        }
    }

    /**
     * 展示验证视图
     */
    private fun showVerification() {
        binding.fragmentContainerView.visibility = View.VISIBLE
        // Stops repeated taps while the sliding check is on screen.
        binding.btRetrySend.isClickable = false
        KeyboardUtils.hideKeyboard(this)
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown() {
        // Runs for 60 seconds in one-second ticks, bound to the resend button; the new timer
        // replaces the field so cancelCountdown stops the latest one.
        countDownTimer = SmsCodeTimer(binding.btRetrySend, 60 * 1000L, 1000L).start()
    }

    /**
     * 初始化轨迹验证
     */
    private fun initSlidingVerification() {
        // If the container does not hold a SlidingVerificationFragment, the safe cast gives null
        // and no callback is set.
        val verificationPage =
            supportFragmentManager.findFragmentById(binding.fragmentContainerView.id) as? SlidingVerificationFragment
        // The fragment's result carries the token, scene, session and signature that verifyCaptcha
        // needs; spaces are stripped from the phone number before sending.
        verificationPage?.verificationFinish = { success ->
            //轨迹验证成功后回调
            AccountHelper.instance.verifyCaptcha(
                verifyCodeType,
                success.nc_token,
                success.scene,
                success.sessionId,
                success.sig,
                phoneNumber?.replace(" ", ""),
                this,
                {
                    // On success, the check is hidden and a fresh countdown starts.
                    binding.fragmentContainerView.visibility = View.GONE
                    startCountdown()
                }
            ) {
                // On failure, the server's error message is shown and the check stays visible.
                ToastUtils.showMessage(it?.errorMessage)
            }
            // 重新开始一次轨迹验证。
            verificationPage?.reLoad()
        }
    }

    /**
     * Returning true registers this screen with EventBus so onEvent can receive the user bean.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    companion object Starter {
        fun start2(
            context: Context?,
            phoneNumber: String?,
            verifyCodeType: String?
        ) {
            // A null context makes this a no-op.
            context?.let {
                val bundle = Bundle()
                bundle.putString("phoneNumber", phoneNumber)
                bundle.putString("VERIFY_CODE_TYPE", verifyCodeType)
                ActivityNavigator.startActivityWithBundle(
                    bundle,
                    it,
                    ValidateCodeActivity::class.java
                )
            }
        }
    }

    /**
     * Runs on the posting thread with priority 100, so it is delivered before lower-priority
     * subscribers.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 100)
    @Keep
    fun onEvent(holder: Holder<LongMarchUserBean>?) {
        // Only index 1 is handled; a null holder or any other index leaves longMarchUser
        // unchanged.
        when (holder?.index) {
            1 -> {
                longMarchUser = holder?.value
            }
        }
    }
}
