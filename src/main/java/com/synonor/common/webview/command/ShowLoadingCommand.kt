package com.synonor.common.webview.command

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep

import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback

import gb.c_2

@Keep
class ShowLoadingCommand : ICommandService {
    override fun execute(parameters: Map<String, Any>, context: Context, callbacks: IWebviewCallback) {
        val mainHandler = Handler(Looper.getMainLooper())
        // This is posted to the main looper, as hideLoading posts c_2.d(). Both run in the order
        // they were posted.
        mainHandler.post {
            c_2.h()
        }
    }

    override fun commandName(): String = "showLoading"
}
