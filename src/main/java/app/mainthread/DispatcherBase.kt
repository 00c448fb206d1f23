/*
 * Sealed base that HandlerContext extends to become a main coroutine dispatcher.
 */
package app.mainthread

import kotlinx.coroutines.MainCoroutineDispatcher

public sealed class DispatcherBase : MainCoroutineDispatcher()
