package com.synonor.common.webview.command

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep

import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback

import app.common2.LoadingHelper

@Keep
class ShowLoadingCommand : ICommandService {
    override fun execute(parameters: Map<String, Any>, context: Context, callbacks: IWebviewCallback) {
        val mainHandler = Handler(Looper.getMainLooper())
        // This is posted to the main looper, as hideLoading posts LoadingHelper.dismiss(). Both run in the order
        // they were posted.
        mainHandler.post {
            LoadingHelper.show()
        }
    }

    override fun commandName(): String = "showLoading"
}
