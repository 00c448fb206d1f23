/*
 * Screen where the user enters a new password twice and submits it for the phone number it was
 * started with. An int extra picks one of three modes: 0 reset, 1 set, 2 modify. Launcher.start
 * writes the phone and mode into a bundle, and initData reads them back with the same keys before
 * the navigation bar and views are built; initView then picks the title from the mode. The
 * complete button runs isInputValid, sends both entries through EncryptUtils to ApiEngine's
 * setPassword, and on success routes by mode: to LoginActivity, to MainActivity, or to a cleared
 * stack followed by LoginActivity.
 */
package com.selneren.tiancheng.ui.login.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import base.BaseActivity
import core.app.framework.http.ApiEngine
import callback.ApiCallback as ApiObserver
import lifecycle.LifecycleTransformers
import app.common2.LoadingHelper
import util.ActivityHolder
import com.selneren.common.navigationbar.DefaultNavigationBar
import utils.ActivityNavigator
import utils.PasswordEncryptor as EncryptUtils
import utils.PasswordValidator as RegexUtils
import utils.ToastUtils
import com.synonor.common.widget.view.widget.RoundTextView
import com.selneren.tiancheng.R
import com.synonor.network.responseHandle.ApiException
import com.selneren.tiancheng.ui.main.activity.MainActivity

class SetPasswordActivity : BaseActivity() {
    private var phoneNumber: String? = null
    /**
     * Defaults to 2 (modify) and stays 2 when the intent carries no type extra.
     */
    private var type: Int = 2
    /**
     * Assigned in initView from type, and read by both title views right after.
     */
    private lateinit var title: String

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_set_password
    }

    override fun initData(bundle: Bundle?) {
        if (intent != null) {
            // These key strings must match the ones written by Launcher.start; a missing extra
            // leaves the default 2.
            type = intent.getIntExtra("EXTRA_SET_PASSWORD_TYPE",
                2)
            phoneNumber = intent.getStringExtra("extra_phone_number")
        }
    }

    override fun initNavigationBar() {
        val builder = DefaultNavigationBar.Builder(this).isShowLine(false)
        // Only set mode (1) gives the left icon 0; set mode is also the one mode in which
        // onBackPressed does nothing.
        if (type == 1) builder.setLeftIcon(0)

        builder.builder()
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_account).text = phoneNumber

        when (type) {
            0 -> title = getString(R.string.reset_password)
            1 -> title = getString(R.string.set_password)
            2 -> title = getString(R.string.modify_password)
        }

        findViewById<TextView>(R.id.tv_set_password_title).text = title
        // The chosen title is the format argument of ensure_setting_new_password, e.g. the
        // set_password text when type is 1.
        findViewById<TextView>(R.id.tv_set_password_content).text =
            getString(R.string.ensure_setting_new_password, title)

        //点击完成
        findViewById<RoundTextView>(R.id.btn_complete).setOnClickListener {
            //判断输入是否合法
            if (!isInputValid()) return@setOnClickListener
            val newPasswordStr = findViewById<EditText>(R.id.et_new_password).text.toString()
            val makeSurePasswordStr = findViewById<EditText>(R.id.et_make_sure_password).text.toString()
            // captchaMode is 0 when type is 0, 1 or 2 and null for any other value, so every mode
            // this screen handles sends 0.
            val captchaMode = 0.takeIf {
                type == 0 ||
                        type == 1 ||
                        type == 2
            }
            // Both raw entries are hashed by EncryptUtils.encryptMD5ToString before sending, and
            // isInputValid has already checked them equal, so the two hashes match. The call is
            // composed with LifecycleTransformers.bindToLifecycle for this activity and only runs
            // once subscribed below.
            val password =
                ApiEngine.getNoCache().api.setPassword(captchaMode,
                    phoneNumber,
                    EncryptUtils.encryptMD5ToString(newPasswordStr),
                    EncryptUtils.encryptMD5ToString(makeSurePasswordStr))
                    .compose(LifecycleTransformers.bindToLifecycle(this@SetPasswordActivity))

            password.subscribe(object : ApiObserver<Any>() {
                override fun onSuccess(o: Any?) {
                    when (type) {
                        0 -> {
                            // Reset mode returns to login passing 1, while modify mode below calls
                            // the overload without it.
                            LoginActivity.start(this@SetPasswordActivity, 1);
                        }
                        1 -> {
                            // Set mode is what ValidateCodeActivity starts after an SMS login with
                            // no password set, so success goes straight to the main screen.
                            MainActivity.start(this@SetPasswordActivity)
                        }
                        2 -> {
                            // 返回修改密码界面后实现重新登录，需要弹出所有与登录不相关的Activity
                            ActivityHolder.getInstance().finishAllActivity()
                            LoginActivity.start(this@SetPasswordActivity);
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    // A failure only shows the error message; the screen stays open so the user
                    // can submit again.
                    ToastUtils.showShort(e?.errorMessage)
                }
            })
        }
    }

    override fun onBackPressed() {
        //只有重置和修改密码时才能退回到上一界面
        if (type == 0 || type == 2) {
            super.onBackPressed()
        }
    }

    /**
     * Shows a toast and returns false at the first failing rule: first the new password must pass
     * isLeast8NumberAndLetter, then both fields must hold equal text. Only the new password is
     * checked against the rule, because the equality check then covers the confirmation.
     */
    private fun isInputValid(): Boolean {
        val newPassword = findViewById<EditText>(R.id.et_new_password).text
        val makeSurePasswordStr = findViewById<EditText>(R.id.et_make_sure_password).text


        //密码规则：至少8位，由数字和字母组成
        if (!RegexUtils.isLeast8NumberAndLetter(newPassword)) {
            ToastUtils.showShort("\u8bf7\u586b\u5199\u6b63\u786e\u7684\u5bc6\u7801")
            return false
        }

        //两次输入的密码不同
        if (!TextUtils.equals(newPassword, makeSurePasswordStr)) {
            ToastUtils.showShort("\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4\uff0c\u8bf7\u91cd\u8bd5")
            return false
        }

        return true
    }

    override fun showLoading() {
        LoadingHelper.show()
    }

    override fun hideLoading() {
        LoadingHelper.dismiss()
    }

    /**
     * Pass type 0, 1 or 2. The phone number may be null and is put into tv_account unchanged.
     */
    companion object Launcher {
        /**
         * @param phoneNumber 手机号
         * @param type        0 重置密码，1 设置密码，2 修改密码
         */
        fun start(context: Context, phoneNumber: String?, type: Int) {
            val bundle = Bundle()
            bundle.putString("extra_phone_number", phoneNumber)
            bundle.putInt("EXTRA_SET_PASSWORD_TYPE", type)
            ActivityNavigator.startActivity(bundle, context, SetPasswordActivity::class.java)
        }
    }

}
