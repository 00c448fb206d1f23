/*
 * Lists the account security actions: phone number change, password change, electronic signature,
 * real-name authentication and account cancellation, each opened by tapping its row. The view
 * comes from a view binding that onCreate sets as the content. onCreate also picks the signature
 * label once, from the logged-in user's signAuthed value. The real-name row first reloads account
 * info through AuthHelper and only then chooses a screen from the loaded state.
 */
package com.selneren.tiancheng.ui.personal.activity

import android.content.Context
import android.os.Bundle
import app.common2.LoginManager
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.ActivityAccountSecurityBinding
import com.synonor.account.activity.FetchVerificationCodeActivity
import com.synonor.account.activity.SetPhoneNumActivity
import com.synonor.authentication.AuthHelper
import com.synonor.base.view.inflateActivityBinding
import base.BaseActivity
import utils.ActivityNavigator
import utils.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import router.RouterFacade
import titlebar.TitleBar

class AccountSecurityActivity : BaseActivity() {
    private val binding by inflateActivityBinding(ActivityAccountSecurityBinding::inflate)

    override fun setupTopBar() {
        super.setupTopBar()
        TitleBar.Builder(this)
            .setTitle(getString(R.string.personal_account_security))
            .build()
    }

    override fun initViews() {
        super.initViews()
        //修改手机号
        binding.tvModifyPhoneNumber.setOnClickListener {
            // Type "4" is the phone change of SetPhoneNumActivity and ValidateCodeActivity; the
            // verification screen has no branch for it (it serves "23" and, for cancellation, "7").
            SetPhoneNumActivity.start(this, "4")
        }

        //修改登录密码
        binding.tvModifyPassword.setOnClickListener {
            FetchVerificationCodeActivity.start(this, "23")
        }

        //电子签章
        binding.llElectronicSignature.setOnClickListener {
            // Only a signAuthed value of "0" opens the signing screen. Any other value, or missing
            // account info, makes the tap do nothing, which matches the label chosen in onCreate.
            if (LoginManager.getUserBean().accountInfo?.signAuthed == "0") {
                RouterFacade.navigateWithContextBundle(this, "/agreement/ElectronicSign")
            }
        }

        //实名认证
        binding.llRealNameAuth.setOnClickListener {
            // The state checks below run only inside the loadAccountInfo callback.
            AuthHelper.loadAccountInfo {
                // A realNameState of true goes straight to the display screen whatever the audit
                // status; false or null falls through to the audit status check. For example,
                // false with status 2 gives the warning toast. Null detail info ends in
                // checkRealName, because every field then reads as null.
                if (AuthHelper.accountAuthDetailInfo?.realNameState == true) {
                    ARouter.getInstance().build("/auth/RealNameDisplay").navigation(this)
                } else {
                    // 3: approved, 2: under review, others: start authentication again
                    when (AuthHelper.accountAuthDetailInfo?.realNameAuthentication
                        ?.auditStatus
                    ) {
                        3 ->
                            ARouter.getInstance().build("/auth/RealNameDisplay")
                                .navigation(this)

                        2 ->
                            ToastUtils.showWarning("审核中，请稍后再试")

                        else -> AuthHelper.checkRealName(this)
                    }
                }
            }
        }

        //注销账号
        binding.tvCancellationAccount.setOnClickListener {
            CancellationAccountActivity.start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This check runs once per creation, so a signature completed on the signing screen shows
        // only after the activity is created again. onResume does not refresh it.
        if (LoginManager.getUserBean().accountInfo?.signAuthed == "0") {
            binding.tvElectronicSignatureContent.text = "去设置"
        } else {
            binding.tvElectronicSignatureContent.text = "已设置"
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        fun start(context: Context?) {
            ActivityNavigator.navigate(context, AccountSecurityActivity::class.java)
        }
    }
}
