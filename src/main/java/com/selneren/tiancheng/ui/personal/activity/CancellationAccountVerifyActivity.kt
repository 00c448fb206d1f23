/*
 * Walks the user through cancelling their account by confirming an SMS code sent to the logged-in
 * phone. Loading data sends the code and starts a resend countdown, and the code view writes the
 * typed code and a pass flag into the activity's fields. The submit button checks the confirmation
 * box and that flag, then asks the server to check the code. Only after that check succeeds does
 * it ask the account service to delete the account, and only after the deletion succeeds is the
 * local session logged out.
 */
package com.selneren.tiancheng.ui.personal.activity

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import com.selneren.common.navigationbar.DefaultNavigationBar
import utils.ActivityNavigator
import utils.ToastUtils
import com.selneren.tiancheng.R
import com.synonor.network.responseHandle.ApiException
import com.selneren.tiancheng.bean.UserSendSmsParam
import base.BaseActivity
import core.library.base.databinding.ActivityCancellationAccountVerifyBinding
import app.account.AccountModule
import core.app.framework.http.ApiEngine
import callback.ApiCallback
import lifecycle.LifecycleTransformers
import app.common2.LoginManager
import core.framework.base.util.VerificationCodeTimer
import app.common2.LoadingHelper

/**
 * @Description: 注销账号验证手机页
 */
class CancellationAccountVerifyActivity : BaseActivity() {
    var authCode: String? = null
    /**
     * Set by the code view's listener; while false, submission stops with a code-error toast.
     */
    var agreed: Boolean = false
    /**
     * Replaced in initParams by the account phone; the same value feeds the prompt text, every SMS
     * request and the code check.
     */
    var userPhone: String? = ""
    /**
     * Kept so onDestroy can stop the countdown; each successful send replaces it.
     */
    private var countDownTimer: CountDownTimer? = null

    private val binding: ActivityCancellationAccountVerifyBinding by lazy {
        ActivityCancellationAccountVerifyBinding.inflate(
            layoutInflater
        )
    }


    /**
     * Starts the screen with no extras, since the phone is read from LoginManager instead.
     */
    companion object Launcher {
        fun launch(context: Context) {
            ActivityNavigator.startActivity(context, CancellationAccountVerifyActivity::class.java)
        }
    }


    override fun initView() {
        super.initView()
        with(binding) {
            tvPrompt.text = getString(R.string.cancellation_account_subtip, userPhone)
            btnRegister.setOnClickListener {
                // The confirmation box is checked first, so an unticked box shows its own toast
                // even when the code is also wrong.
                if (!cbConfirmCancellation.isChecked) {
                    ToastUtils.showShort(getString(R.string.toast_unchecked_protocol_cancellation_account))
                    return@setOnClickListener
                }
                if (!agreed) {
                    ToastUtils.showShort(R.string.toast_verification_code_error)
                    return@setOnClickListener
                }
                requestCancellation()
            }
            // The lambda parameter shadows the field, so the field is reached through the
            // qualified this.
            verifyCodeView.listener = { code: String, agreed: Boolean ->
                authCode = code
                this@CancellationAccountVerifyActivity.agreed = agreed
            }
            // Manual resend uses the same phone as the automatic send.
            tvSendAuthCode.setOnClickListener {
                sendAuthCode(
                    userPhone
                )
            }
        }

    }

    override fun initNavigationBar() {
        super.initNavigationBar()
        DefaultNavigationBar.Builder(getActivityContext())
            .setTitle(getString(R.string.title_cancellation_account))
            .builder()
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        userPhone = LoginManager.getAccountPhone()
    }

    override fun loadData() {
        super.loadData()
        // A code is sent as soon as data loads, without a tap.
        sendAuthCode(userPhone)


    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
    }

    private fun requestCancellation() {
        // A checked code chains into logout(), which clears the local session only after the
        // server has cancelled the account.
        ApiEngine.getNoCache().getApiService().checkCaptcha(UserSendSmsParam(7, userPhone, authCode)).compose(LifecycleTransformers.applySchedulers(this))
            .subscribe(object : ApiCallback<Any?>() {
                override fun onSuccess(response: Any?) {
                    logout()
                }

                override fun onFailure(e: ApiException?) {
                    ToastUtils.showShort(e?.errorMessage)

                }

            })
    }

    override fun hideLoading() {
        LoadingHelper.dismissLoading()
    }

    override fun showLoading() {
        LoadingHelper.showLoading()
    }

    private fun sendAuthCode(phone: String?,) {
        ApiEngine.getNoCache().getApiService().sendSms(UserSendSmsParam(7, phone)).compose(LifecycleTransformers.applySchedulers(this))
            .subscribe(object : ApiCallback<Any?>() {
                override fun onSuccess(response: Any?) {
                    with(binding) {
                        // The timer is given a 60000 ms span with 1000 ms ticks, which is 60
                        // one-second updates on the send view.
                        countDownTimer = VerificationCodeTimer(
                            tvSendAuthCode,
                            60000,
                            1000
                        ).start()
                        tvSendAuthCode.isClickable = true
                    }
                }

                override fun onFailure(e: ApiException?) {
                    ToastUtils.showShort(e?.errorMessage)
                    // On failure the send view is made tappable again so the user can retry.
                    binding.tvSendAuthCode.isClickable = true
                }

            })
    }

    private fun logout() {
        // If deletion fails, only a toast is shown and the local session stays logged in.
        AccountModule.accountService.deleteAccount().compose(LifecycleTransformers.applySchedulers(this))
            .subscribe(object : ApiCallback<Any?>() {
                override fun onSuccess(response: Any?) {
                    LoginManager.logout(this@CancellationAccountVerifyActivity)
                }

                override fun onFailure(e: ApiException?) {
                    ToastUtils.showShort(e?.errorMessage)

                }

            })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Android's CountDownTimer.cancel does not call onFinish, so it is called by hand to run
        // the timer's finish handling. The field is then nulled so a later pass does nothing.
        countDownTimer?.let {
            it.cancel()
            it.onFinish()
            countDownTimer = null
        }
    }
}
