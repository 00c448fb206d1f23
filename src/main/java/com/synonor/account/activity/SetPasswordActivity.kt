/*
 * Lets the user set a new password after phone verification, using the phone, verification-code
 * type and verification token passed in by launch. initData copies those extras into fields, and
 * initView then reads verifyCodeType for the title and NetworkConfig.osId for the checkbox style
 * and the enterprise value. A length watcher enables the complete button, and the password is
 * validated again on tap before a resetPassword request is sent. Depending on verifyCodeType,
 * success either routes back to LoginActivity's password page or closes this screen together with
 * FetchVerificationCodeActivity.
 */
package com.synonor.account.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.synonor.account.R
import com.synonor.account.databinding.ActivitySetPasswordBinding
import com.synonor.network.responseHandle.ApiException
import base.BaseActivity
import util.ActivityHolder
import utils.ActivityNavigator
import utils.KeyboardUtils
import utils.PasswordEncryptor
import utils.PasswordValidator
import utils.ToastUtils
import app.common2.DialogUtils
import app.common2.LoginManager
import app.account.AccountModule
import app.network.JsonRequestBuilder
import app.network.NetworkConfig
import lifecycle.LifecycleTransformers
import callback.ApiCallback
import router.RouterFacade
import titlebar.TitleBar

class SetPasswordActivity : BaseActivity() {
    private var verifyCodeType: String? = null
    private var phone: String? = null
    private val binding: ActivitySetPasswordBinding by lazy {
        val root = ActivitySetPasswordBinding.inflate(layoutInflater)
        setContentView(root.root)
        root
    }

    private var verificationToken: String? = null

    // 0:个人账号，1:机构账号
    private var enterpriseType: Int? = null

    companion object {
        /**
         * All three values may be null. They are stored under the keys initData reads back, so any
         * key rename must be made in both places.
         */
        fun launch(
            context: Context?,
            phone: String?,
            verifyCodeType: String?,
            verificationToken: String?
        ) {
            val bundle = Bundle()
            bundle.putString("extra_phone_number", phone)
            bundle.putString("VERIFY_CODE_TYPE", verifyCodeType)
            bundle.putString("VERIFY_VERIFICATION_TOKEN", verificationToken)
            ActivityNavigator.startActivityWithBundle(bundle, context, SetPasswordActivity::class.java)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With no intent the fields stay null, so initView sets no specific title and the request
        // builder receives null phone and token.
        val intent = intent ?: return
        verifyCodeType = intent.getStringExtra("VERIFY_CODE_TYPE")
        phone = intent.getStringExtra("extra_phone_number")
        verificationToken = intent.getStringExtra("VERIFY_VERIFICATION_TOKEN")
    }

    override fun initTitleBar() {
        TitleBar.Builder(this)
            .setShowBack(false)
            .build()
    }

    override fun initView() {
        // Only types 3 and 23 set a title; any other value leaves the layout's default text.
        when(verifyCodeType){
            "3"->{
                binding.tvSetPasswordTitle.setText(getString(R.string.login_forgot_password))
            }
            "23"->{
                binding.tvSetPasswordTitle.setText(getString(R.string.login_modify_password))
            }
        }
        when(NetworkConfig.osId){
            "1001"->{
                binding.rbPersonal.buttonDrawable = ContextCompat.getDrawable(this,R.drawable.login_check_tc)
                binding.rbOrganization.buttonDrawable = ContextCompat.getDrawable(this,R.drawable.login_check_tc)
            }
            "1002"->{
                binding.rbPersonal.buttonDrawable = ContextCompat.getDrawable(this,R.drawable.login_check_szxd)
                binding.rbOrganization.buttonDrawable = ContextCompat.getDrawable(this,R.drawable.login_check_szxd)
            }
            "1003"->{
                binding.rbPersonal.buttonDrawable = ContextCompat.getDrawable(this,R.drawable.login_check_caa)
                binding.rbOrganization.buttonDrawable = ContextCompat.getDrawable(this,R.drawable.login_check_caa)
            }
        }
        when(NetworkConfig.osId){
            "1001"->{
                enterpriseType = 1
            }
            "1002"->{
                enterpriseType = 0
            }
            "1003"->{
                // Logged-in users on 1003 cannot choose: the radio group is hidden and the type
                // follows the current account kind, e.g. a normal account gives 0.
                if (LoginManager.isLoggedIn()){
                    if (LoginManager.isNormalAccount()){
                        binding.rgAccountType.visibility = View.GONE
                        enterpriseType = 0
                    }else{
                        binding.rgAccountType.visibility = View.GONE
                        enterpriseType = 1
                    }
                }else{
                    enterpriseType = 0
                    // Re-anchors the title's top to the bottom of the new-password field and
                    // clears its top-to-top constraint, so the title moves below that field while
                    // the account-type choice is shown.
                    val layoutParams = binding.tvSetPasswordTitle.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topToBottom = binding.roundEtNewPassword.id
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                    binding.tvSetPasswordTitle.layoutParams = layoutParams
                    binding.rgAccountType.visibility = View.VISIBLE
                }

            }
            else->{
                enterpriseType = null
            }
        }
        // Attached for every osId, so any radio change overrides the enterpriseType chosen above.
        binding.rgAccountType.setOnCheckedChangeListener(this::onEnterpriseTypeChanged)
        binding.btnComplete.setOnClickListener(this::onCompleteClick)
        // Must come after setOnClickListener, which makes the view clickable; this keeps the
        // button inert until the watcher sees enough text.
        binding.btnComplete.isClickable = false
        // 监听输入框内容变化
        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The threshold counts trimmed text: "  abc12  " trims to length 5 and keeps the
                // button disabled. This only controls tapping; the full rule is checked in
                // validatePassword.
                if (binding.etNewPassword.text.toString().trim().length >= 6) {
                    binding.btnComplete.setBackgroundColor(ContextCompat.getColor(this@SetPasswordActivity, R.color.login_bg_FFBB30))
                    binding.btnComplete.isClickable = true
                } else {
                    binding.btnComplete.setBackgroundColor(ContextCompat.getColor(this@SetPasswordActivity, R.color.login_bg_99FFBB30))
                    binding.btnComplete.isClickable = false
                }
            }
        })
    }

    override fun hideLoading() {
        DialogUtils.dismissLoading()
    }

    override fun showLoading() {
        DialogUtils.showLoading()
    }


    // 组织账号/个人账号切换监听器
    private fun onEnterpriseTypeChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == binding.rbPersonal.id) {
            enterpriseType = 0
        } else if (checkedId == binding.rbOrganization.id) {
            enterpriseType = 1
        }
    }

    // 完成按钮监听器
    private fun onCompleteClick(view: View?) {
        // Stops before any request when validation fails; the warning toast comes from
        // validatePassword.
        KeyboardUtils.hideKeyboard(this)
        if (!validatePassword()) {
            return
        }
        val password = binding.etNewPassword.text.toString()
        // The form has a single input, so the same encrypted value fills both password fields.
        val json = JsonRequestBuilder.create()
            .add("confirmPassword", PasswordEncryptor.encrypt(password))
            .add("loginPassword", PasswordEncryptor.encrypt(password))
            .add("encryptType", "1")
            .add("phone", phone)
            .add("verificationToken", verificationToken)
            .add("enterprise", enterpriseType)
            .build()

        // Bound to this activity's lifecycle before subscribing; results arrive through
        // ApiCallback's onSuccess or onError.
        AccountModule.accountService.resetPassword(json)
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<Any?>() {
                override fun onSuccess(result: Any?) {
                    // Type 3 routes to LoginActivity with fromSources 1, which its
                    // handleFromSources turns into the password login page. Type 23 closes
                    // FetchVerificationCodeActivity and this screen. Any other type does nothing
                    // on success.
                    when(verifyCodeType){
                        "3"->{
                            RouterFacade.navigateWithContextBundle(this@SetPasswordActivity, "/account/LoginActivity", bundleOf("fromSources" to 1))
                        }
                        "23"->{
                            ActivityHolder.getInstance()
                                .finishActivity(FetchVerificationCodeActivity::class.java)
                            finish()
                        }
                    }

                }

                override fun onError(e: ApiException?) {
                    // A null exception passes a null message to the toast.
                    ToastUtils.showToast(e?.errorMessage)
                }
            })
    }

    /**
     * Final gate before submission; the 6-character watcher only controls whether the button can
     * be tapped.
     */
    private fun validatePassword(): Boolean {
        if (!PasswordValidator.isValid(binding.etNewPassword.text)) {
            ToastUtils.showWarning("密码必须为6-20位数字与字母组合")
            return false
        }
        return true
    }
}
