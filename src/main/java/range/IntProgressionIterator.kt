package range

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
class IntProgressionIterator(first: Int, val end: Int, val step: Int) : IntIterator() {
    /**
     * For a negative step the range is non-empty when first is at or above end, so 5 down to 1
     * starts in range.
     */
    private var inRange: Boolean = if (step > 0) first <= end else first >= end

    /** the current value that can be fetched by calling [nextInt]. */
    private var next: Int = if (inRange) first else end

    override fun hasNext(): Boolean = inRange

    override fun nextInt(): Int {
        val value = next
        // Reaching end clears inRange instead of adding step, so end is returned once and next
        // never steps past it or overflows.
        if (value == end) {
            if (!inRange) throw NoSuchElementException()
            inRange = false
        }
        else next += step
        return value
    }
}
