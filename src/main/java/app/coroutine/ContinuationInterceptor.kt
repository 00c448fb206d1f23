package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Context element which intercepts the continuations of a coroutine.
 * A well-formed context cannot have more than one interceptor element.
 */
interface ContinuationInterceptor : CoroutineContext.Element {
    /**
     * The key that defines *the* context interceptor.
     */
    companion object KEY : CoroutineContext.Key<ContinuationInterceptor>

    /**
     * Returns this element if the [key] refers to it, either directly or through an
     * [AbstractCoroutineContextKey] whose base key matches; returns `null` otherwise.
     */
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        /**
         * A derived key matches when it, or its top key, is this element's key. The cast then
         * decides whether this element has the requested subtype, and yields null if it does not.
         */
        if (key is AbstractCoroutineContextKey<*, *>) {
            @Suppress("UNCHECKED_CAST")
            return if (key.isKeyOf(this.key)) key.castElement(this) as? E else null
        }
        /**
         * A plain key matches only the companion KEY itself, compared by identity.
         */
        @Suppress("UNCHECKED_CAST")
        return if (key === ContinuationInterceptor) this as E else null
    }

    /**
     * Returns an empty context if the [key] refers to this element, otherwise this element.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is AbstractCoroutineContextKey<*, *>) {
            // Removal needs both a key match and a successful cast. A subtype key therefore leaves
            // an interceptor of another subtype in place.
            return if (key.isKeyOf(this.key) && key.castElement(this) != null) EmptyCoroutineContext else this
        }
        // Any other plain key leaves this element untouched.
        return if (key === ContinuationInterceptor) EmptyCoroutineContext else this
    }

    /**
     * Wraps the [continuation] into a continuation that is intercepted by this interceptor.
     */
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    /**
     * Invoked for a [continuation] returned by [interceptContinuation] once it is no longer needed.
     * The interceptor should dispose its references to the [continuation].
     */
    fun releaseInterceptedContinuation(continuation: Continuation<*>)
}
