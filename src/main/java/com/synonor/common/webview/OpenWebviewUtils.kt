/*
 * Checks a URL and passes it, with its display options, to an IWebViewService that starts the web
 * view activity. An empty URL or one not starting with "http" shows a toast instead. The service
 * is looked up through SzxdServiceLoader on first use and cached in this object.
 */
package com.synonor.common.webview

import android.content.Context

import androidx.annotation.Keep

import com.synonor.common.webview.impl.IWebViewService

import utils.ToastUtils

/**
 * open webview
 */
@Keep
object OpenWebviewUtils {

    /**
     * Stays null when lookup fails, so the lookup is tried again on the next call and the call
     * itself does nothing.
     */
    private var webViewService: IWebViewService? = null

    /**
     * 跳转webview
     */
    fun openWebView(
        context: Context,
        url: String,
        title: String = "",
        showTitleBar: Boolean = true,
        showBackButton: Boolean = true,
        fullScreen: Boolean = false,
        data: ToolBarRightData? = null,
        showMenu:Boolean = true,
        isSecure:Boolean?=false
    ) {
        if (url.isEmpty()) {
            ToastUtils.showToast("加载路径异常")

            return
        }
        if (!url.startsWith("http") && !url.startsWith("https")) {
            ToastUtils.showToast("加载路径异常")
        } else {
            if (webViewService == null) {
                webViewService =
                    SzxdServiceLoader.load(IWebViewService::class.java)

            }
            webViewService?.startWebViewActivity(
                context,url,title,showTitleBar,showBackButton,fullScreen,data,showMenu,isSecure
            )
        }
    }
}
