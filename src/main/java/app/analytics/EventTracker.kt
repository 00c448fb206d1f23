/*
 * Builds the app's three event kinds (page view, button click, state change) as flat JSON objects
 * and hands each to AnalyticsTracker's shared instance under a fixed event name. Each call creates
 * a new JSONObject, so nothing is kept between events. currentTimestamp supplies the default time
 * for button clicks.
 */
package app.analytics

import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

class EventTracker {

    fun trackPageView(pageCode: String, accountId: String, source: String, triggerTime: String) {
        AnalyticsTracker.instance.trackEvent("page_view", JSONObject().apply {
            put("page_code", pageCode)
            put("account_id", accountId)
            put("source", source)
            put("trigger_time", triggerTime)
        })
    }

    fun trackButtonClick(buttonCode: String, accountId: String, triggerTime: String = currentTimestamp(), position: Int? = null) {
        AnalyticsTracker.instance.trackEvent("button_click", JSONObject().apply {
            put("button_code", buttonCode)
            put("account_id", accountId)
            put("trigger_time", triggerTime)
            // Position is sent as a string and only when given, so clicks without it carry no
            // position key.
            if (position != null) {
                put("position", position.toString())
            }
        })
    }

    fun trackStateChange(stateCode: String, accountId: String, triggerTime: String, mobile: String) {
        AnalyticsTracker.instance.trackEvent("state", JSONObject().apply {
            put("state_code", stateCode)
            put("account_id", accountId)
            put("trigger_time", triggerTime)
            put("mobile", mobile)
        })
    }

    fun currentTimestamp(): String {
        // Uses the default locale and time zone; hours, minutes and seconds are joined by hyphens,
        // not colons.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH-mm-ss")
        return formatter.format(Date(System.currentTimeMillis()))
    }

    companion object {
        val instance: EventTracker = EventTracker()
    }
}
