package util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList

/**
 * Stack of the app's live activities, kept up to date by the lifecycle callbacks that
 * register(application) installs.
 */
class ActivityHolder private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmField
        val instance = ActivityHolder()

        @JvmStatic
        fun getInstance(): ActivityHolder = instance
    }

    private val activities = LinkedList<Activity>()

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** The most recently created activity that is still alive. */
    fun currentActivity(): Activity = activities.last

    fun getCurrentActivity(): Activity = currentActivity()

    fun finishActivity(cls: Class<*>) {
        activities.filter { it.javaClass == cls }.forEach { it.finish() }
    }

    fun finishCurrentActivity() {
        activities.peekLast()?.finish()
    }

    /** Finishes every activity above the newest instance of cls; nothing if none is open. */
    fun popTo(cls: Class<*>) {
        val index = activities.indexOfLast { it.javaClass == cls }
        if (index < 0) return
        activities.drop(index + 1).forEach { it.finish() }
    }

    fun finishAllActivities() {
        activities.toList().forEach { it.finish() }
    }

    fun finishAllActivity() = finishAllActivities()

    /** Leaves the app by closing every open screen. */
    fun exitApp() = finishAllActivities()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
