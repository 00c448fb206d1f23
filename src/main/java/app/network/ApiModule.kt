/*
 * Each subclass receives the application context, then the current Retrofit, during construction,
 * and registers itself for later rebuilds; NetworkConfig.init must run first.
 */
package app.network

import android.content.Context
import retrofit2.Retrofit

abstract class ApiModule {
    abstract fun initRetrofit(retrofit: Retrofit)
    abstract fun initContext(context: Context)

    init {
        initContext(NetworkConfig.application)
        initRetrofit(NetworkConfig.retrofit)
        NetworkConfig.modules.add(this)
    }
}
