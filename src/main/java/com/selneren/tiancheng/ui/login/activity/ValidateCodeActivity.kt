package com.selneren.tiancheng.ui.login.activity

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import lib.app.core.base.BaseActivity
import lib.app.core.http.ApiEngine
import lib.app.core.http.ApiObserver
import lib.app.core.http.lifecycle.LifecycleHelper
import lib.app.core.util.AuthCodeCountDownTimer
import lib.app.core.util.PasswordStatusChecker
import lib.app.core.util.UserStore
import lib.app.core.dialog.LoadingDialog
import com.selneren.common.navigationbar.DefaultNavigationBar
import com.selneren.common.util.ActivityUtils
import com.selneren.common.util.RegexUtils
import com.selneren.common.util.ToastUtils
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.UserInfoBean
import com.selneren.tiancheng.http.ApiException
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.selneren.tiancheng.widget.VerificationView

class ValidateCodeActivity : BaseActivity() {
    private var phoneNumber: String? = null

    private var countDownTimer: CountDownTimer? = null

    companion object Launcher {
        fun start(context: Context?, phoneNumber: String?) {
            context?.let {
                val extras = Bundle().apply {
                    putString("phoneNumber", phoneNumber)
                }
                ActivityUtils.startActivity(extras, context, ValidateCodeActivity::class.java)
            }
        }
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_validate_code
    }

    override fun initData(bundle: Bundle?) {
        if (intent != null) phoneNumber = intent.getStringExtra("phoneNumber")
    }

    override fun initNavigationBar() {
        DefaultNavigationBar.Builder(this).builder()
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_prompt).text =
            getString(R.string.validate_code_prompt, phoneNumber)

        val verificationView = findViewById<VerificationView>(R.id.verificationView)
        verificationView.setListener { authCode, isCompleted ->
            if (!isCompleted) return@setListener

            //识别并发送验证码
            when {
                phoneNumber.isNullOrEmpty() ||
                        !RegexUtils.isMobileSimple(phoneNumber) ||
                        authCode.isEmpty() -> {
                    ToastUtils.showShortSafe("\u8bf7\u586b\u5199\u6b63\u786e\u7684\u9a8c\u8bc1\u7801")
                }
                else -> {
                    ApiEngine.getNoCache()
                        .api
                        .loginBySms(authCode, phoneNumber)
                        .compose(LifecycleHelper.bindToLifecycle(this@ValidateCodeActivity))
                        .subscribe(object : ApiObserver<UserInfoBean>() {
                            override fun onSuccess(bean: UserInfoBean?) {
                                if (bean != null) {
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

        sendAuthCodeAndLock()

        findViewById<TextView>(R.id.bt_sendAuthCode).setOnClickListener {
            sendAuthCodeAndLock()
        }
    }

    private fun requestAuthCode(s: String?) {

        ApiEngine.getNoCache().api
            .sendAuthCode(type = 0, phone = s)
            .compose(LifecycleHelper.bindToLifecycle(this))
            .subscribe(object : ApiObserver<Any>() {

                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.errorMessage)
                    val bt_sendAuthCode = findViewById<TextView>(R.id.bt_sendAuthCode)
                    bt_sendAuthCode.isClickable = true
                }

                override fun onSuccess(o: Any?) {
                    countDownTimer = AuthCodeCountDownTimer(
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
        countDownTimer?.onFinish()
        countDownTimer = null
    }
    fun sendAuthCodeAndLock() {
        this.requestAuthCode(phoneNumber)
        val bt_sendAuthCode = findViewById<TextView>(R.id.bt_sendAuthCode)
        bt_sendAuthCode.isClickable = false
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消倒计时
        cancelCountdown()
    }

    override fun showLoading() {
        LoadingDialog.show()
    }

    override fun hideLoading() {
        LoadingDialog.dismiss()
    }
}
