package com.synonor.common.webview.impl

import android.content.Context
import androidx.annotation.Keep

/**
 * A JS command run in the webview's own process; implementations are found with ServiceLoader.
 */
@Keep
interface ICommandService {
    fun commandName(): String

    fun execute(parameters: Map<String, Any>, context: Context, callbacks: IWebviewCallback)
}
