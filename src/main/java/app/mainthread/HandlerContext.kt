/*
 * Runs coroutines by posting them to an Android Handler, with an immediate variant that skips
 * posting when already on the handler's looper. Each non-immediate context builds one immediate
 * twin at construction, and the twin points to itself.
 */
package app.mainthread

import android.os.Handler
import android.os.Looper

import kotlinx.coroutines.InternalCoroutinesApi

import kotlin.coroutines.CoroutineContext

internal class HandlerContext(
    private val handler: Handler,
    private val name: String?,
    private val immediateFlag: Boolean
) : DispatcherBase() {

    constructor(handler: Handler, name: String? = null) : this(handler, name, false)

    @Volatile
    private var _immediate: HandlerContext? = if (immediateFlag) this else null

    /**
     * With the flag set this is the context itself; otherwise a new twin is built whose own
     * _immediate is itself.
     */
    override val immediate: HandlerContext =
        _immediate ?: run {
            HandlerContext(handler, name, true).also { _immediate = it }
        }

    override fun equals(other: Any?): Boolean {
        // Only handler identity counts, so a context and its immediate twin are equal.
        return (other is HandlerContext) && other.handler === handler
    }

    override fun hashCode(): Int {
        return System.identityHashCode(handler)
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        // Non-immediate contexts always post; immediate ones post only from a thread whose looper
        // differs.
        return !immediateFlag || Looper.myLooper() != handler.looper
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun toString(): String =
        toStringInternalImpl() ?: (name ?: handler.toString()) + if (immediateFlag) ".immediate" else ""
}
