/*
 * Builds the HTTP client and the two Retrofit instances used by the network providers. Both
 * builders use an RxJava2 call adapter, a Gson converter and the given client. They differ only in
 * base URL: createRetrofit uses the API base URL and createOldRetrofit uses the events API base
 * URL.
 */
package app.network.di

import retrofit2.converter.gson.GsonConverterFactory
import com.synonor.network.HttpClientFactory
import com.synonor.network.module.BaseUrls
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class NetworkModule {
    /**
     * Returns whatever HttpClientFactory gives as its default client; no extra configuration is
     * applied here.
     */
    fun getOkHttpClient2(): OkHttpClient {
        return HttpClientFactory.createDefaultClient();
    }

    fun createRetrofit( okHttpClient : OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BaseUrls.getApiBaseUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /**
     * Identical to createRetrofit except for the events API base URL.
     */
    fun createOldRetrofit(okHttpClient : OkHttpClient) : Retrofit {
        return Retrofit.Builder()
            .baseUrl(BaseUrls.getEventsApiBaseUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }
}
