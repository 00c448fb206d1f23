/*
 * A WebView that exposes itself to page script as "js" and forwards takeNativeAction calls to the
 * shared dispatcher. It returns results by evaluating a named script function with an escaped
 * string argument. Construction binds the command service and applies settings. setWebCallback
 * installs the clients that handle file choosing, and scroll offsets are recorded and reported to
 * a listener.
 */
package com.synonor.webview.webviewprocess.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.web.FileChooserChromeClient
import app.web.listener.WebViewListener
import app.webview.CallbackWebViewClient
import logging.LogUtils
import com.synonor.webview.activity.WebViewActivity
import com.synonor.webview.bean.JsParam
import com.synonor.webview.webviewprocess.WebViewProcessCommandDispatcher
import utils.JsonUtils
import web.config.WebSettingsConfigurator

class BaseWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : WebView(
    context, attrs
) {

    /**
     * Holds the latest vertical offset reported to onScrollChanged.
     */
    var lastScrollY: Int = 0
    var chromeClient: FileChooserChromeClient? = null
    var scrollListener: OnScrollListener? = null

    init {
        init()
    }

    interface OnScrollListener {
        fun onScroll(scrollY: Int)
    }

    fun handleUri(uri: Uri?) {
        // Does nothing until setWebCallback has created chromeClient.
        chromeClient?.deliverFileResult(uri)
    }

    fun sendResult(callbackName: String, response: String) {
        (context as? Activity)?.apply {
            // Script must be evaluated on the UI thread, and callers may be binder threads. If the
            // context is not an Activity, the result is dropped.
            runOnUiThread { evaluateCallback(this@BaseWebView, callbackName, response) }
        }
    }

    fun finishActivity() {
        // Only a WebViewActivity host is finished; any other host stays open.
        val activity = context as Activity?
        if (activity is WebViewActivity) {
            activity.finish()
        }
    }

    /**
     * 初始化webView
     */
    @SuppressLint("JavascriptInterface")
    fun init() {
        val dispatcher = WebViewProcessCommandDispatcher.instance
        dispatcher.initAidlConnection()
        WebSettingsConfigurator.newInstance().configure(this)
        // Pages call window.js.takeNativeAction(jsonString).
        addJavascriptInterface(this, "js")
    }

    fun setWebCallback(webViewCallBack: WebViewListener) {
        chromeClient = FileChooserChromeClient(webViewCallBack)
        webViewClient = CallbackWebViewClient(webViewCallBack)
        // The same client instance is kept in chromeClient so handleUri can deliver picked files
        // to it.
        this.webChromeClient = chromeClient
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        lastScrollY = t

        scrollListener?.onScroll(t)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 按下时如果已在顶部，则先滚动到 1 像素处
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (scrollY <= 0) {
                scrollTo(0, 1)
            }
        }
        return super.onTouchEvent(event)
    }

    fun setOnScrollListener(listener: OnScrollListener) {
        scrollListener = listener
    }

    @JavascriptInterface
    fun takeNativeAction(jsParam: String) {
        val param = JsonUtils.fromJson(
            jsParam, JsParam::class.java
        )
        // This runs on the WebView's script bridge thread, not the UI thread. The name selects the
        // command, and param stays a JSON string.
        WebViewProcessCommandDispatcher.instance
            .executeCommand(param.name, param.param, this)
    }

    companion object {
        fun evaluateCallback(baseWebView: BaseWebView, method: String, response: String) {
            // 转义响应内容，避免引号、反斜杠或换行破坏 js 字符串
            val escaped = response.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")
            // Backslashes are escaped first so the backslashes added later are not doubled. For
            // example, method cb with response a'b evaluates javascript:cb('a\'b').
            baseWebView.evaluateJavascript(
                "javascript:$method('$escaped')"
            ) { logJsResult(it) }
        }

        /**
         * Receives the value the evaluated script returned, or null.
         */
        fun logJsResult(s: String?) {
            LogUtils.log("执行js脚本 result-->$s")
        }
    }
}
