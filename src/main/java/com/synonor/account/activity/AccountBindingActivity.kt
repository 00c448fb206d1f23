/*
 * Shows the logged-in account's phone and WeChat binding state, and lets the user change the phone
 * number or bind and unbind WeChat. initView draws the WeChat state from LoginManager's
 * third-party record 1 and wires both click handlers. onResume redraws the phone line each time
 * the screen returns. WeChat changes go through AccountHelper, whose success callbacks write the
 * new state into LoginManager and then redraw, so the label always reads from that store.
 */
package com.synonor.account.activity

import android.view.View
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.synonor.account.R
import com.synonor.account.databinding.ActivityAccountBindingBinding
import com.synonor.account.loginHelper.AccountHelper
import com.synonor.common.widget.HeaderImgDialog
import app.common2.DialogUtils
import app.common2.LoginManager
import listener.ConfirmListener
import utils.BindStateUtils
import utils.ToastUtils
import app.util.WeChatChecker
import titlebar.TitleBar

class AccountBindingActivity : BaseActivity() {
    /**
     * The first access inflates the layout and calls setContentView, so whichever call touches
     * binding first also installs the layout.
     */
    private val binding by lazy {
        ActivityAccountBindingBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    companion object

    /**
     * 刷新微信绑定状态
     */
    private fun refreshWxBindingState() {
        // 第三方平台类型 1 为微信
        val userExtraBean = LoginManager.findThirdInfo(1)
        // This is the same isBound check that onWxBindingClick uses, so the button label always
        // matches the action a tap will take.
        if (BindStateUtils.isBound(userExtraBean?.state)) {
            binding.run {
                tvWxBindingState.setTextColor(ContextCompat.getColor(this@AccountBindingActivity, R.color.login_text_65697E))
                tvWxBindingState.setBackgroundColor(ContextCompat.getColor(this@AccountBindingActivity, R.color.login_bg_F5F5F5))
                tvWxBindingState.text = "解绑"
                // A missing name still leaves the text "已绑定 " with a trailing space.
                tvWxBindingDes.text = "已绑定 ${userExtraBean?.name ?: ""}"
            }

        } else {
            binding.run {
                tvWxBindingState.setTextColor(ContextCompat.getColor(this@AccountBindingActivity, R.color.login_FFFFFF))
                tvWxBindingState.setBackgroundColor(ContextCompat.getColor(this@AccountBindingActivity, R.color.login_bg_FFBB30))
                tvWxBindingState.text = "绑定"
                tvWxBindingDes.text = "未绑定"
            }
        }
    }

    /**
     * 换绑手机号
     */
    private fun onReplaceClick(view: View) {
        SetPhoneNumActivity.start(this, "4")
    }

    /**
     * 微信绑定或解绑
     */
    private fun onWxBindingClick(view: View) {
        val userExtraBean = LoginManager.findThirdInfo(1)
        // State is read again on every tap, so the choice between unbinding and binding follows
        // the latest stored record.
        if (BindStateUtils.isBound(userExtraBean?.state)) {
            // 解绑
            val builder = HeaderImgDialog.Builder(this.supportFragmentManager)
            builder.setTitle("是否解除微信绑定")
                .setConfirmTxt("解除绑定")
                .setCancelTxt("再想想")
                .setConfirmClickListener(object : ConfirmListener {
                    override fun onConfirm() {
                        AccountHelper.instance.unboundThird(this@AccountBindingActivity, {
                            // 解绑成功
                            LoginManager.updateThirdInfo(1, BindStateUtils.toState(false), null)
                            refreshWxBindingState()
                        })
                    }
                })
                .show()
        } else {
            // The installed-client check guards only binding; unbinding never reaches it.
            if (WeChatChecker.isWeChatInstalled(this)) {
                // 绑定
                AccountHelper.instance.bindingThird(
                    4,
                    1,
                    this, {
                        LoginManager.updateThirdInfo(1, BindStateUtils.toState(true), it)
                        refreshWxBindingState()
                    })
            } else {
                ToastUtils.showToast("请先安装微信客户端")
            }
        }
    }

    override fun getStatusBar() {
        TitleBar.Builder(this)
            .setTitle("账号绑定")
            .build()
    }

    override fun showLoading() {
        DialogUtils.showLoading()
    }

    override fun hideLoading() {
        DialogUtils.dismissLoading()
    }

    override fun initView() {
        // 绑定微信状态
        refreshWxBindingState()

        binding.tvReplace.setOnClickListener(this::onReplaceClick)
        binding.tvWxBindingState.setOnClickListener(this::onWxBindingClick)
    }

    override fun onResume() {
        super.onResume()
        // This is read in onResume rather than initView, so a number changed in
        // SetPhoneNumActivity shows on return.
        val phoneNum = LoginManager.getUserBean().accountInfo?.accountPhone
        binding.tvPhoneBinding.text = when {
            phoneNum.isNullOrEmpty() -> "未绑定"
            // Numbers shorter than 11 characters are shown unmasked, because masking indexes up to
            // 11. For example, "13812345678" becomes "138****5678", and characters after the
            // eleventh are dropped.
            phoneNum.length < 11 -> "已绑定 $phoneNum"
            else -> "已绑定 ${phoneNum.substring(0, 3)}****${phoneNum.substring(7, 11)}"
        }
    }
}
