/*
 * Holds the two ApiService instances the rest of the app calls through, built from Retrofit
 * instances during initRetrofit. Both fields are lateinit, so initRetrofit must run before either
 * is read or the read throws UninitializedPropertyAccessException; initContext separately starts
 * ProcessCommandService on the given context.
 */
package api

import android.content.Context
import android.content.Intent
import app.network.ApiModule
import app.network.NetworkConfig
import com.synonor.webview.service.ProcessCommandService
import retrofit2.Retrofit

object NetworkModule : ApiModule() {
    lateinit var service: ApiService
    lateinit var newService: ApiService

    override fun initRetrofit(retrofit: Retrofit) {
        // When NetworkConfig holds the session Retrofit, service uses it. newService always uses the
        // Retrofit passed in here.
        if (NetworkConfig.sessionRetrofit != null) {
            service = NetworkConfig.sessionRetrofit!!.create(ApiService::class.java)
        } else {
            service = retrofit.create(ApiService::class.java)
        }
        newService = retrofit.create(ApiService::class.java)
    }

    override fun initContext(context: Context) {
        context.startService(Intent(context, ProcessCommandService::class.java))
    }
}
