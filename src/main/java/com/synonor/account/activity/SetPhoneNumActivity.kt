/*
 * Lets the user enter a new phone number and shows a sliding verification fragment only while the
 * input has exactly eleven non-blank characters. When the slide finishes, the number is checked
 * locally. It is then sent with the slide result to AccountHelper.verifyCaptcha, and on success
 * ValidateCodeActivity opens. The verification type comes from the launching intent in initData
 * and is passed unchanged to both the captcha call and the next screen. The fragment is looked up
 * in initView, and its completion callback reads the input field.
 */
package com.synonor.account.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.synonor.account.R
import com.synonor.account.bean.VerificationResultBean
import com.synonor.account.databinding.ActivitySetPhoneNumBinding
import com.synonor.account.fragment.SlidingVerificationFragment
import com.synonor.account.loginHelper.AccountHelper
import base.BaseActivity
import utils.ActivityNavigator
import utils.KeyboardUtils
import utils.PasswordValidator
import utils.ToastUtils
import app.common2.DialogUtils
import app.common2.LoginManager
import titlebar.TitleBar

class SetPhoneNumActivity : BaseActivity() {

    /**
     * Null when the activity is started without the extra; it is forwarded as is.
     */
    private var verifyCodeType: String? = null

    /**
     * Null if the container holds no SlidingVerificationFragment, in which case the completion
     * callback is never attached.
     */
    private var verificationFragment: SlidingVerificationFragment? = null

    /**
     * Inflated on first access, which also installs the layout as the content view.
     */
    private val binding: ActivitySetPhoneNumBinding by lazy {
        ActivitySetPhoneNumBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        verifyCodeType = intent?.getStringExtra(VERIFY_CODE_TYPE)
    }

    override fun initStatusBar() {
        TitleBar.Builder(this)
            .showBack(false)
            .build()
    }

    override fun initView() {
        KeyboardUtils.showKeyboard(binding.etAccount)
        verificationFragment =
            supportFragmentManager.findFragmentById(binding.fragmentContainerView.id) as? SlidingVerificationFragment
        // Covers text already in the field during setup, so an 11-character value shows the slider
        // straight away.
        when (binding.etAccount.textWithoutBlanks.length) {
            11 -> {
                binding.fragmentContainerView.visibility = View.VISIBLE
            }
        }
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(sequence: Editable) {
                // Hides the keyboard once the length reaches exactly 11, for example after typing
                // the last digit.
                when (binding.etAccount.textWithoutBlanks.length) {
                    11 -> {
                        // 隐藏键盘
                        KeyboardUtils.hideKeyboard(binding.etAccount)
                    }
                }
                // Any other length, including empty or 12, hides the slider again, so it is
                // offered only for 11-character input.
                when (binding.etAccount.textWithoutBlanks.length != 11) {
                    true -> binding.fragmentContainerView.visibility = View.GONE
                    else -> binding.fragmentContainerView.visibility = View.VISIBLE
                }
            }

        })
        // Rejects numbers that fail PasswordValidator.isPhone or that equal the current account
        // phone, and otherwise sends the slide's token, scene, session id and signature together
        // with the number.
        verificationFragment?.verificationFinish = { resultBean ->
            val phoneStr = binding.etAccount.textWithoutBlanks
            if (!PasswordValidator.isPhone(phoneStr)) {
                ToastUtils.show(getString(R.string.please_fill_in_the_correct_phone_number))
            } else {
                if (phoneStr != LoginManager.getUserBean().accountInfo?.accountPhone) {
                    AccountHelper.instance.verifyCaptcha(
                        verifyCodeType,
                        resultBean.nc_token,
                        resultBean.scene,
                        resultBean.sessionId,
                        resultBean.sig, phoneStr, this@SetPhoneNumActivity, {
                            ValidateCodeActivity.start2(this@SetPhoneNumActivity, phoneStr, verifyCodeType)
                        }, {
                            ToastUtils.show(it?.errorMessage)
                        })
                } else {
                    ToastUtils.show("修改的手机号和当前的手机号一样")
                }
            }
            verificationFragment?.reLoad()
        }
    }

    companion object Launcher {

        private const val VERIFY_CODE_TYPE = "VERIFY_CODE_TYPE"

        /**
         * Does nothing when context is null; otherwise passes the type under VERIFY_CODE_TYPE.
         */
        fun start(
            context: Context?,
            verifyCodeType: String?,
        ) {
            context?.let {
                val bundle = Bundle()
                bundle.putString(
                    VERIFY_CODE_TYPE,
                    verifyCodeType
                )
                ActivityNavigator.navigate(
                    bundle,
                    it,
                    SetPhoneNumActivity::class.java,
                )
            }
        }
    }

    /**
     * Uses the shared loading dialog from DialogUtils rather than one owned by this screen.
     */
    override fun showLoading() {
        DialogUtils.showLoadingDialog()
    }

    override fun hideLoading() {
        DialogUtils.dismissLoadingDialog()
    }


}
