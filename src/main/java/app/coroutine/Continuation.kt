/*
 * Declares the callback contract a suspended computation uses to deliver its result within a
 * coroutine context.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext

interface Continuation<in T> {
    /**
     * 协程执行所在的Context。
     */
    val context: CoroutineContext

    /**
     * 当一个suspendable computation结束执行的时候，作为一种回调函数，把执行的结果回调给
     * 函数的调用方。如果result是Failure，那么说明执行过程中抛出了异常，这时候result会存储这个异常。
     */
    fun resumeWith(result: Any?)
}
