/*
 * Converts dp and sp to pixels, and pixels back to dp, using the application's display metrics,
 * which are read anew on each call; every top-level dp helper routes through dp2px.
 */
package util

import android.util.TypedValue

/**
 * dp/sp to pixel conversion with the application's display metrics.
 */
object DensityUtils {

    private val metrics get() = AppContextHolder.getDisplayMetrics()

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at density
     * 2.75 is 27.5, plus 0.5 gives 28.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * metrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dp(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun px2dp(px: Int): Int = (px / metrics.density + 0.5f).toInt()

    @JvmStatic
    fun spToPx(sp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics)
}

/** dp to pixels. */
@JvmName("dpOf")
fun dp(value: Float): Int = DensityUtils.dp2px(value)

val Float.dp: Int
    get() = DensityUtils.dp2px(this)

fun Float.dp(): Int = DensityUtils.dp2px(this)

fun Number.dp2px(): Int = DensityUtils.dp2px(this.toFloat())
