/*
 * Requires two back presses within 2000 ms to exit. A press at 0 ms shows a toast and records the
 * time. A press at 1500 ms exits, but one at 2500 ms shows the toast again and restarts the
 * window.
 */
package app.common

import util.ActivityHolder
import util.AppContextHolder
import utils.ToastUtils
import com.selneren.tiancheng.R

object BackPressGuard {
    var lastBackTime: Long = 0

    fun handleBackPress() {
        if (System.currentTimeMillis() - lastBackTime < 2000) {
            // 退出应用
            ActivityHolder.instance.exitApp()
        } else {
            lastBackTime = System.currentTimeMillis()
            ToastUtils.show(AppContextHolder.instance.getString(R.string.platform_press_again))
        }
    }
}
