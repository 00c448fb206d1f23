/*
 * Helpers for ARGB colors with a chosen opacity and for starring out part of a string.
 */
package app.auth

import kotlin.math.max
import kotlin.math.min

object MaskUtils {

    val instance get() = this

    /**
     * give alpha and color , get that color
     */
    fun withAlpha(alpha: Float, color: Int): Int {
        // Alpha is scaled, truncated and clamped to 0..255 (0.5 gives 127) and placed in the top
        // byte; adding the masked RGB then equals a bitwise OR.
        val a = min(255, max(0, (alpha * 255).toInt())) shl 24
        val rgb = 0x00ffffff and color
        return a + rgb
    }

    /**
     * 将字符串 [start, end) 区间内的字符替换成*
     */
    fun maskString(str: String?, start: Int, end: Int): String? {
        if (str == null) {
            return ""
        }
        var result: String = str
        // Out-of-range or reversed bounds return the input unchanged; for example "abcdef", 1, 4
        // gives "a***ef".
        if (start < str.length && start >= 0 && end <= str.length && end >= 0) {
            if (start > end) {
                return str
            }
            var star = ""
            for (i in start..<end) {
                star += "*"
            }
            val head = str.substring(0, start)
            val tail = str.substring(end, str.length)
            result = head + star + tail
        }
        return result
    }
}
