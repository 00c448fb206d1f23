/*
 * App-supplied hooks: an exception handler and an OkHttp interceptor.
 */
package app.network

import okhttp3.Interceptor

interface RetrofitProxy {
    fun handleError(em: Exception): Boolean
    fun createClient(): Interceptor
}
