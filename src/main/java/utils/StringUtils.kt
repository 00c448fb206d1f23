/*
 * Null-tolerant text checks and number formatting as static helpers that Java can call;
 * formatDouble passes the value and pattern to NumberFormatter.format and returns its result.
 */
package utils

import util.NumberFormatter

object StringUtils {

    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s.isNullOrEmpty()

    /** True for null, empty or whitespace-only text. */
    @JvmStatic
    fun isTrimEmpty(s: String?): Boolean = s.isNullOrBlank()

    @JvmStatic
    fun formatDouble(value: Double, pattern: String): String = NumberFormatter.format(value, pattern)
}
