/*
 * Binding to this service returns the shared ProcessCommandManager as its IBinder, so clients
 * reach handleWebCommand through IWebviewService.
 */
package com.synonor.webview.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.annotation.Keep

@Keep
class ProcessCommandService : Service() {
    override fun onBind(intent: Intent): IBinder? {
        return ProcessCommandManager.instance
    }
}
