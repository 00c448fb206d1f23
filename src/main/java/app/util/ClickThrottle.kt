/*
 * Fires a callback when a view is clicked count times within timeInMill milliseconds. It keeps the
 * times of the last count clicks in an array, shifting out the oldest on each click.
 */
package app.util

import android.os.SystemClock
import android.view.View

/**
 * 连续点击检测工具
 * 在 timeInMill 毫秒内点击达到 count 次时触发回调
 */
object ClickThrottle {



    /**
     * 绑定点击事件
     */
    fun bindThrottledClick(clickView: View, timeInMill: Long, count: Int, callback: ((String?) -> Unit)?) {
        var mHits = LongArray(count)
        clickView.setOnClickListener {
            System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
            mHits[mHits.size - 1] = SystemClock.uptimeMillis()

            // With count 3 and 1000 ms, clicks at 0, 400 and 900 fire, since 900 - 0 ≤ 1000. The
            // array then starts again as zeros, so the next trigger needs count new clicks.
            if (SystemClock.uptimeMillis() - mHits[0] <= timeInMill) {
                // 重置点击记录
                mHits = LongArray(count)
                callback?.let {
                    try {
                        it(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
