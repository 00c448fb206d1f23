@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.melreza

import kotlin.LazyThreadSafetyMode
import kotlin.SafePublicationLazyImpl
import kotlin.SynchronizedLazyImpl
import kotlin.UnsafeLazyImpl

/**
 * This when is an expression over the enum, so every mode needs a branch here.
 */
fun <T> lazyInternal(mode: LazyThreadSafetyMode, initializer: (() -> T)): Lazy<T> =
        when (mode) {
            LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
            // The initializer may run more than once concurrently, and the first stored value
            // wins.
            LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
            LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
        }

/** Creates a new instance of the [Lazy] that uses the specified initialization function and the thread-safety mode [LazyThreadSafetyMode.SYNCHRONIZED].
 *
 * The returned instance uses itself to synchronize on.
 */
fun <T> lazy(initializer: () -> T): Lazy<T> = SynchronizedLazyImpl(initializer)
