/*
 * Handles the SET_DARK_FONT web command by setting the Activity's status bar font to dark or
 * light, according to the darkFont parameter, on the main thread.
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
class SetStatusBarDarkFontCommand : ICommandService {

    override fun execute(parameters: Map<String, Any>, context: Context, callbacks: IWebviewCallback) {
        // The flag is read on the calling thread before posting, so a missing or non-Boolean
        // darkFont value makes this cast throw in execute.
        val isBlackFont: Boolean = parameters["darkFont"] as Boolean
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(Runnable {
            // The context must be an Activity, and init applies the chosen font setting.
            ImmersionBar.with(context as Activity).statusBarDarkFont(isBlackFont).init()
        })
    }

    override fun commandName(): String = "SET_DARK_FONT"

}
