package com.synonor.common.webview.impl

import androidx.annotation.Keep

/**
 * How an [ICommandService] answers the page.
 */
@Keep
interface IWebviewCallback {
    fun finishWebview()

    fun onResult(callbackname: String, response: String)

    fun refreshWebview(url: String)
}
