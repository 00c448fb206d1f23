package collections

internal fun <T> Array<out T>.copyToArrayOfAny(isVarargs: Boolean): Array<Any?> =
    if (isVarargs && this.javaClass == Array<Any?>::class.java)
        // a varargs array that already has the Object[] type is used as it is
        @Suppress("UNCHECKED_CAST")
        (this as Array<Any?>)
    else
        java.util.Arrays.copyOf(this, size, Array<Any?>::class.java)

public fun <T> listOfElement(element: T): List<T> = java.util.Collections.singletonList(element)
