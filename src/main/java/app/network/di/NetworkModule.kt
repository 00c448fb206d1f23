package app.network.di

import ag.a_2
import com.synonor.network.HttpClientFactory
import com.synonor.network.module.BaseUrls
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import zf.g_2

class NetworkModule {
    fun getOkHttpClient2(): OkHttpClient {
        return HttpClientFactory.createDefaultClient();
    }

    /**
     * A base URL with a path must end in "/", or Retrofit's baseUrl() throws
     * IllegalArgumentException.
     */
    fun createRetrofit( okHttpClient : OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BaseUrls.getApiBaseUrl())
            .addCallAdapterFactory(g_2.d())
            .addConverterFactory(a_2.d())
            .client(okHttpClient)
            .build()
    }

    /**
     * Same call adapter, converter and client as createRetrofit; only the base URL differs.
     */
    fun createOldRetrofit(okHttpClient : OkHttpClient) : Retrofit {
        return Retrofit.Builder()
            .baseUrl(BaseUrls.getChangzhengApiBaseUrl())
            .addCallAdapterFactory(g_2.d())
            .addConverterFactory(a_2.d())
            .client(okHttpClient)
            .build()
    }
}
