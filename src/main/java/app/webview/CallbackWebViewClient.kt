/*
 * WebViewClient that reports page start, page finish and main-frame load errors to a
 * WebViewListener. It keeps http and https navigation inside the WebView and hands other URL
 * schemes to an external app.
 */
package app.webview

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.web.listener.WebViewListener
import util.AppContextHolder
import utils.ToastUtils

class CallbackWebViewClient(webViewCallBack: WebViewListener) : WebViewClient() {
    private var callback: WebViewListener? = null

    //WebView开始加载网页时回调
    override fun onPageStarted(view: WebView?, url: String, bitmap: Bitmap?) {
        //开始加载网页时要做的工作
        callback?.pageStarted(url)
    }

    override fun onPageFinished(view: WebView?, url: String) {
        //网页结束时调用
        callback?.pageFinished(url)
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Only main-frame errors reach onError, so a failing subresource such as an image does not
        // flag the whole page.
        if (request.isForMainFrame) {
            callback?.onError()
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        //在webView中跳转而不是第三方浏览器或者相关APP
        if (request.url.toString().startsWith("http://") || request.url.toString()
                .startsWith("https://")
        ) {
            // Returning false lets the WebView load the web URL itself.
            return false
        }
        // Other schemes open through ACTION_VIEW from the application context. NEW_TASK is needed
        // to start an activity from a non-activity context. The resolveActivity check shows a
        // toast instead of starting an activity when no app can handle the URL.
        if (AppContextHolder.getContext() != null) {
            val intent = Intent(Intent.ACTION_VIEW, request.url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (intent.resolveActivity(AppContextHolder.getContext().packageManager) != null) {
                AppContextHolder.getContext().startActivity(intent)
            } else {
                ToastUtils.show("没有找到相关的应用")
            }
        }
        // Returning true stops the WebView loading a non-web URL, even when no context was
        // available or no app matched.
        return true
    }

    init {
        callback = webViewCallBack
    }
}
