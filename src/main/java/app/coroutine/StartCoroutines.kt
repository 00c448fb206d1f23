package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Starts a new coroutine with this suspending function and the given [receiver].
 * [completion] — continuation for the coroutine.
 * The coroutine's [context][Continuation.context] is the same as the completion's context.
 *
 * The [completion] continuation is invoked when the coroutine completes with
 * either a result or an exception.
 */
public fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    // The coroutine is created without interception and then wrapped by the context's interceptor.
    // Resuming with Unit starts its body from the beginning.
    createCoroutineUnintercepted(receiver, completion).intercepted().resumeWith(Result.success(Unit))
}
