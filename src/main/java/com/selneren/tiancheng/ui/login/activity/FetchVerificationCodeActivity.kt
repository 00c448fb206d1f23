/*
 * Checks a phone number by SMS code before the user goes on to set a password. The send button
 * validates the number, disables itself and calls requestAuthCode; on success a 60-second
 * VerificationCodeTimer runs on that button. The next-step button validates number and code, calls
 * checkCaptcha and opens SetPasswordActivity on success. Both requests are bound to this
 * activity's lifecycle through LifecycleTransformers, and the running timer is kept in
 * countDownTimer so onDestroy can stop it.
 */
package com.selneren.tiancheng.ui.login.activity

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import base.BaseActivity
import core.app.framework.http.ApiEngine
import callback.ApiCallback as ApiObserver
import lifecycle.LifecycleTransformers
import core.framework.base.util.VerificationCodeTimer
import app.common2.LoadingHelper
import com.selneren.common.navigationbar.DefaultNavigationBar
import utils.ActivityNavigator
import utils.PasswordValidator as RegexUtils
import utils.ToastUtils
import com.selneren.tiancheng.R
import com.synonor.network.responseHandle.ApiException
import com.selneren.tiancheng.bean.UserSendSmsParam
import kotlinx.android.synthetic.main.activity_fetch_verification_code.*

class FetchVerificationCodeActivity : BaseActivity() {
    companion object {
        /**
         * A null context starts nothing.
         */
        fun start2(context: Context?) {
            context?.let {
                ActivityNavigator.startActivity(it, FetchVerificationCodeActivity::class.java)
            }
        }
    }
    override fun initNavigationBar() {
        DefaultNavigationBar.Builder(this)
            .isShowLine(false)
            .builder()
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fetch_verification_code
    }
    private var countDownTimer: CountDownTimer? = null

    override fun initView() {
        bt_sendAuthCode.setOnClickListener {
            val account = et_account.text.toString().trim()
            if (!RegexUtils.isMobileSimple(account)) {
                ToastUtils.showShort(getString(R.string.phone_number_invalid))
                return@setOnClickListener
            }
            requestAuthCode(account)
            // The button stays unclickable until requestAuthCode gets a response; both of its
            // callbacks set it clickable again, so a failed send can be retried.
            bt_sendAuthCode.isClickable = false
        }

        btn_next_step.setOnClickListener {
            val account = et_account.text.toString().trim()
            val authCode = et_authCode.text.toString().trim()
            // An empty account, an invalid number or an empty code all show the same toast and
            // send no request.
            if (account.isEmpty() || !RegexUtils.isMobileSimple(account) || authCode.isEmpty()) {
                ToastUtils.showShortSafe("请填写正确的验证码")
                return@setOnClickListener
            }
            val api = ApiEngine.getNoCache().getApiService()
            // The first argument 3 matches the one used in requestAuthCode, so the code is checked
            // under the same type it was sent with.
            api.checkCaptcha(UserSendSmsParam(3, account, authCode))
                .compose(LifecycleTransformers.bind(this@FetchVerificationCodeActivity))
                .subscribe(object : ApiObserver<Any?>() {
                    override fun onFailure(e: ApiException?) {
                        ToastUtils.showShort(e?.errorMessage)
                    }

                    override fun onSuccess(result: Any?) {
                        // Passes the verified account and 0 to SetPasswordActivity.
                        SetPasswordActivity.start(this@FetchVerificationCodeActivity, account, 0)
                    }
                })
        }
    }


    override fun showLoading() {
        LoadingHelper.show()
    }

    override fun hideLoading() {
        LoadingHelper.dismiss()
    }

    // Stops the countdown so its ticks do not keep touching bt_sendAuthCode after the page is
    // gone.
    override fun onDestroy() {
        super.onDestroy()
        cancelCountDown()
    }

    /**
     * 取消倒计时
     */
    fun cancelCountDown() {
        // cancel() stops the ticks but does not itself call onFinish, so onFinish is called
        // directly to run the timer's end-of-countdown handling; when no code was sent, every step
        // here is a no-op.
        countDownTimer?.cancel()
        countDownTimer?.onFinish()
        countDownTimer = null
    }

    /**
     * 发送验证码
     * @param phoneNumber 电话号码
     */
    fun requestAuthCode(phoneNumber: String) {
        val api = ApiEngine.getNoCache().getApiService()
        api.sendSms(UserSendSmsParam(3, phoneNumber))
            .compose(LifecycleTransformers.bind(this@FetchVerificationCodeActivity))
            .subscribe(object : ApiObserver<Any?>() {
                override fun onFailure(e: ApiException?) {
                    ToastUtils.showShort(e?.errorMessage)
                    bt_sendAuthCode.isClickable = true
                }

                override fun onSuccess(result: Any?) {
                    // 60000 ms total with a 1000 ms interval gives one tick per second for a
                    // minute; start() returns the timer, which is kept for cancelCountDown.
                    countDownTimer = VerificationCodeTimer(bt_sendAuthCode, 60000, 1000).start()
                    bt_sendAuthCode.isClickable = true
                }
            })
    }
}
