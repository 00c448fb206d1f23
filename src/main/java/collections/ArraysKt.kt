/*
 * Array helpers on the JDK: a list view of the array, a ranged copy into a caller's array, and an
 * in-place sort.
 */
package collections

import kotlin.collections.asList as arrayAsList

public fun <T> Array<out T>.asList(): List<@UnsafeVariance T> {
    return this.arrayAsList()
}

internal fun <T> Array<out T>.copyRangeInto(
    destination: Array<T>,
    destinationOffset: Int = 0,
    startIndex: Int = 0,
    endIndex: Int = size
): Array<T> {
    // Copies endIndex minus startIndex elements, so startIndex 2 and endIndex 5 move three
    // elements to destinationOffset onward.
    java.lang.System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
    return destination
}

public fun <T> Array<out T>.sortWith(comparator: Comparator<in T>) {
    if (size > 1) java.util.Arrays.sort(this, comparator)
}
