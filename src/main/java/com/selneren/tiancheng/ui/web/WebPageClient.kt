/*
 * Connects a web view to X5WebViewClient by casting it to X5WebView and handing it over together
 * with the activity. A non-null view of another type throws ClassCastException at construction.
 */
package com.selneren.tiancheng.ui.web

import android.view.View
import com.ycbjie.webviewlib.X5WebView
import com.ycbjie.webviewlib.X5WebViewClient
import base.BaseActivity
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView

/**
 * 浏览器页面 Client
 *
 */
class WebPageClient(webView: View?, activity: BaseActivity?) :
    X5WebViewClient(webView as X5WebView?, activity) {

    /**
     * Only forwards to the base handler, adding no error handling of its own.
     */
    override fun onReceivedError(
        webView: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(webView, request, error)
    }
}
