/*
 * Dispatches page commands raised by a BaseWebView. A name found among local ICommandService
 * providers runs in this process with a direct WebviewCallback; any other name is forwarded over
 * the bound IWebviewService with a binder WebviewCommandCallback. initAidlConnection must run
 * first: it binds the service and loads providers. Until onServiceConnected arrives, remote
 * commands are silently dropped.
 */
package com.synonor.webview.webviewprocess

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.annotation.Keep
import com.google.gson.Gson
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback
import com.synonor.webview.IWebviewService
import com.synonor.webview.WebCallback
import com.synonor.webview.service.ProcessCommandService
import com.synonor.webview.webviewprocess.base.BaseWebView
import util.AppContextHolder
import java.util.HashMap
import java.util.ServiceLoader

/**
 * 支持两种命令类型：
 * 1. 在WebView进程中执行的命令，集中在 mCommands属性中。
 * 2. 在主进程中执行的命令，通过IWebviewService 和 WebCallback完成调用。
 */
@Keep
class WebViewProcessCommandDispatcher : ServiceConnection {

    /**
     * Null before the first connection and after a disconnect; calls made through it in those
     * windows do nothing.
     */
    private var iWebviewToModuleInterface: IWebviewService? = null

    companion object {
        //key = ICommandService.commandName(),value = ICommandService
        private val mCommands: MutableMap<String, ICommandService> = HashMap()
        /**
         * One lazily created dispatcher is shared by every BaseWebView.
         */
        val instance by lazy {
            WebViewProcessCommandDispatcher()
        }
    }

    fun executeCommand(command: String?, `object`: String?, baseWebView: BaseWebView) {
        // A local provider shadows a remote command of the same name.
        if (mCommands.containsKey(command)) {
            val ICommandService = mCommands[command];
            ICommandService?.apply {
                execute(
                    if (`object`.isNullOrEmpty()) LinkedHashMap<String, Any>()
                    else Gson().fromJson(`object`, Map::class.java) as Map<String, Any>,
                    baseWebView.context,
                    WebviewCallback(baseWebView)
                )
            }
        } else {
            iWebviewToModuleInterface?.handleWebCommand(
                command,
                `object`,
                WebviewCommandCallback(baseWebView)
            )
        }
    }

    fun initAidlConnection() {
        val ready = Intent(AppContextHolder.getContext(), ProcessCommandService::class.java)
        // BIND_AUTO_CREATE creates the service if it is not running. Every BaseWebView
        // construction reaches this method, but the containsKey check keeps the provider map from
        // taking duplicates.
        AppContextHolder.getContext().bindService(ready, this, Context.BIND_AUTO_CREATE)
        for (ICommandService in ServiceLoader.load(
            ICommandService::class.java,
            WebViewProcessCommandDispatcher::class.java.classLoader
        ).toList()) {
            if (!mCommands.containsKey(ICommandService.commandName())) {
                mCommands[ICommandService.commandName()] = ICommandService
            }
        }
    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        iWebviewToModuleInterface = IWebviewService.Stub.asInterface(service)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        iWebviewToModuleInterface = null
        // Rebinds immediately so later remote commands can work again once the new connection is
        // reported.
        initAidlConnection()
    }


    /**
     * Callback for commands run in this process. Refresh is posted to the view's thread, and
     * results go through sendResult, which switches to the UI thread itself.
     */
    class WebviewCallback(private val baseWebView: BaseWebView) : IWebviewCallback {

        override fun finishWebview() {
            baseWebView.finishActivity()
        }

        override fun onResult(callbackname: String, response: String) {
            baseWebView.sendResult(callbackname, response)
        }

        override fun refreshWebview(url: String) {
            baseWebView.post { baseWebView.loadUrl(url) }
        }
    }

    /**
     * Binder callback that the service process invokes, so calls arrive off the UI thread. Refresh
     * and results are moved to the UI thread, but finishWebview is not.
     */
    class WebviewCommandCallback(private val baseWebView: BaseWebView) :
        WebCallback.WebCallbackStub() {

        override fun finishWebview() {
            baseWebView.finishActivity()
        }

        override fun onResult(callbackname: String, response: String) {
            baseWebView.sendResult(callbackname, response)
        }

        /**
         * Nothing happens if the view's context is not an Activity.
         */
        override fun refreshWebview(url: String?) {
            (baseWebView.context as? Activity)?.runOnUiThread {
                loadUrlOnUi(url, baseWebView)
            }
        }

        companion object {
            /**
             * A null url reloads the current page instead of loading a new one.
             */
            private fun loadUrlOnUi(url: String?, baseWebView: BaseWebView) {
                if (url != null) {
                    baseWebView.loadUrl(url)
                } else {
                    baseWebView.reload()
                }
            }
        }
    }
}
