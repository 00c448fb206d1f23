/*
 * Builds an explicit Intent for the target activity, copies any extras into it and starts it from
 * the given context. Every other method here is another name for start, with or without a bundle,
 * so behaviour changes belong in start alone.
 */
package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Starts an activity, with an optional Bundle of extras. A null context starts nothing.
 */
object ActivityNavigator {

    @JvmStatic
    fun start(bundle: Bundle?, context: Context?, cls: Class<out Activity>) {
        // Returning early makes a null context a silent no-op rather than an error.
        context ?: return
        val intent = Intent(context, cls)
        // putExtras copies the bundle's entries into the Intent.
        if (bundle != null) intent.putExtras(bundle)
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws AndroidRuntimeException.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic fun start(context: Context?, cls: Class<out Activity>) = start(null, context, cls)
    @JvmStatic fun startActivity(bundle: Bundle?, context: Context?, cls: Class<out Activity>) = start(bundle, context, cls)
    @JvmStatic fun startActivity(context: Context?, cls: Class<out Activity>) = start(null, context, cls)
    @JvmStatic fun startActivityWithBundle(bundle: Bundle?, context: Context?, cls: Class<out Activity>) = start(bundle, context, cls)
    @JvmStatic fun startWithBundle(bundle: Bundle?, context: Context?, cls: Class<out Activity>) = start(bundle, context, cls)
    @JvmStatic fun startWithExtras(bundle: Bundle?, context: Context?, cls: Class<out Activity>) = start(bundle, context, cls)
    @JvmStatic fun navigate(bundle: Bundle?, context: Context?, cls: Class<out Activity>) = start(bundle, context, cls)
    @JvmStatic fun navigate(context: Context?, cls: Class<out Activity>) = start(null, context, cls)
    @JvmStatic fun navigateWithExtras(bundle: Bundle?, context: Context?, cls: Class<out Activity>) = start(bundle, context, cls)
    @JvmStatic fun launch(bundle: Bundle?, context: Context?, cls: Class<out Activity>) = start(bundle, context, cls)
    @JvmStatic fun launch(context: Context?, cls: Class<out Activity>) = start(null, context, cls)
}
