package api

import android.content.Context
import android.content.Intent
import app.network.ApiModule
import app.network.ModuleManager
import com.synonor.webview.service.WebViewProcessService
import retrofit2.Retrofit

object NetworkModule : ApiModule() {
    lateinit var service: ApiService
    lateinit var newService: ApiService

    override fun initRetrofit(retrofit: Retrofit) {
        // When ModuleManager holds an older Retrofit, service uses it. newService always uses the
        // Retrofit passed in here.
        if (ModuleManager.oldRetrofit != null) {
            service = ModuleManager.oldRetrofit!!.create(ApiService::class.java)
        } else {
            service = retrofit.create(ApiService::class.java)
        }
        newService = retrofit.create(ApiService::class.java)
    }

    override fun initContext(context: Context) {
        // Starts the web view service as soon as a context is given to this module.
        context.startService(Intent(context, WebViewProcessService::class.java))
    }
}
