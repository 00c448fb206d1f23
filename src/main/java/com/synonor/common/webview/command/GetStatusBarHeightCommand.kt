/*
 * Answers the GET_STATUS_BAR_HEIGHT web command by passing the status bar height, converted to a
 * string, to the callback under the key statusBarHeight, on the main thread.
 */
package com.synonor.common.webview.command

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep

import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback

import com.gyf.immersionbar.ImmersionBar

@Keep
class GetStatusBarHeightCommand : ICommandService {

    override fun execute(parameters: Map<String, Any>, context: Context, callbacks: IWebviewCallback) {
        val mainHandler = Handler(Looper.getMainLooper())
        // The context is cast to Activity and the height is read only when the posted runnable
        // runs, not during execute.
        mainHandler.post(Runnable { callbacks.onResult("statusBarHeight",ImmersionBar.getStatusBarHeight(context as Activity).toString()) })
    }

    override fun commandName(): String = "GET_STATUS_BAR_HEIGHT"
}
