/*
 * Steps through an array by index. A call to next past the end leaves the index unchanged and
 * throws NoSuchElementException.
 */
package runtime

class ArrayIterator<T>(private val array: Array<out T>) : Iterator<T> {
    private var index = 0

    override fun hasNext() = index < array.size

    override fun next(): T {
        try {
            return array.get(index++)
        }
        catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
