/*
 * Supplies the Retrofit instance that NetworkComponentImpl exposes as retrofit. On each get it
 * fetches a client from the injected OkHttpClient provider, then has
 * NetworkModule.createOldRetrofit build a Retrofit around it. The result is passed through
 * checkNotNullFromProvides.
 */
package app.network.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit

class OldRetrofitProvider : Provider<Retrofit> {
    private val module: NetworkModule
    /**
     * Kept as a provider rather than a client, so the client is resolved only when get is called.
     */
    private val okHttpClientProvider: Provider<OkHttpClient>

    constructor(module: NetworkModule, okHttpClientProvider: Provider<OkHttpClient>) {
        this.module = module
        this.okHttpClientProvider = okHttpClientProvider;
    }

    override fun get(): Retrofit {
        // The client is requested before building, and this class keeps no result, so each call
        // builds a new Retrofit.
        return provideOldRetrofit(this.module, okHttpClientProvider.get())
    }

    companion object Factory {
        /**
         * 创建一个 [OldRetrofitProvider] 对象
         */
        fun create(module: NetworkModule, okHttpClientProvider: Provider<OkHttpClient>): OldRetrofitProvider {
            return OldRetrofitProvider(module, okHttpClientProvider)
        }

        /**
         * 返回 retrofit 对象，并检查异常
         */
        fun provideOldRetrofit(
            instance: NetworkModule, okHttpClient: OkHttpClient
        ): Retrofit {
            // Base URL comes from getEventsApiBaseUrl(), the only difference from
            // RetrofitProvider.
            return checkNotNullFromProvides(instance.createOldRetrofit(okHttpClient))
        }
    }
}
