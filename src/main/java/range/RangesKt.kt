/*
 * Clamping, min/max and progression helpers for Int and Long: coerceIn rejects a minimum above the
 * maximum before clamping, and until builds a half-open range by ending at to - 1.
 */
package range

public fun Int.coerceAtLeast(minimumValue: Int): Int {
    return if (this < minimumValue) minimumValue else this
}

public fun Int.coerceAtMost(maximumValue: Int): Int {
    return if (this > maximumValue) maximumValue else this
}

@Suppress("NOTHING_TO_INLINE")
public inline fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
        this < minimumValue -> minimumValue
        this > maximumValue -> maximumValue
        else -> this
    }
}

public fun maxOf(a: Long, b: Long): Long {
    return if (a >= b) a else b
}

public fun minOf(a: Long, b: Long): Long {
    return if (a <= b) a else b
}

public infix fun Int.downTo(to: Int): IntProgression {
    return IntProgression.fromClosedRange(this, to, -1)
}

infix fun Int.until(to: Int): IntRange {
    // to - 1 would overflow when to is Int.MIN_VALUE, so that case returns EMPTY; e.g. 3 until 3
    // gives 3..2, which is empty.
    return if (to <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(this, to - 1)
}
