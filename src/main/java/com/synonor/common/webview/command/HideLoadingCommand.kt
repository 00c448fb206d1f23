package com.synonor.common.webview.command

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep

import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback

import app.common2.LoadingHelper

@Keep
class HideLoadingCommand : ICommandService {

    override fun execute(parameters: Map<String, Any>, context: Context, callbacks: IWebviewCallback) {
        val mainHandler = Handler(Looper.getMainLooper())
        // The work is posted to the main looper, so execute returns before LoadingHelper.dismiss() runs, whatever
        // thread called it.
        mainHandler.post {
            LoadingHelper.dismiss()
        }
    }

    override fun commandName(): String = "hideLoading"
}
