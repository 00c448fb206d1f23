/*
 * Sets up the third-party analytics SDK once and then forwards named events with JSON parameters
 * to it. initSdk builds an SdkConfig, turns on SDK debug mode, and starts the SDK with or without
 * an activity. It then registers a listener whose every method does nothing. SDK log messages come
 * back through logCallback into Logcat. Callers share the single instance held in the companion
 * object.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import android.util.Log
import analyticssdk.AnalyticsSdk
import analyticssdk.OnItemActionListener
import analyticssdk.SdkConfig
import analyticssdk.SdkMode
import org.json.JSONObject

class AnalyticsTracker {

    /**
     * 初始化 SDK
     */
    fun initSdk(
        context: Context,
        appId: String,
        channel: String,
        isTestEnv: Boolean,
        startActivity: Activity? = null
    ) {
        // Encryption is always turned on, and auto-tracking is always on.
        val config = SdkConfig(appId, channel).apply {
            logLevel = SdkMode.of(0)
            isAutoTrack = true
            isDebugLog = true
            isHeatmap = false
            isCrashReport = false
            isEncrypt = true
            // The lambda passes each SDK log line to logCallback, which writes only the message
            // and not the throwable.
            setLogCallback { msg, throwable -> logCallback(msg, throwable) }
        }

        AnalyticsSdk.setDebugMode(true)
        // When an activity is given, startWithActivity also hands that activity to the SDK;
        // otherwise only the context and config are passed.
        if (startActivity == null) {
            AnalyticsSdk.start(context, config)
        } else {
            AnalyticsSdk.startWithActivity(context, config, startActivity)
        }

        AnalyticsSdk.addCallback(NoOpTrackCallback())
    }

    /**
     * 统一事件写入入口
     */
    fun trackEvent(name: String, params: JSONObject) {
        AnalyticsSdk.track(name, params)
    }

    private fun logCallback(message: String?, throwable: Throwable?) {
        // String concatenation turns a null message into the text "null" before it is logged.
        Log.d("AppLog------->: ", "" + message)
    }

    class NoOpTrackCallback : OnItemActionListener {
        override fun onEvent(accountId: String, eventName: String, curpage: String) = Unit
        override fun onStateChange(
            flag: Boolean,
            key: String,
            value: String,
            accountId: String,
            gender: String,
            age: String,
            metrics: String
        ) = Unit

        override fun onError(requestUrl: String, events: String) = Unit
        override fun onRequest(isSuccess: Boolean, logUrl: JSONObject) = Unit
        override fun onResponse(isSuccess: Boolean, logUrl: JSONObject) = Unit
    }

    companion object {
        val instance: AnalyticsTracker = AnalyticsTracker()
    }
}
