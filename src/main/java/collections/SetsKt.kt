package collections

/** Returns the shared empty set. */
public fun <T> emptySet(): Set<T> = kotlin.collections.emptySet()

/**
 * Returns an empty set if this set has no element, a set containing only its element
 * if it has one, and this set otherwise.
 */
public fun <T> Set<T>.normalizeSet(): Set<T> =
    when (size) {
        0 -> emptySet()
        // A one-element set is replaced by an immutable singleton of that element.
        1 -> singletonSet(iterator().next())
        else -> this
    }
