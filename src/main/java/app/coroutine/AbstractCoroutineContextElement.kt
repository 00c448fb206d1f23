package app.coroutine

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

/**
 * Coroutines internal helper used to implement a back-reference from the [Element] to
 * its [key]. See [AbstractCoroutineContextKey] for the matching key class.
 */
public abstract class AbstractCoroutineContextElement(override val key: Key<*>) : Element
