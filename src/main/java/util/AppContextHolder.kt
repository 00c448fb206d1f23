/*
 * Every accessor here reads the one stored Application. Each throws
 * UninitializedPropertyAccessException until setContext has run.
 */
package util

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * Holds the Application context, set once by TianChengApplication.onCreate.
 */
object AppContextHolder {

    private lateinit var application: Application

    @JvmStatic
    fun setContext(app: Application) {
        // A later call replaces the stored application, and all accessors read the field anew each
        // time.
        application = app
    }

    @JvmStatic
    fun getContext(): Context = application

    @JvmStatic
    val appContext: Context
        get() = application

    @JvmStatic
    val instance: Context
        get() = application

    @JvmStatic
    fun getResources(): Resources = application.resources

    @JvmStatic
    fun getDisplayMetrics(): DisplayMetrics = application.resources.displayMetrics
}
