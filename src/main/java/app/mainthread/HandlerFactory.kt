/*
 * Builds a Handler for a looper, making it asynchronous through reflection when asked and when the
 * API level allows. A main-thread HandlerContext is built from an async handler on the main
 * looper.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper

// Async handlers come from Handler.createAsync on API 28+ and from the hidden async constructor before that.
fun createHandler(looper: Looper, async: Boolean): Handler {
    if (async && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            ).invoke(null, looper) as Handler
        } else {
            // Older platforms may lack the hidden constructor, so the code falls back to an
            // ordinary handler.
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }

            // Passes no callback and true for the async argument.
            constructor.newInstance(looper, null, true)
        }
    }

    return Handler(looper)
}

/**
 * Stays null if building the handler or context throws, for example when reflection fails.
 */
private val mainDispatcher: DispatcherBase? =
    runCatching {
        HandlerContext(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()
