/*
 * Lets the user change the organisation e-mail after confirming an SMS code sent to the account's
 * own phone rather than a typed number. Fetching a code locks the button until the send answers
 * and, on success, starts a 60-second countdown. Completing validates the trimmed e-mail and code,
 * has the server check the code for that same account phone, and only then resubmits the
 * organisation with the new address, updating the saved user and closing after success.
 */
package com.selneren.tiancheng.ui.mine

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import api.NetworkModule
import app.auth3.AuthModule
import app.common.CountDownTextTimer
import app.common2.LoginManager
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.UserSendSmsParam
import com.selneren.tiancheng.widget.EditTextClearVIew
import com.synonor.authentication.bean.AuthBusinessInfo
import com.synonor.authentication.bean.AuthenticationBusinessParam
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.network.responseHandle.ApiException
import base.BaseActivity
import utils.ActivityNavigator
import utils.PasswordValidator
import utils.ToastUtils
import lifecycle.LifecycleTransformers
import callback.ApiCallback
import titlebar.TitleBar

class ModifyCompanyEmailActivity : BaseActivity() {

    /**
     * Holds the running countdown so onDestroy can cancel it; null until an SMS send succeeds.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        fun launch(context: Context) {
            ActivityNavigator.start(context, ModifyCompanyEmailActivity::class.java)
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_modify_email
    }

    override fun showHintDialog() {
        TitleBar.Builder(this)
            .setBackVisible(false)
            .build()
    }

    override fun initViews() {
        super.initViews()
        findViewById<RoundTextView>(R.id.tv_fetch_verify_code).setOnClickListener { onFetchCodeClick(it) }
        findViewById<RoundTextView>(R.id.tv_complete).setOnClickListener { onCompleteClick(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only cancels, so onFinish is not run here, unlike
        // ModifyCompanyContactActivity.onDestroy.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /** The screen has no phone field: the code (captcha type 13, as for the contact) goes to the account's own phone. */
    private fun onFetchCodeClick(view: View) {
        val requestParam = UserSendSmsParam().apply {
            userPhone = LoginManager.getAccountPhone()
            captchaType = 13
        }
        // Locked before the request is made, so repeated taps cannot send a second SMS while the
        // first is pending.
        view.isClickable = false
        NetworkModule.newService.sendSms(requestParam)
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<Any?>() {
                override fun onSuccess(info: Any?) {
                    countDownTimer = CountDownTextTimer(findViewById<RoundTextView>(R.id.tv_fetch_verify_code), 60000, 1000).start()
                    // Unlocked as soon as the countdown starts, and on error below as well, so a
                    // failed send can be retried at once.
                    view.isClickable = true
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                    view.isClickable = true
                }
            })
    }

    private fun onCompleteClick(view: View) {
        val email = findViewById<EditTextClearVIew>(R.id.et_email).text.toString().trim()
        val code = findViewById<EditTextClearVIew>(R.id.et_verify_code).text.toString().trim()
        // E-mail is checked first, then the code; each failure shows a toast and returns before
        // any request, and a code of only spaces trims to empty and is rejected.
        if (!PasswordValidator.isValidEmail(email)) {
            ToastUtils.show("请输入正确的邮箱")
            return
        }
        if (code.isEmpty()) {
            ToastUtils.show("请输入验证码")
            return
        }
        // Checked against LoginManager.getAccountPhone(), the same number onFetchCodeClick sent
        // to, with the same type 13.
        NetworkModule.newService.checkCaptcha(UserSendSmsParam(13, LoginManager.getAccountPhone(), code))
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<Any?>() {
                override fun onSuccess(info: Any?) {
                    // The trimmed e-mail captured above is passed on, so later edits to the field
                    // do not change what is submitted.
                    submitAuthentication(email)
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }

    /** Sends the saved organisation with only its e-mail replaced; the saved user changes once the server accepts. */
    private fun submitAuthentication(email: String) {
        val authParam = AuthenticationBusinessParam().apply {
            authType = 2
        }
        // If organizationInfo is null, the e-mail is not set and the request carries null
        // enterprise info.
        authParam.enterpriseAuthenticationInfo = LoginManager.getUserBean().organizationInfo
        authParam.enterpriseAuthenticationInfo?.organizationEmail = email
        AuthModule.authService.authenticateBusiness(authParam)
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<AuthBusinessInfo?>() {
                override fun onSuccess(info: AuthBusinessInfo?) {
                    val userBean = LoginManager.getUserBean()
                    // CompanyEmailActivity reads this field in onResume, so the new address
                    // appears once finish() returns to it.
                    userBean.organizationInfo?.organizationEmail = email
                    LoginManager.saveUserBean(userBean)
                    finish()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }
}
