/*
 * Full-screen host that shows a WebFragment for a url and a title passed as extras. Launcher.start
 * drops the call when the context is null or the url is blank after trimming, and otherwise starts
 * the activity with both values. getLayoutId puts the fragment into android.R.id.content and
 * returns 0 instead of a layout id, and initNavigationBar reads the title extra for the bar.
 */
package com.selneren.tiancheng.ui.login.activity

import android.content.Context
import android.os.Bundle
import base.BaseActivity
import com.selneren.common.navigationbar.DefaultNavigationBar
import utils.ActivityNavigator
import utils.FragmentUtils
import utils.StringUtils
import com.selneren.tiancheng.base.BaseFragment
import com.selneren.tiancheng.ui.login.fragment.WebFragment

class WebActivity : BaseActivity() {

    companion object Launcher {
        fun start(context: Context?, url: String, title: String?) {
            if (context == null || StringUtils.isTrimEmpty(url)) return

            val extras = Bundle().apply {
                putString("url", url)
                putString("title", title)
            }
            ActivityNavigator.startActivity(extras, context, WebActivity::class.java)
        }
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        // All the intent extras, url and title included, become the fragment's arguments through
        // BaseFragment.newFragment.
        val extras = intent?.extras
        FragmentUtils.replaceFragment(supportFragmentManager,
            BaseFragment.newFragment(WebFragment::class.java, extras),
            android.R.id.content,
            false)
        return 0
    }

    override fun initNavigationBar() {
        DefaultNavigationBar.Builder(this)
            .setTitle(intent?.getStringExtra("title"))
            .builder()    }

}
