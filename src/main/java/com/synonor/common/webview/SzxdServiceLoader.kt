/*
 * Looks up an implementation of a service interface with java.util.ServiceLoader and returns the
 * first provider found.
 */
package com.synonor.common.webview

import androidx.annotation.Keep

import java.util.ServiceLoader

/**
 * 服务加载器
 */

@Keep
object SzxdServiceLoader {

    /**
     * 加载服务
     */
    fun <S> load(service: Class<S>): S? {
        return try {
            ServiceLoader.load(service).iterator().next()
        }catch (e:Exception) {
            // With no provider registered, next() throws, so the caller gets null.
            null
        }
    }
}
