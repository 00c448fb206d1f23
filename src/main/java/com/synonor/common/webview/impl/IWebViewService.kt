/*
 * Declares the two ways callers open a web page in the web view module: as a Fragment to embed in
 * their own screen, or as a separate activity set up by title, refresh, image-saving,
 * back-navigation and toolbar options.
 */
package com.synonor.common.webview.impl

import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.synonor.common.webview.ToolBarRightData

/**
 * Opens the webview module; found with ServiceLoader (implemented by app.webview.router.WebViewServiceImpl).
 */
@Keep
interface IWebViewService {
    fun getWebViewFragment(url: String, canNativeRefresh: Boolean): Fragment

    fun startWebViewActivity(
        context: Context,
        url: String,
        title: String,
        titleFixed: Boolean,
        canNativeRefresh: Boolean,
        saveImgFromClick: Boolean,
        data: ToolBarRightData?,
        canGoBack: Boolean,
        backHomepage: Boolean?,
    )
}
