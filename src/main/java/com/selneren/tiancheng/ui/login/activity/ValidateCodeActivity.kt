/*
 * Screen that logs a user in with an SMS code sent to the phone number it was started with. As
 * soon as the views are built it requests a code and locks the resend button. The request
 * callbacks unlock the button, and on success they also start a 60 second timer that ticks each
 * second on it; onDestroy cancels that timer. When the VerificationView reports a complete code,
 * the number and code are checked and sent to loginBySms. The returned user is saved and routed to
 * MainActivity if a password is already set, and otherwise to SetPasswordActivity in set mode (1).
 */
package com.selneren.tiancheng.ui.login.activity

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import base.BaseActivity
import core.app.framework.http.ApiEngine
import callback.ApiCallback as ApiObserver
import lifecycle.LifecycleTransformers
import core.framework.base.util.VerificationCodeTimer
import lib.app.core.util.PasswordStatusChecker
import lib.app.core.util.UserStore
import app.common2.LoadingHelper
import com.selneren.common.navigationbar.DefaultNavigationBar
import utils.ActivityNavigator
import utils.PasswordValidator as RegexUtils
import utils.ToastUtils
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.UserInfoBean
import com.synonor.network.responseHandle.ApiException
import com.selneren.tiancheng.bean.UserSendSmsParam
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.selneren.tiancheng.widget.VerificationView

class ValidateCodeActivity : BaseActivity() {
    private var phoneNumber: String? = null

    /**
     * Holds the running resend timer so cancelCountdown can stop it; it is null before the first
     * successful send and after a cancel.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object Launcher {
        fun start(context: Context?, phoneNumber: String?) {
            // A null context starts nothing.
            context?.let {
                val extras = Bundle().apply {
                    putString("phoneNumber", phoneNumber)
                }
                ActivityNavigator.startActivity(extras, context, ValidateCodeActivity::class.java)
            }
        }
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_validate_code
    }

    override fun initData(bundle: Bundle?) {
        // The key must match the one Launcher.start writes.
        if (intent != null) phoneNumber = intent.getStringExtra("phoneNumber")
    }

    override fun initNavigationBar() {
        DefaultNavigationBar.Builder(this).builder()
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_prompt).text =
            getString(R.string.validate_code_prompt, phoneNumber)

        val verificationView = findViewById<VerificationView>(R.id.verificationView)
        // Called as the user types; partial codes are ignored until isCompleted is true.
        verificationView.setListener { authCode, isCompleted ->
            if (!isCompleted) return@setListener

            //识别并发送验证码
            when {
                // Both the stored number and the code are checked before any request. A null or
                // empty number, a number failing isMobileSimple, or an empty code shows a toast
                // instead of logging in.
                phoneNumber.isNullOrEmpty() ||
                        !RegexUtils.isMobileSimple(phoneNumber) ||
                        authCode.isEmpty() -> {
                    ToastUtils.showShortSafe("\u8bf7\u586b\u5199\u6b63\u786e\u7684\u9a8c\u8bc1\u7801")
                }
                else -> {
                    ApiEngine.getNoCache()
                        .api
                        .loginBySms(authCode, phoneNumber)
                        .compose(LifecycleTransformers.bindToLifecycle(this@ValidateCodeActivity))
                        .subscribe(object : ApiObserver<UserInfoBean>() {
                            override fun onSuccess(bean: UserInfoBean?) {
                                if (bean != null) {
                                    // A null passwordStatus is treated as 0 before being passed to
                                    // isPasswordSet. A null bean does nothing: there is no
                                    // navigation and nothing is saved.
                                    if (PasswordStatusChecker.isPasswordSet(bean.passwordStatus ?: 0)) {
                                        // 设置过密码
                                        MainActivity.start(this@ValidateCodeActivity)
                                    } else {
                                        // 未设置过密码
                                        SetPasswordActivity.start(this@ValidateCodeActivity,
                                            phoneNumber,
                                            1)
                                    }
                                    // save login info
                                    UserStore.save(bean)
                                }
                            }

                            override fun onError(e: ApiException?) {
                                ToastUtils.showShort(e?.errorMessage)
                            }
                        })
                }
            }
        }

        // Sends the first code on entry; the button below resends through the same path.
        sendAuthCodeAndLock()

        findViewById<TextView>(R.id.bt_sendAuthCode).setOnClickListener {
            sendAuthCodeAndLock()
        }
    }

    private fun requestAuthCode(s: String?) {

        // Requests a code with captchaType 0 for s, which is phoneNumber as read from the intent.
        ApiEngine.getNoCache().api
            .sendSms(UserSendSmsParam(captchaType = 0, userPhone = s))
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : ApiObserver<Any>() {

                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.errorMessage)
                    val bt_sendAuthCode = findViewById<TextView>(R.id.bt_sendAuthCode)
                    // Re-enables the button that sendAuthCodeAndLock disabled, so the user can
                    // retry after a failed send.
                    bt_sendAuthCode.isClickable = true
                }

                override fun onSuccess(o: Any?) {
                    // 60000 ms in total at a 1000 ms interval gives 60 ticks, each on the
                    // bt_sendAuthCode view. The started timer is kept in countDownTimer for
                    // cancelCountdown.
                    countDownTimer = VerificationCodeTimer(
                        findViewById(R.id.bt_sendAuthCode),
                        60000L,
                        1000L).start()
                    val bt_sendAuthCode = findViewById<TextView>(R.id.bt_sendAuthCode)
                    bt_sendAuthCode.isClickable = true
                }
            })

    }

    fun cancelCountdown() {
        countDownTimer?.cancel()
        // CountDownTimer.cancel does not call onFinish, so it is called directly to run the
        // timer's finish handling. The ?. makes both steps do nothing when no timer has started.
        countDownTimer?.onFinish()
        countDownTimer = null
    }
    fun sendAuthCodeAndLock() {
        this.requestAuthCode(phoneNumber)
        val bt_sendAuthCode = findViewById<TextView>(R.id.bt_sendAuthCode)
        // The button is locked right after the request is subscribed, and either callback of
        // requestAuthCode makes it clickable again.
        bt_sendAuthCode.isClickable = false
    }

    override fun onDestroy() {
        // Cancels the countdown so it does not keep ticking on this activity's button after the
        // activity is destroyed.
        super.onDestroy()
        //取消倒计时
        cancelCountdown()
    }

    override fun showLoading() {
        LoadingHelper.show()
    }

    override fun hideLoading() {
        LoadingHelper.dismiss()
    }
}
