/*
 * Hosts two flows on one screen, picked by the fromSource extra: 0 changes the account's phone
 * number, and 1 checks an SMS code before handing off to setting a new password. initView relabels
 * the shared layout for the flow and wires two buttons. The send button validates the typed number
 * and calls requestAuthCode, which asks the server for a code and starts a 60-second countdown on
 * success. The submit button reads the number and code fields again, then either posts the phone
 * change and logs out, or checks the code and opens SetPasswordActivity. onDestroy cancels the
 * countdown timer, the only object held between calls apart from the flow value and the cached
 * account phone.
 */
package com.selneren.tiancheng.ui.personal.activity

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import base.BaseActivity
import app.account.AccountModule
import app.network.JsonRequestBuilder
import core.app.framework.http.ApiEngine
import callback.ApiCallback
import lifecycle.LifecycleTransformers
import core.framework.base.util.VerificationCodeTimer
import app.common2.LoginManager
import com.selneren.common.navigationbar.DefaultNavigationBar
import utils.ActivityNavigator
import utils.PasswordValidator
import utils.ToastUtils
import com.synonor.common.widget.view.widget.RoundTextView
import com.selneren.tiancheng.R
import com.synonor.network.responseHandle.ApiException
import com.selneren.tiancheng.bean.UserSendSmsParam
import com.synonor.account.activity.SetPasswordActivity
import com.selneren.tiancheng.widget.EditTextClearVIew

class ChangeAccountActivity : BaseActivity() {

    private var userPhone: String? = null
    private var timer: CountDownTimer? = null
    private var fromSource: Int? = null

    companion object {
        /**
         * Does nothing when either argument is null; the value travels as the int extra
         * fromSource, which readIntentExtras reads back.
         */
        fun start(context: Context?, fromSource: Int?) {
            context ?: return
            fromSource ?: return

            ActivityNavigator.startActivity(
                Bundle().apply { putInt("fromSource", fromSource) },
                context, ChangeAccountActivity::class.java
            )
        }
    }

    override fun readIntentExtras(bundle: Bundle?) {
        // A missing extra reads as 0, so the screen then runs the phone-change flow.
        fromSource = intent?.getIntExtra("fromSource", 0)
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_change_account
    }

    override fun initNavigationBar() {
        DefaultNavigationBar.Builder(this).isShowLine(false).builder()
    }

    override fun initView() {
        // Cached once here; it feeds the description text and the checks that reject a new number
        // equal to the current one.
        userPhone = LoginManager.getAccountPhone()

        // Only 0 and 1 relabel the screen; any other value keeps the layout's own texts, and the
        // submit button then does nothing.
        if (fromSource == 0) {
            findViewById<TextView>(R.id.tv_title).apply {
                text = "更改手机号"
            }
            findViewById<TextView>(R.id.tv_des).apply {
                text = "更换手机号后，下次登录可使用新手机号登录。当前手机号：$userPhone"
            }
            findViewById<RoundTextView>(R.id.bt_submit).apply {
                text = "完成"
            }
        } else if (fromSource == 1) {
            findViewById<TextView>(R.id.tv_title).apply {
                text = "修改密码"
            }
            findViewById<TextView>(R.id.tv_des).apply {
                text = "在本页面修改密码后，下次可通过手机号+密码登录田橙。"
            }
            findViewById<RoundTextView>(R.id.bt_submit).apply {
                text = "继续"
            }
        }

        findViewById<RoundTextView>(R.id.bt_sendAuthCode).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Trimmed before validation, so leading or trailing spaces don't fail the
                // mobile-number check.
                val tempPhone = findViewById<EditTextClearVIew>(R.id.et_account).text.toString()
                val phone = tempPhone.trim()

                if (!PasswordValidator.isMobileSimple(phone)) {
                    ToastUtils.showShort("请输入正确的手机号")
                    return
                }
                // Disabled while the send request is pending. requestAuthCode sets it clickable
                // again on its early return and in both callbacks.
                findViewById<RoundTextView>(R.id.bt_sendAuthCode).isClickable = false

                requestAuthCode(phone)
            }
        })

        findViewById<RoundTextView>(R.id.bt_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (fromSource == 0) {
                    val tempPhone = findViewById<EditTextClearVIew>(R.id.et_account).text.toString()
                    val phone = tempPhone.trim()

                    val tempCode = findViewById<EditTextClearVIew>(R.id.et_authCode).text.toString()
                    val code = tempCode.trim()

                    if (phone.isEmpty() || !PasswordValidator.isMobileSimple(phone) || code.isEmpty()) {
                        ToastUtils.showShortSafe("请填写正确的手机号或验证码")
                        return
                    }
                    // Compared with the value cached in initView; requestAuthCode makes the same
                    // check before sending a code.
                    if (phone == userPhone) {
                        ToastUtils.showShortSafe("更换的手机号码和当前用户一样")
                        return
                    }
                    // Posts the code and the new number as a JSON body with the keys code and
                    // userPhone; the transformer binds the request to this activity's lifecycle.
                    AccountModule.accountService
                        .updatePhone(JsonRequestBuilder.create().add("code", code).add("userPhone", phone).build())
                        .compose(LifecycleTransformers.applyTransformer(this@ChangeAccountActivity))
                        .subscribe(object: ApiCallback<Any>() {
                            // Errors only show the server message, and the screen stays open for
                            // another try.
                            override fun onFailure(e: ApiException?) {
                                ToastUtils.showShort(e?.errorMessage)
                            }

                            override fun onSuccess(request: Any?) {
                                ToastUtils.showShortSafe("修改手机号成功")
                                // Ends the current session once the server accepts the new number.
                                LoginManager.logout(this@ChangeAccountActivity)
                            }
                        })

                } else if (fromSource == 1) {
                    val tempPhone = findViewById<EditTextClearVIew>(R.id.et_account).text.toString()
                    val phone = tempPhone.trim()

                    val tempCode = findViewById<EditTextClearVIew>(R.id.et_authCode).text.toString()
                    val code = tempCode.trim()

                    // Unlike flow 0, the typed number may equal the current one here.
                    if (phone.isEmpty() || !PasswordValidator.isMobileSimple(phone) || code.isEmpty() ) {
                        ToastUtils.showShortSafe("请填写正确的验证码")
                        return
                    }

                    // Checks the code with type 3, the same type requestAuthCode sends in this
                    // flow.
                    ApiEngine.getNoCache().getApiService()
                        .checkCaptcha(UserSendSmsParam(3, phone, code))
                        .compose(LifecycleTransformers.applyTransformer(this@ChangeAccountActivity))
                        .subscribe(object : ApiCallback<Any>() {
                            override fun onFailure(e: ApiException?) {
                                ToastUtils.showShort(e?.errorMessage)
                            }

                            override fun onSuccess(request: Any?) {
                                // Passes the phone stored for the logged-in account, not the
                                // number typed on this screen.
                                SetPasswordActivity.launch(
                                    this@ChangeAccountActivity,
                                    LoginManager.getAccountPhone(),
                                    "23", null
                                )
                            }
                        })
                }
            }
        })

    }

    private fun requestAuthCode(phone: String?) {
        // Only the phone-change flow rejects the current number; the button is re-enabled because
        // onClick disabled it before this call.
        if (fromSource == 0 && phone == userPhone) {
            ToastUtils.showShortSafe("更换的手机号码和当前用户一样")
            findViewById<RoundTextView>(R.id.bt_sendAuthCode).isClickable = true
            return
        }

        // Code type is 4 for changing the phone and 3 for the password flow. The 3 must stay in
        // step with verifyAuthCode.
        var state = 4
        if (fromSource == 1) {
            state = 3
        }

        ApiEngine.getNoCache().getApiService().sendSms(UserSendSmsParam(state, phone))
            .compose(LifecycleTransformers.applyTransformer(this))
            .subscribe(object : ApiCallback<Any>() {
                override fun onSuccess(request: Any?) {
                    // Stored so onDestroy can cancel it; it runs 60 * 1000 ms in total and ticks
                    // every 1000 ms.
                    timer = VerificationCodeTimer(findViewById<RoundTextView>(R.id.bt_sendAuthCode), 60 * 1000L, 1000L)
                        .start()
                    findViewById<RoundTextView>(R.id.bt_sendAuthCode).isClickable = true
                }

                // On failure no countdown starts, so a new code can be requested at once.
                override fun onFailure(e: ApiException?) {
                    ToastUtils.showShort(e?.errorMessage)
                    findViewById<RoundTextView>(R.id.bt_sendAuthCode).isClickable = true
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer ticks against the button of this destroyed activity.
        timer?.cancel()
        timer = null
    }
}
