/*
 * Loads the "url" argument into the layout's X5WebView. It installs a WebPageClient and exposes a
 * FeedbackJsBridge to page scripts. WebActivity calls webBack on each back press, so page history
 * is used before the screen closes. onDestroyView destroys the web view before the base class
 * cleans up.
 */
package com.selneren.tiancheng.ui.web

import android.os.Bundle
import android.view.View
import logging.LogUtils
import com.selneren.tiancheng.R
import com.synonor.base.fragment.BaseFragment
import com.ycbjie.webviewlib.X5WebView
import app.feedback.FeedbackJsBridge

/**
 * 浏览器界面碎片
 */
class WebFragment : BaseFragment() {
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_web
    }

    override fun initView(view: View?) {
        val url = arguments?.getString("url")
        // Without a "url" argument nothing is loaded, but the client and the bridge are still
        // installed.
        url?.let { requireView().findViewById<X5WebView>(R.id.webView).loadUrl(it) }
        requireView().findViewById<X5WebView>(R.id.webView)
            .setWebViewClient(WebPageClient(requireView().findViewById(R.id.webView), attachActivity))
        // Page scripts reach the bridge through the global name "js".
        requireView().findViewById<X5WebView>(R.id.webView).addJavascriptInterface(FeedbackJsBridge(requireActivity()), "js")
    }

    override fun onDestroyView() {
        // Any exception is logged and swallowed, so super.onDestroyView always runs.
        try {
            // requireView throws IllegalStateException when there is no view, and the catch below
            // logs it.
            if (requireView().findViewById<X5WebView>(R.id.webView) != null) {
                requireView().findViewById<X5WebView>(R.id.webView).destroy()
            }
        } catch (e: Exception) {
            LogUtils.d("WebView", e.message)
        }
        super.onDestroyView()
    }

    /**
     * 页面返回
     *
     * @return boolean 是否能返回
     */
    fun webBack(): Boolean {
        // Returns true only when a history step was taken, meaning the back press was consumed.
        if (requireView().findViewById<X5WebView>(R.id.webView).canGoBack()) {
            requireView().findViewById<X5WebView>(R.id.webView).goBack()
            return true
        }
        return false
    }
}
