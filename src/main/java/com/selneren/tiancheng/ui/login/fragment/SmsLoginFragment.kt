/*
 * Shows the SMS login entry form, whose account field is seeded from the host LoginActivity's
 * pendingAccount and mirrors every edit back into it, sharing that value with the password form.
 * Tapping the code button validates the trimmed account with isMobileSimple and either toasts an
 * error or starts ValidateCodeActivity with that account. The other link asks LoginActivity to
 * switch to the password form, and no request is made here.
 */
package com.selneren.tiancheng.ui.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import utils.PasswordValidator as RegexUtils
import utils.ToastUtils
import com.synonor.common.widget.view.widget.RoundTextView
import com.selneren.tiancheng.R
import com.selneren.tiancheng.base.BaseFragment
import com.selneren.tiancheng.ui.login.activity.LoginActivity
import com.selneren.tiancheng.ui.login.activity.ValidateCodeActivity
import com.selneren.tiancheng.widget.EditTextClearVIew

class SmsLoginFragment : BaseFragment() {

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return 2131361859
    }


    override fun initView(view: View?) {
        // Seeded before the watcher below is attached, so this initial text is not written back to
        // pendingAccount.
        getView()!!.findViewById<EditTextClearVIew>(R.id.et_account).setText((attachActivity as? LoginActivity)?.pendingAccount)
        //获取验证码点击事件
        getView()!!.findViewById<RoundTextView>(R.id.bt_getValidateCode).setOnClickListener {
            val account = getView()!!.findViewById<EditTextClearVIew>(R.id.et_account).text.toString().trim()
            if (!RegexUtils.isMobileSimple(account)) {
                ToastUtils.showShort(getString(2131558532))
            } else {
                // Only the trimmed account is passed on; the code request itself belongs to
                // ValidateCodeActivity.
                ValidateCodeActivity.start(attachActivity, account)
            }
        }
        //通过密码登陆
        getView()!!.findViewById<TextView>(R.id.tv_password_login).setOnClickListener {
            if (attachActivity is LoginActivity) {
                (attachActivity as LoginActivity).showPasswordLogin()
            }
        }
        //监测输入框
        getView()!!.findViewById<EditTextClearVIew>(R.id.et_account).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Every edit, including clearing the field, overwrites pendingAccount with the
                // untrimmed text.
                if (attachActivity != null && attachActivity is LoginActivity) {
                    (attachActivity as LoginActivity).pendingAccount = s.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
