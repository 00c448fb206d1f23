/*
 * Shows a WebViewFragment filling the content area and a title bar whose right button forwards a
 * command to that fragment. The fragment receives the intent's extras. readIntent picks out the
 * title and ToolBarRightData, which initToolbar later uses, so initToolbar relies on readIntent
 * having run first. Activity results are passed on to the fragment as well.
 */
package com.synonor.webview.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.synonor.base.fragment.BaseFragment
import com.synonor.common.webview.ToolBarRightData
import com.synonor.webview.R
import com.synonor.webview.fragment.WebViewFragment
import base.BaseActivity
import utils.FragmentUtils
import utils.JsonUtils
import androidx.core.content.ContextCompat
import titlebar.TitleBar

class WebViewActivity : BaseActivity() {
    private var toolbar: TitleBar? = null
    private var title: String? = null
    private var toolBarRightData: ToolBarRightData? = null
    private var webViewFragment: WebViewFragment? = null
    override fun initContent(savedInstanceState: Bundle?) {
        // The window background shows behind the fragment wherever it does not draw.
        this.window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.webview_color_F5F5F5)))
        val bundle = intent?.extras
        webViewFragment = BaseFragment.newInstance(WebViewFragment::class.java, bundle)
        FragmentUtils.addFragment(supportFragmentManager, webViewFragment, android.R.id.content, false);
    }

    override fun readIntent(intent: Bundle?) {
        super.readIntent(intent)
        title = getIntent().getStringExtra("title")
        toolBarRightData = getIntent().getParcelableExtra("toolBar_Right_Data")
    }

    override fun initToolbar() {
        super.initToolbar()

        // A missing rightIcon becomes 0 before being passed to the builder's rightIcon.
        val rightIconId: Int = if (toolBarRightData?.rightIcon == null) {
            0
        } else {
            toolBarRightData?.rightIcon!!
        }

        toolbar = TitleBar.Builder(this)
            .onLeftClick { v ->
                onBackPressed()
            }
            .rightIcon(rightIconId)
            .onRightClick(View.OnClickListener { v ->
                webViewFragment?.let {
                    // Sends the command name and the whole ToolBarRightData as JSON; while the
                    // fragment is null the click does nothing.
                    val name = toolBarRightData?.commandName
                    val args = JsonUtils.toJson(toolBarRightData)
                    it.setRightClickListener(name, args)
                }
            })
            .rightText(toolBarRightData?.rightText)
            .build()
        // Runs after build so toolbar is assigned; before that, showTitle would find it null and
        // skip.
        showTitle(title);

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val intent = getIntent()
        var bundle: Bundle? = null
        if (intent != null) {
            bundle = getIntent().getExtras()
        }
        // The fragment gets the result only once initContent has created it.
        val baseFragment = webViewFragment
        baseFragment?.onActivityResult(requestCode, resultCode, data)
    }


    fun showTitle(title: String?) {
        // A null title leaves the title bar text as it was.
        if (title == null)
            return;
        toolbar?.let {
            val titleTextView = it.titleView
            if (titleTextView != null) {
                titleTextView.text = title
                titleTextView.visibility = View.VISIBLE
            }
        }
    }
}
