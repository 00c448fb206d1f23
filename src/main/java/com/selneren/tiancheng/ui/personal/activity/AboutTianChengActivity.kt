/*
 * Builds the about screen from a version label and a list of rows, each of which opens another
 * screen. The system permission row opens this app's details page in system settings, using a
 * package URI built from the current package name. The rate row and the version update row both
 * send an ACTION_VIEW intent for the same market URI. When no app can take that intent, the rate
 * row shows a toast while the update row falls back to checkUpdate. The privacy, terms and about
 * us rows hand off to WebViewNavigator and ActivityNavigator.
 */
package com.selneren.tiancheng.ui.personal.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import android.widget.Toast
import app.common.UpdateChecker
import app.common2.WebViewNavigator
import com.selneren.tiancheng.R
import com.selneren.tiancheng.widget.SimpleItemView
import base.BaseActivity
import utils.ActivityNavigator
import utils.ToastUtils
import titlebar.TitleBar

class AboutTianChengActivity : BaseActivity() {
    override fun setupTopBar() {
        super.setupTopBar()
        TitleBar.Builder(this)
            .setTitle("关于田橙")
            .build()
    }

    override fun initViews() {
        super.initViews()
        //版本名称
        val tvVersionName = findViewById<TextView>(R.id.tvVersionName)
        // The version part is a literal appended to the app_name string, not read from the
        // installed package.
        tvVersionName.text = getString(R.string.app_name) + " Version 4.10.0"

        findViewById<SimpleItemView>(
            R.id.siv_system_permission_setting
        ).setOnClickListener {
            startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                ).setData(Uri.fromParts("package", packageName, null))
            )
        }
        findViewById<SimpleItemView>(R.id.sivToRate).setOnClickListener {
            // 去好评
            try {
                val uri = Uri.parse("market://details?id=com.example.app")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(this@AboutTianChengActivity, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT)
                    .show()
                e.printStackTrace()
            }
        }
        findViewById<SimpleItemView>(R.id.sivPrivacyPolicy).setOnClickListener {
            //隐私政策
            WebViewNavigator.openPrivacyPolicy(this)
        }
        findViewById<SimpleItemView>(R.id.sivTermsService).setOnClickListener {
            //用户服务协议
            WebViewNavigator.openUserAgreement(this)
        }
        findViewById<SimpleItemView>(R.id.sivVersionUpdate).setOnClickListener {
            // 版本更新
            try {
                val uri = Uri.parse(
                    "market://details?id=com.example.app"
                )
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                checkUpdate()
                e.printStackTrace()
            }
        }
        findViewById<SimpleItemView>(
            R.id.sivAboutUs
        ).setOnClickListener {
            // 关于我们
            ActivityNavigator.navigate(this, AboutUsActivity::class.java)
        }
    }

    /**
     * Each call creates a new UpdateChecker and starts checkVersion on it. Messages the checker
     * passes to onMessage are shown as toasts, and null messages are dropped.
     */
    fun checkUpdate() {
        val checker = UpdateChecker(this)
        checker.checkVersion()
        checker.onMessage = { msg: String? ->
            if (msg != null) {
                ToastUtils.show(msg)
            }
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_about_tiancheng
    }

    companion object {
        fun start(context: Context?) {
            ActivityNavigator.navigate(context, AboutTianChengActivity::class.java)
        }
    }
}
