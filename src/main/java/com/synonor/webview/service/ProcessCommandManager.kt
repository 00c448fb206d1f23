/*
 * Runs named commands in the process that hosts the bound service, on behalf of WebView pages. On
 * first construction it loads Command providers through ServiceLoader into a companion map shared
 * by every instance, keyed by commandName. handleWebCommand looks the name up, turns the JSON
 * params into a map and hands both to the command with the remote WebCallback.
 */
package com.synonor.webview.service

import androidx.annotation.Keep
import com.google.gson.Gson
import com.synonor.common.webview.impl.Command
import com.synonor.webview.IWebviewService
import com.synonor.webview.WebCallback
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.ServiceLoader

@Keep
class ProcessCommandManager : IWebviewService.Stub() {

    companion object {
        private val mCommands: MutableMap<String, Command> = HashMap()
        private var sInstance: ProcessCommandManager? = null
        val instance: ProcessCommandManager?
            get() {
                if (sInstance == null) {
                    synchronized(
                        ProcessCommandManager::class.java
                    ) {
                        sInstance = ProcessCommandManager()
                    }
                }
                return sInstance
            }
    }

    init {
        for (command in ServiceLoader.load(
            Command::class.java,
            ProcessCommandManager::class.java.classLoader
        ).toList()) {
            // For duplicate names the first provider loaded wins, and later ones are ignored.
            if (!mCommands.containsKey(command.commandName())) {
                mCommands[command.commandName()] = command
            }
        }
    }

    override fun handleWebCommand(
        commandName: String?,
        params: String?,
        callback: WebCallback
    ) {
        // An unknown name is dropped without invoking the callback.
        if (mCommands.containsKey(commandName)) {
            val command = mCommands[commandName]
            // Null or empty params give an empty map. Otherwise Gson builds a generic map, so
            // {"id":3} arrives as id=3.0 (a Double).
            command?.execute(
                if (params.isNullOrEmpty()) LinkedHashMap<String, Any>()
                else Gson().fromJson(params, Map::class.java) as Map<String, Any>,
                callback
            )
        }
    }
}
