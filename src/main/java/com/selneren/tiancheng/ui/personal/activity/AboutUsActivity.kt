/*
 * Shows the about us screen with its title and a version label formed as the letter v followed by
 * AppInfo.versionName(), using activity_about_us as its layout.
 */
package com.selneren.tiancheng.ui.personal.activity

import android.os.Bundle
import android.widget.TextView
import com.selneren.tiancheng.R
import base.BaseActivity
import util.AppInfo
import titlebar.TitleBar

class AboutUsActivity : BaseActivity() {
    override fun setupTopBar() {
        TitleBar.Builder(this)
            .setTitle("关于我们")
            .build()
    }


    override fun initViews() {
        val tvVersionName = findViewById<TextView>(R.id.tv_versionName)
        tvVersionName.text = "v" + AppInfo.versionName()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_about_us
    }
}
