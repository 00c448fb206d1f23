package app.callback

import kotlin.Function
import kotlin.reflect.KCallable

/**
 * Declares no members; it only joins KCallable and Function over the same R.
 */
interface Subscribable<R> : KCallable<R>, Function<R>
