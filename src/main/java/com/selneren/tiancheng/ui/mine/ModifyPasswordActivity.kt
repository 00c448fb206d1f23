/*
 * Runs a two-step password reset driven by the firstStep flag. In step one the user requests an
 * SMS code for a phone number and verifies it with checkCaptcha. Success swaps the phone group for
 * the new-password group and sets firstStep to false. In step two the same button validates the
 * two entries and submits them MD5-hashed, then finishes all activities and opens the login
 * screen. The back arrow reads the same flag, so in step two it returns to step one instead of
 * leaving.
 */
package com.selneren.tiancheng.ui.mine

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import base.BaseActivity
import app.account.AccountModule
import app.network.JsonRequestBuilder
import core.app.framework.http.ApiEngine
import callback.ApiCallback
import lifecycle.LifecycleTransformers
import core.framework.base.util.VerificationCodeTimer
import util.ActivityHolder
import com.selneren.common.navigationbar.DefaultNavigationBar
import utils.PasswordEncryptor
import utils.PasswordValidator
import utils.ToastUtils
import com.synonor.common.widget.view.widget.RoundTextView
import com.selneren.tiancheng.R
import com.synonor.network.responseHandle.ApiException
import com.selneren.tiancheng.bean.UserSendSmsParam
import com.synonor.account.activity.LoginActivity
import com.selneren.tiancheng.widget.EditTextClearVIew

/**
 * 修改密码
 */
class ModifyPasswordActivity : BaseActivity() {

    /**
     * True while the phone-and-code group is shown. The complete button and the back arrow both
     * branch on it, so it must change together with the group visibility and the button text.
     */
    private var firstStep = true
    /**
     * Assigned only after a code is sent successfully; until then it is null, which the safe calls
     * in onDestroy allow for.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_modify_password

    override fun initNavigationBar() {
        super.initNavigationBar()
        DefaultNavigationBar.Builder(this)
            .setLeftClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // In step two, back reverses what verifyAuthCode's success did: it restores
                    // both groups, the flag and the forward label, and keeps the phone and code
                    // already entered.
                    if (firstStep) {
                        onBackPressed()
                    } else {
                        //第二步更改密码界面回退
                        val groupPhoneNumber: Group = findViewById(R.id.group_phone_number)
                        groupPhoneNumber.visibility = View.VISIBLE
                        val groupNewPassword: Group = findViewById(R.id.group_new_passowrd)
                        groupNewPassword.visibility = View.GONE
                        firstStep = true
                        val btnComplete: TextView = findViewById(R.id.btn_complete)
                        btnComplete.text = getString(R.string.forward)
                    }
                }
            })
            .builder()
    }

    override fun initView() {
        super.initView()
        val btSendAuthCode: RoundTextView = findViewById(R.id.bt_sendAuthCode)
        btSendAuthCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val etAccount: EditTextClearVIew = findViewById(R.id.tv_account)
                val account = etAccount.text.toString().trim()
                // The phone is checked before any request, so an invalid number neither sends a
                // code nor disables the button.
                if (!PasswordValidator.isMobileSimple(account)) {
                    ToastUtils.showShort(getString(R.string.please_check_phone_number))
                    return
                }
                sendAuthCode(account)
                //发送验证码后设置该TextView不可点击
                val btSendAuthCode: RoundTextView = findViewById(R.id.bt_sendAuthCode)
                // Disabled after the request is issued so repeated taps don't send more codes;
                // both callbacks in sendAuthCode make it clickable again.
                btSendAuthCode.isClickable = false
            }
        })

        val btnComplete: RoundTextView = findViewById(R.id.btn_complete)
        btnComplete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (firstStep) {
                    verifyAuthCode()
                } else {
                    submitNewPassword()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // On an Android CountDownTimer, cancel does not call onFinish, so onFinish is called
        // directly to run the timer's end handling before the reference is dropped.
        countDownTimer?.cancel()
        countDownTimer?.onFinish()
        countDownTimer = null
    }

    /**
     * 验证两次输入的密码是否一致
     */
    private fun validatePasswords(): Boolean {
        val etNewPassword: EditTextClearVIew = findViewById(R.id.et_new_password)
        val newPasswordStr = etNewPassword.text
        val etMakeSurePassword: EditTextClearVIew = findViewById(R.id.et_make_sure_password)
        val confirmPasswordStr = etMakeSurePassword.text
        // The format is checked first, so a weak password reports that even when the entries
        // differ; TextUtils.equals compares content, so abcd1234 against abcd1235 fails at the
        // next check.
        return if (!PasswordValidator.isLeast8NumberAndLetter(newPasswordStr)) {
            ToastUtils.showShort("请填写正确的密码")
            false
        } else if (!TextUtils.equals(newPasswordStr, confirmPasswordStr)) {
            ToastUtils.showShort("两次输入的密码不一致，请重试")
            false
        } else {
            true
        }
    }

    /**
     * 校验验证码
     */
    private fun verifyAuthCode() {
        val etAccount: EditTextClearVIew = findViewById(R.id.tv_account)
        val account = etAccount.text.toString().trim();
        val etAuthCode: EditTextClearVIew = findViewById(R.id.et_authCode)
        val authCode = etAuthCode.text.toString().trim();
        // The code is only checked for being non-empty here; whether it is correct is left to
        // checkCaptcha.
        if (account.isEmpty() || !PasswordValidator.isMobileSimple(account)) {
            ToastUtils.showShortSafe(getString(R.string.please_check_phone_number))
        } else if (authCode.isEmpty()) {
            ToastUtils.showShortSafe("请填写正确的验证码")
        } else {
            ApiEngine.getNoCache()
                .api()
                .checkCaptcha(UserSendSmsParam(3, account, authCode))
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(object : ApiCallback<Any?>() {
                    override fun onSuccess(data: Any?) {
                        //第一步验证码通过，转入密码输入界面
                        val groupPhoneNumber: Group = findViewById(R.id.group_phone_number)
                        groupPhoneNumber.visibility = View.GONE
                        val groupNewPassword: Group = findViewById(R.id.group_new_passowrd)
                        groupNewPassword.visibility = View.VISIBLE
                        firstStep = false
                        val btnComplete: TextView = findViewById(R.id.btn_complete)
                        btnComplete.text = getString(R.string.sure)
                    }

                    override fun onError(e: ApiException?) {
                        // The server's message is shown as it comes, and the screen stays on step
                        // one so the user can try again.
                        ToastUtils.showShort(e?.errorMessage)
                    }
                })
        }
    }

    /**
     * 发送验证码
     */
    private fun sendAuthCode(account: String?) {
        ApiEngine.getNoCache()
            .api()
            .sendSms(UserSendSmsParam(3, account))
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<Any?>() {
                override fun onSuccess(data: Any?) {
                    //开始计时器
                    countDownTimer = VerificationCodeTimer(
                        findViewById(R.id.bt_sendAuthCode),
                        60000L, 1000
                    ).start()
                    //发送完验证码后设置该TextView可点击
                    val btSendAuthCode: RoundTextView = findViewById(R.id.bt_sendAuthCode)
                    btSendAuthCode.isClickable = true
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.errorMessage)
                    //请求失败后设置该TextView可点击
                    val btSendAuthCode: RoundTextView = findViewById(R.id.bt_sendAuthCode)
                    btSendAuthCode.isClickable = true
                }
            })
    }

    /**
     * 提交新密码
     */
    private fun submitNewPassword() {
        // Nothing is sent unless validatePasswords passes, and that method shows its own toast
        // when it fails.
        if (validatePasswords()) {
            val etNewPassword: EditTextClearVIew = findViewById(R.id.et_new_password)
            val newPassword = etNewPassword.text.toString()

            val etMakeSurePassword: EditTextClearVIew = findViewById(R.id.et_make_sure_password)
            val confirmPassword = etMakeSurePassword.text.toString()

            // Both entries are hashed with MD5 and sent with encryptType as the string 1. The
            // phone is read again from the step-one field, so the value sent is whatever that
            // field holds now.
            AccountModule.accountService
                .resetPassword(
                    JsonRequestBuilder.create()
                        .add("enterprise", 1)
                        .add("phone", findViewById<EditTextClearVIew>(R.id.tv_account).text.toString().trim())
                        .add("loginPassword", PasswordEncryptor.encryptMD5ToString(newPassword))
                        .add("confirmPassword", PasswordEncryptor.encryptMD5ToString(confirmPassword))
                        .add("encryptType", "1")
                        .build()
                )
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(object : ApiCallback<Any?>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.errorMessage)
                    }

                    override fun onSuccess(data: Any?) {
                        // Every activity ActivityHolder tracks is finished before the login screen
                        // opens, so no earlier screen stays behind it.
                        ActivityHolder.getInstance().finishAllActivity()
                        LoginActivity.launch(this@ModifyPasswordActivity)
                    }
                })
        }
    }

}
