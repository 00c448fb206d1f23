/*
 * Supplies the Retrofit instance that NetworkComponentImpl exposes as oldRetrofit. On each get it
 * pulls a client from the injected OkHttpClient provider and builds through
 * NetworkModule.createRetrofit, using the API base URL. The result is passed through
 * checkNotNullFromProvides.
 */
package app.network.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RetrofitProvider : Provider<Retrofit> {
    private val module: NetworkModule
    private val okHttpClientProvider: Provider<OkHttpClient>

    constructor(module: NetworkModule, okHttpClientProvider: Provider<OkHttpClient>) {
        this.module = module
        this.okHttpClientProvider = okHttpClientProvider;
    }

    override fun get(): Retrofit {
        // This class caches nothing, so every call fetches a client and builds a new Retrofit.
        return provideRetrofit(this.module, okHttpClientProvider.get())
    }

    companion object Factory {
        /**
         * 创建一个 [RetrofitProvider] 对象
         */
        fun create(module: NetworkModule, okHttpClientProvider: Provider<OkHttpClient>): RetrofitProvider {
            return RetrofitProvider(module, okHttpClientProvider)
        }

        /**
         * 返回 retrofit 对象，并检查异常
         */
        fun provideRetrofit(
            instance: NetworkModule, okHttpClient: OkHttpClient
        ): Retrofit {
            return checkNotNullFromProvides(instance.createRetrofit(okHttpClient))
        }
    }
}
