package util

import java.text.DecimalFormat

/**
 * Numbers as display text with a DecimalFormat pattern, by default grouped thousands and at most
 * two decimals: 1234567.891 -> "1,234,567.89".
 */
object NumberFormatter {

    @JvmStatic
    @JvmOverloads
    fun format(value: Number, pattern: String = "#,###.##"): String = DecimalFormat(pattern).format(value)
}

fun Double.formatNumber(pattern: String = "#,###.##"): String = NumberFormatter.format(this, pattern)
