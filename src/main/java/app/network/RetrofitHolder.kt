/*
 * Stores the RetrofitProxy from NetworkConfig.init; reading proxy earlier throws.
 */
package app.network

object RetrofitHolder {
    lateinit var proxy: RetrofitProxy

    fun install(proxy: RetrofitProxy) {
        this.proxy = proxy
    }
}
