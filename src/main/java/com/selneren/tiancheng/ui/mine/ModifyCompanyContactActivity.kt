/*
 * Lets the user change the organisation's contact name and phone, guarded by an SMS code. The form
 * is prefilled from the saved user, and fetching a code validates the phone and, once the SMS is
 * sent, starts a 60-second countdown on the button. Completing runs three stages in order: local
 * field checks, a server check of the code, then resubmission of the organisation with the new
 * contact. Only after the server accepts that are the saved user updated and the screen closed,
 * and the text getters read the views afresh on each access.
 */
package com.selneren.tiancheng.ui.mine

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.view.View
import api.NetworkModule
import app.auth3.AuthModule
import app.common.CountDownTextTimer
import app.common2.DialogUtils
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

class ModifyCompanyContactActivity : BaseActivity() {

    /**
     * Set only once an SMS send succeeds; kept so onDestroy can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        fun launch(context: Context) {
            ActivityNavigator.start(context, ModifyCompanyContactActivity::class.java)
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_modify_company_contact
    }

    override fun showHintDialog() {
        TitleBar.Builder(this)
            .setBackVisible(false)
            .build()
    }

    override fun initViews() {
        // 预填充数据
        val user = LoginManager.getUserBean()
        findViewById<EditTextClearVIew>(R.id.et_contact_name).setText(user.organizationInfo?.contactPersonName)
        findViewById<EditTextClearVIew>(R.id.et_contact_phone_number).setText(user.organizationInfo?.contactPersonPhone)

        // The two buttons are independent: completing needs only a non-empty code field, not a
        // code fetched in this session.
        findViewById<RoundTextView>(R.id.tv_fetch_verify_code).setOnClickListener { onFetchCodeClick(it) }
        findViewById<RoundTextView>(R.id.tv_complete).setOnClickListener { onCompleteClick(it) }
    }

    override fun hideLoading() {
        DialogUtils.dismissLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // CountDownTimer.cancel() does not call onFinish, so onFinish is invoked directly after
        // the ticks are stopped.
        countDownTimer?.cancel()
        countDownTimer?.onFinish()
        countDownTimer = null
    }

    private fun onFetchCodeClick(view: View) {
        val phone = findViewById<EditTextClearVIew>(R.id.et_contact_phone_number).text.toString().trim()
        if (!PasswordValidator.isValidPhone(phone)) {
            ToastUtils.show(getString(R.string.please_fill_in_the_correct_phone_number))
            return
        }
        requestVerifyCode(phone)
        // Locked right after the request is issued; requestVerifyCode's callbacks unlock it on
        // success or error, so further taps do nothing while the send is pending.
        findViewById<RoundTextView>(R.id.tv_fetch_verify_code).isClickable = false
    }

    private fun onCompleteClick(view: View) {
        if (!checkInputFields()) {
            return
        }
        verifyCaptcha()
    }

    private fun checkInputFields(): Boolean {
        // Checks run name, phone, code, and only the first problem is reported; the name is
        // checked for emptiness only, without trimming.
        if (contactNameText.isNullOrEmpty()) {
            ToastUtils.show("请输入名字")
            return false
        }

        if (!PasswordValidator.isValidPhone(phoneText)) {
            ToastUtils.show("请输入正确手机号")
            return false
        }

        if (verifyCodeText.isNullOrEmpty()) {
            ToastUtils.show("请输入验证码")
            return false
        }

        return true
    }

    /**
     * 核验验证码
     */
    private fun verifyCaptcha() {
        // Uses the same captcha type 13 as requestVerifyCode, paired with the phone now in the
        // field and the typed code.
        val captcha = UserSendSmsParam(13, phoneText.toString(), verifyCodeText.toString())
        NetworkModule.newService.checkCaptcha(captcha)
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<Any?>() {
                override fun onSuccess(info: Any?) {
                    // The contact is resubmitted only after the server accepts the code; on error
                    // nothing is submitted and the screen stays open.
                    submitAuthentication()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }

    /**
     * 请求短信验证码
     */
    private fun requestVerifyCode(phoneNumber: String) {
        val requestParam = UserSendSmsParam().apply {
            userPhone = phoneNumber
            captchaType = 13
        }
        NetworkModule.newService.sendSms(requestParam)
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<Any?>() {
                override fun onSuccess(info: Any?) {
                    // 60000 ms ticking every 1000 ms gives 60 one-second ticks on the fetch
                    // button; the reference is stored so onDestroy can stop it.
                    countDownTimer = CountDownTextTimer(findViewById<RoundTextView>(R.id.tv_fetch_verify_code), 60000, 1000).start()
                    findViewById<RoundTextView>(R.id.tv_fetch_verify_code).isClickable = true
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                    // Unlocked on failure too, so the user can retry at once without a countdown.
                    findViewById<RoundTextView>(R.id.tv_fetch_verify_code).isClickable = true
                }
            })
    }

    override fun showLoading() {
        DialogUtils.showLoading()
    }

    /**
     * 提交用户认证信息
     */
    private fun submitAuthentication() {
        val authParam = AuthenticationBusinessParam().apply {
            authType = 2
        }
        // The saved organisation is reused as the payload so its other fields are sent unchanged;
        // if it is null, the contact fields are not set and the request goes out with null
        // enterprise info.
        authParam.enterpriseAuthenticationInfo = LoginManager.getUserBean().organizationInfo
        authParam.enterpriseAuthenticationInfo?.contactPersonName = contactNameText.toString()
        authParam.enterpriseAuthenticationInfo?.contactPersonPhone = phoneText.toString()
        AuthModule.authService.authenticateBusiness(authParam)
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<AuthBusinessInfo?>() {
                override fun onSuccess(info: AuthBusinessInfo?) {
                    val userBean = LoginManager.getUserBean()
                    // Writes the new contact into a freshly fetched user bean and persists it;
                    // ContactInfoActivity reads these values in onResume once finish() returns to
                    // it.
                    userBean.organizationInfo?.contactPersonName = contactNameText.toString()
                    userBean.organizationInfo?.contactPersonPhone = phoneText.toString()
                    LoginManager.saveUserBean(userBean)
                    finish()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }

    private val verifyCodeText: Editable?
        get() = findViewById<EditTextClearVIew>(R.id.et_verify_code).text

    private val contactNameText: Editable?
        get() = findViewById<EditTextClearVIew>(R.id.et_contact_name).text

    private val phoneText: Editable?
        get() = findViewById<EditTextClearVIew>(R.id.et_contact_phone_number).text
}
