/*
 * Wraps an array in an ArrayIterator and exposes it only as an Iterator.
 */
package runtime

fun <T> arrayIterator(array: Array<out T>): Iterator<T> = ArrayIterator(array)
