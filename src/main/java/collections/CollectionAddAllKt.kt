/*
 * Adds every element of an iterable to this collection and returns true if any add changed it.
 */
package collections

@PublishedApi
internal fun <T> MutableCollection<in T>.addAllElements(elements: Iterable<T>): Boolean = when (elements) {
    is Collection -> addAll(elements)
    else -> elements.fold(false) { changed, element -> changed or add(element) }
}
