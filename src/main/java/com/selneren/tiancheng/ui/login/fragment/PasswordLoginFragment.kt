/*
 * Builds the password login form, whose account field is seeded from the host LoginActivity's
 * pendingAccount and writes every edit back to it, the same field SmsLoginFragment reads and
 * writes. Two text watchers keep the login button uncolored and unclickable until the account has
 * exactly 11 characters and the password at least 8. A click then re-validates both through
 * checkCorrect and calls the login API with the hashed password. A non-null response is saved
 * through UserConfigRepository and opens MainActivity, while an error only shows a toast.
 */
package com.selneren.tiancheng.ui.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import core.app.framework.http.ApiEngine
import callback.ApiCallback as ApiObserver
import lifecycle.LifecycleTransformers
import app.shared.core.user.UserConfigRepository
import utils.PasswordEncryptor as EncryptUtils
import utils.PasswordValidator as RegexUtils
import utils.ToastUtils
import com.synonor.common.widget.view.widget.RoundTextView
import com.selneren.tiancheng.R
import com.selneren.tiancheng.base.BaseFragment
import com.selneren.tiancheng.bean.UserInfoBean
import com.synonor.network.responseHandle.ApiException
import com.selneren.tiancheng.ui.login.activity.FetchVerificationCodeActivity
import com.selneren.tiancheng.ui.login.activity.LoginActivity
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.selneren.tiancheng.widget.EditTextClearVIew

class PasswordLoginFragment : BaseFragment() {

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return 2131361854
    }

    override fun initView(view: View?) {
        // Runs before the watchers are attached below, so seeding the text neither writes
        // pendingAccount back nor recolors the button; when the host is not a LoginActivity, the
        // cast yields null and the field is left empty.
        getView()!!.findViewById<EditTextClearVIew>(R.id.et_account).setText((attachActivity as? LoginActivity)?.pendingAccount)
        //登录按钮点击事件
        getView()!!.findViewById<RoundTextView>(R.id.btn_login).setOnClickListener {
            // Values are read at click time and trimmed, so surrounding spaces never reach the
            // request.
            val account = getView()!!.findViewById<EditTextClearVIew>(R.id.et_account).text.toString().trim()
            val password = getView()!!.findViewById<EditTextClearVIew>(R.id.et_password).text.toString().trim()
            // The watchers only count characters, so checkCorrect applies the content rules; on
            // failure it has already shown a toast and no request is sent.
            if (checkCorrect()) {
                // The password leaves the device only as its MD5 string, and the call is composed
                // with bindLifecycle(this) before subscribing.
                ApiEngine.getNoCache().getApiService()
                    .login(
                        account, EncryptUtils.encryptMD5ToString(password)
                    ).compose(LifecycleTransformers.bindLifecycle(this))
                        .subscribe(object : ApiObserver<UserInfoBean?>() {
                            override fun onSuccess(userInfo: UserInfoBean?) {
                                // A null body is handled like neither success nor error: nothing
                                // is saved, nothing is shown and the user stays on this screen.
                                if (userInfo != null) {
                                    UserConfigRepository.saveUserInfo(userInfo)
                                    MainActivity.start(attachActivity)
                                }
                            }

                            override fun onError(e: ApiException?) {
                                ToastUtils.showShort(e?.errorMessage)
                            }
                        })
            }
        }
        // The button starts unclickable and only the watchers below can enable it; the
        // RoundTextView and TextView lookups share the btn_login id, so both touch one view.
        getView()!!.findViewById<TextView>(R.id.btn_login).isClickable = false
        //忘记密码
        getView()!!.findViewById<TextView>(R.id.tv_forget_password).setOnClickListener {
            FetchVerificationCodeActivity.start(attachActivity)
        }
        //通过验证码登录
        getView()!!.findViewById<TextView>(R.id.tv_sms_login).setOnClickListener {
            if (attachActivity is LoginActivity) {
                val loginActivity = attachActivity as LoginActivity
                loginActivity.showSmsLogin()
            }
        }

        //监测输入框
        getView()!!.findViewById<EditTextClearVIew>(R.id.et_account).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Returns early when detached, because ContextCompat.getColor needs the activity
                // as its context.
                val activity = attachActivity ?: return
                if (attachActivity is LoginActivity) {
                    val loginActivity = attachActivity as LoginActivity
                    loginActivity.pendingAccount = s.toString()
                }
                // Example: an 11-character account with a 7-character password keeps the button
                // off; typing the 8th password character is caught by the password watcher, which
                // tests the mirror condition.
                if (s.length == 11 && (getView()!!.findViewById<EditTextClearVIew>(R.id.et_password).text?.length ?: 0) >= 8) {
                    getView()!!.findViewById<RoundTextView>(R.id.btn_login).setBackgroundColor(ContextCompat.getColor(activity, 2130968634))
                    getView()!!.findViewById<TextView>(R.id.btn_login).isClickable = true
                } else {
                    getView()!!.findViewById<RoundTextView>(R.id.btn_login).setBackgroundColor(ContextCompat.getColor(activity, 2130968614))
                    getView()!!.findViewById<TextView>(R.id.btn_login).isClickable = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        getView()!!.findViewById<EditTextClearVIew>(R.id.et_password).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val activity = attachActivity ?: return
                if (s.length >= 8 && (getView()!!.findViewById<EditTextClearVIew>(R.id.et_account).text?.length ?: 0) == 11) {
                    getView()!!.findViewById<RoundTextView>(R.id.btn_login).setBackgroundColor(ContextCompat.getColor(activity, 2130968634))
                    getView()!!.findViewById<TextView>(R.id.btn_login).isClickable = true
                } else {
                    getView()!!.findViewById<RoundTextView>(R.id.btn_login).setBackgroundColor(ContextCompat.getColor(activity, 2130968614))
                    getView()!!.findViewById<TextView>(R.id.btn_login).isClickable = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }


    //检测用户输入是否正确
    private fun checkCorrect(): Boolean {
        // The account is checked first, so when both fields are wrong only the account message
        // appears.
        val account = getView()!!.findViewById<EditTextClearVIew>(R.id.et_account).text.toString().trim()
        val password = getView()!!.findViewById<EditTextClearVIew>(R.id.et_password).text.toString().trim()
        if (!RegexUtils.isMobileSimple(account)) {
            ToastUtils.showShort(getString(2131558532))
            return false
        } else if (!RegexUtils.isLeast8NumberAndLetter(password)) {
            ToastUtils.showShort("请填写正确的密码")
            return false
        }
        return true
    }
}
