package utils

import util.AppContextHolder

/**
 * Screen size in pixels, from the application's display metrics.
 */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(): Int = AppContextHolder.getDisplayMetrics().widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = AppContextHolder.getDisplayMetrics().heightPixels
}
