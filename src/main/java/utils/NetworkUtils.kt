/*
 * Reports connectivity through the deprecated activeNetworkInfo; a missing ConnectivityManager and
 * no active network both give false.
 */
package utils

import android.content.Context
import android.net.ConnectivityManager
import util.AppContextHolder

object NetworkUtils {

    /** True when the device has a connected network. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val manager = AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
