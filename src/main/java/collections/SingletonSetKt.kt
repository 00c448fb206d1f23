package collections

/**
 * Returns a set containing only the specified object.
 */
public fun <T> singletonSet(element: T): Set<T> = java.util.Collections.singleton(element)
