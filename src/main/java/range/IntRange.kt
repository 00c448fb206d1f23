/*
 * Closed Int range of step 1 whose bounds come from IntProgression's first and last; containment
 * and emptiness compare those bounds directly.
 */
package range

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int
        get() = first

    override val endInclusive: Int
        get() = last

    /**
     * All empty ranges are equal whatever their bounds, e.g. 5..2 equals 1..0, which is why
     * hashCode gives every empty range -1.
     */
    override fun equals(other: Any?): Boolean = other is IntRange && (isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive)
    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * start + endInclusive)

    override fun contains(value: Int): Boolean = start <= value && value <= endInclusive

    override fun isEmpty(): Boolean = start > endInclusive

    override fun toString(): String = "$start..$endInclusive"

    companion object {
        val EMPTY = IntRange(1, 0)
    }
}
