/*
 * Copies a collection into an array by following its iterator rather than trusting its reported
 * size. The result therefore holds exactly the elements that were iterated, even if the size
 * changes during the copy. Both overloads grow the buffer when it fills and trim or terminate the
 * array when iteration ends early.
 */
package runtime

private val EMPTY: Array<Any?> = emptyArray()

public fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY
    val it = collection.iterator()
    if (!it.hasNext()) return EMPTY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // Grows the buffer by half: i = 10 gives 31 ushr 1 = 15. Because ushr treats the sum
            // as unsigned, the halving stays correct even if i * 3 + 1 passes Int.MAX_VALUE.
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            val resizedResult = result.copyOf(newSize)
            result = resizedResult
        }
        else if (!it.hasNext()) {
            return result.copyOf(i)
        }
    }
}

@Suppress("UNCHECKED_CAST")
public fun <T> toArray(collection: Collection<*>, array: Array<T>?): Array<T> {
    // 传入的数组为空时抛出 NullPointerException
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // Nulls index 0 to mark that nothing was written.
        if (array.size > 0) array[0] = null as T
        return array
    }

    val it = collection.iterator()
    if (!it.hasNext()) {
        if (array.size > 0) array[0] = null as T
        return array
    }

    var i = 0
    // Fills the caller's array when it is large enough. Otherwise it creates an array of the same
    // component type through reflection.
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
    while (true) {
        result[i++] = it.next() as T
        if (i >= result.size) {
            if (!it.hasNext()) return result
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            val resizedResult = result.copyOf(newSize) as Array<T>
            result = resizedResult
        }
        else if (!it.hasNext()) {
            // When the caller's array was only partly filled, a null right after the last element
            // marks the end, as Collection.toArray(T[]) requires.
            if (result === array) {
                array[i] = null as T
                return array
            }
            return result.copyOf(i) as Array<T>
        }
    }
}
