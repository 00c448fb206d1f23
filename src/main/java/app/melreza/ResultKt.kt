@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.melreza

import kotlin.Result

/**
 * Creates an instance of the marker [Result.Failure] class.
 */
fun createFailure(exception: Throwable): Any =
        Result.Failure(exception)

/**
 * Throws exception if the result is failure.
 */
fun Any?.throwOnFailure() {
    // Any value that is not a Failure marker returns without throwing.
    if (this is Result.Failure) throw exception
}
