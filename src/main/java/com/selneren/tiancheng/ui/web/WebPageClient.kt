package com.selneren.tiancheng.ui.web

import android.view.View
import com.ycbjie.webviewlib.X5WebView
import com.ycbjie.webviewlib.X5WebViewClient
import ea.BaseActivity
import tc.ResourceError
import tc.ResourceRequest
import webview.WebView

/**
 * 浏览器页面 Client
 *
 */
class WebPageClient(webView: View?, activity: BaseActivity?) :
    X5WebViewClient(webView as X5WebView?, activity) {

    /**
     * Passes every argument unchanged to the base class and adds nothing of its own.
     */
    override fun m(
        webView: WebView?,
        request: ResourceRequest?,
        error: ResourceError?,
    ) {
        super.m(webView, request, error)
    }
}
