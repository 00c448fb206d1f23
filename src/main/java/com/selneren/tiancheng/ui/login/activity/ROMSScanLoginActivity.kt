/*
 * Confirms a scanned QR-code login. start opens the screen only for a non-null activity and
 * non-empty scan content. initIntentData takes the login token as the second part of the content
 * split on "_". For example, "abc_123" gives "123", while "a_b_c" yields three parts and leaves
 * the token null. The login button sends the token to romsQRCodeLogin and closes the screen on
 * success. A copy button puts tv_qr_code_value's text on the clipboard.
 */
package com.selneren.tiancheng.ui.login.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import api.NetworkModule
import base.BaseActivity
import callback.ApiCallback
import com.selneren.tiancheng.R
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.network.responseHandle.ApiException
import lifecycle.LifecycleTransformers
import utils.ActivityNavigator
import utils.StringUtils
import utils.ToastUtils
import titlebar.TitleBar

/**
 * ROMS扫码二维码
 */
class ROMSScanLoginActivity : BaseActivity() {

    /**
     * 二维码内容
     */
    private var scanContent: String? = null

    /**
     * 扫码登录标识
     */
    private var loginToken: String? = null


    override fun initIntentData(bundle: Bundle?) {
        intent?.let {
            scanContent = it.getStringExtra("scanContent")
            scanContent?.apply {
                // 客户端会根据 _ 分割
                val split: List<String> = this.split("_")
                // Only content with exactly one "_" yields a token. Content with no separator or
                // several separators is rejected.
                if (split.size == 2) {
                    //二维码内容
                    loginToken = split[1]
                }
            }
        }

        // A failed parse only shows a toast. The screen stays open.
        if (loginToken.isNullOrEmpty()) {
            ToastUtils.show("扫码登录失败")
        }
    }

    override fun initToolbar() {
        TitleBar.Builder(this)
            .setLeftText("关闭")
            .setLeftIconRes(0)
            .setShowDivider(false)
            .build()
    }


    override fun initView() {
        findViewById<RoundTextView>(R.id.bt_cancel).setOnClickListener {
            finish()
        }

        findViewById<RoundTextView>(R.id.bt_login).setOnClickListener {
            // The request is sent with whatever loginToken holds at click time. On success the
            // screen closes, and on failure it stays open with the error shown.
            NetworkModule.service.romsQRCodeLogin(loginToken)
                .compose(LifecycleTransformers.bindToLifecycle(this@ROMSScanLoginActivity))
                .subscribe(object : ApiCallback<Any>() {
                    override fun onFailure(e: ApiException?) {
                        ToastUtils.show(e?.errorMessage)
                    }

                    override fun onSuccess(result: Any?) {
                        ToastUtils.show("已扫码")
                        finish()
                    }
                })
        }

        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            // When the shown value is empty, nothing is copied and no toast appears.
            if (findViewById<TextView>(R.id.tv_qr_code_value).text.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // With the safe cast, a null manager skips setting the clip, but the "已复制" toast below
            // still appears.
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val data = ClipData.newPlainText("simple text", findViewById<TextView>(R.id.tv_qr_code_value).text)
            clipboardManager?.setPrimaryClip(data)
            ToastUtils.show("${findViewById<TextView>(R.id.tv_qr_code_value).text} 已复制")
        }
    }

    override fun getLayoutId(bundle: Bundle?) = R.layout.activity_roms_scan_login

    companion object {
        fun start(activity: Activity?, scanContent: String?) {
            if (activity == null || StringUtils.isEmpty(scanContent)) {
                return
            }
            val bundle = Bundle()
            bundle.putString("scanContent", scanContent)
            ActivityNavigator.startActivity(bundle, activity, ROMSScanLoginActivity::class.java)
        }
    }
}
