/*
 * Supplies an OkHttpClient by asking the NetworkModule on each get call. Each result passes
 * through checkNotNullFromProvides.
 */
package app.network.di

import okhttp3.OkHttpClient

class OkHttpClientProvider : Provider<OkHttpClient> {
    private val module: NetworkModule

    constructor(module: NetworkModule) {
        this.module = module
    }

    /**
     * Nothing is stored here, so every call asks the module again; any reuse has to come from the
     * caller.
     */
    override fun get(): OkHttpClient {
        return provideOkHttpClient(this.module)
    }

    companion object Factory {
        /**
         * 创建一个 [OkHttpClientProvider] 对象
         */
        fun create(module: NetworkModule): OkHttpClientProvider {
            return OkHttpClientProvider(module)
        }

        /**
         * 返回 OkHttpClient 对象，并检查异常
         */
        fun provideOkHttpClient(
            instance: NetworkModule
        ): OkHttpClient {
            return checkNotNullFromProvides(instance.getOkHttpClient2())
        }
    }
}
