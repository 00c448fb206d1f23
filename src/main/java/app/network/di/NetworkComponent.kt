/*
 * Exposes two Retrofit instances, which differ only in the base URL they were built with.
 */
package app.network.di

import retrofit2.Retrofit

interface NetworkComponent{
    val oldRetrofit: retrofit2.Retrofit
    val retrofit:Retrofit
}
