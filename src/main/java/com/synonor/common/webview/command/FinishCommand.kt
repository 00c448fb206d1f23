/*
 * Handles the CLOSE_PAGE web command by asking the callback to close the web view on the main
 * thread.
 */
package com.synonor.common.webview.command

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep

import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback

@Keep
class FinishCommand : ICommandService {

    /**
     * Posting lets execute return before finishWebview runs; parameters and context are not read.
     */
    override fun execute(parameters: Map<String, Any>, context: Context, callbacks: IWebviewCallback) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post { callbacks.finishWebview() }
    }

    override fun commandName(): String = "CLOSE_PAGE"

}
