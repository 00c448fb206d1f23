/*
 * Holds the AuthApiService that initRetrofit builds from the supplied Retrofit instance.
 */
package app.auth3

import android.content.Context
import app.network.ApiModule
import retrofit2.Retrofit

/**
 * 网络api
 */
object AuthModule : ApiModule() {
    /**
     * Reading this before initRetrofit runs throws UninitializedPropertyAccessException.
     */
    lateinit var authService: AuthApiService

    override fun initRetrofit(retrofit: Retrofit) {
        authService = retrofit.create(AuthApiService::class.java)
    }

    override fun initContext(context: Context) {

    }
}
