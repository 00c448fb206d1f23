/*
 * Hosts an X5WebView that loads the url argument when one is given and otherwise stays blank. Its
 * client hands SSL certificate errors to X5WebViewClient's default handling. onDestroyView
 * destroys the web view before the fragment's view is released.
 */
package com.selneren.tiancheng.ui.login.fragment

import android.os.Bundle
import android.view.View
import com.orhanobut.logger.Logger
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebView
import com.ycbjie.webviewlib.X5WebViewClient
import com.selneren.tiancheng.R
import com.selneren.tiancheng.base.BaseFragment
import com.ycbjie.webviewlib.X5WebView

class WebFragment : BaseFragment() {

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return 2131361860
    }

    override fun initView(view: View?) {
        // Missing arguments or a missing url key skip loading entirely.
        arguments?.getString("url")?.let { getView()!!.findViewById<X5WebView>(R.id.webView).loadUrl(it) }
        getView()!!.findViewById<X5WebView>(R.id.webView).setWebViewClient(object : X5WebViewClient(getView()!!.findViewById<X5WebView>(R.id.webView), attachActivity) {
            //证书校验失败时交由默认处理
            override fun onReceivedSslError(webView: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(webView, handler, error)
            }
        })
    }

    /**销毁Webview */
    override fun onDestroyView() {
        // Any exception from the lookup or destroy is only logged, so super.onDestroyView still
        // runs afterwards.
        try {
            if (getView()!!.findViewById<X5WebView>(R.id.webView) != null) {
                getView()!!.findViewById<X5WebView>(R.id.webView).destroy()
            }
        } catch (e: Exception) {
            Logger.d("WebView", e.message)
        }
        super.onDestroyView()
    }
}
