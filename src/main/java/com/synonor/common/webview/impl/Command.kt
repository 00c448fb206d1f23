/*
 * Declares a named command that is executed with a parameter map and a WebCallback.
 */
package com.synonor.common.webview.impl

import androidx.annotation.Keep

import com.synonor.webview.WebCallback

@Keep
interface Command {
    /**
     * 命令名称
     */
    fun commandName(): String

    /**
     * 命令执行
     */
    fun execute(params: Map<String, Any>, callback: WebCallback)

}
