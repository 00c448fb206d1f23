/*
 * Opens a web page in a WebFragment placed in the content area. start drops URLs that
 * UrlUtils.isIllegalUrl rejects. For other URLs it passes "url" and "title" as extras, which
 * become the fragment's arguments. The title bar arrow and system back share one path: each step
 * goes back in web history first, and the screen closes only when no history is left.
 */
package com.selneren.tiancheng.ui.web

import android.content.Context
import android.os.Bundle
import com.synonor.base.fragment.BaseFragment
import base.BaseActivity
import utils.ActivityNavigator
import utils.FragmentUtils
import fc.UrlUtils
import titlebar.TitleBar

/**
 * 浏览器界面
 */
class WebActivity : BaseActivity() {
    /**
     * Kept so onBackPressed can ask the fragment to step back in its history.
     */
    private var fragment: WebFragment? = null


    override fun setupContent(savedInstanceState: Bundle?) {
        fragment = BaseFragment.newInstance(WebFragment::class.java, intent?.extras)
        FragmentUtils.addFragment(supportFragmentManager, fragment, android.R.id.content, false)
    }

    override fun initTitleBar() {
        val title = intent?.getStringExtra("title")
        TitleBar.Builder(this)
            .setLeftClickListener { onBackPressed() }
            .setTitle(title)
            .build()
    }

    /**
     * If fragment is null, the press is ignored and the activity stays open.
     */
    override fun onBackPressed() {
        fragment?.let {
            if (!it.webBack()) {
                super.onBackPressed()
            }
        }
    }

    companion object {
        fun start(context: Context?, url: String, title: String?) {
            context ?: return
            // A rejected URL starts nothing and reports nothing to the caller.
            if (UrlUtils.isIllegalUrl(url)) {
                // 链接不支持
            } else {
                val bundle = Bundle()
                bundle.putString("url", url)
                bundle.putString("title", title)
                ActivityNavigator.startActivity(bundle, context, WebActivity::class.java)
            }
        }
    }
}
