package app.coroutine

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

/**
 * Coroutines internal helper used to implement the [Key] reference in the corresponding class
 * to simplify the [Element] class hierarchy.
 *
 * See [ContinuationInterceptor] for how such keys are matched.
 */
public abstract class AbstractCoroutineContextKey<B : Element, E : B>(
    baseKey: Key<B>,
    private val safeCast: (element: Element) -> E?
) : Key<E> {
    /**
     * Chains of keys collapse to the root base key, so every level of the chain is compared
     * against the same top key.
     */
    private val topKey: Key<*> = if (baseKey is AbstractCoroutineContextKey<*, *>) baseKey.topKey else baseKey

    public fun isKeyOf(key: Key<*>): Boolean = key === this || topKey === key

    public fun castElement(element: Element): E? = safeCast(element)
}
