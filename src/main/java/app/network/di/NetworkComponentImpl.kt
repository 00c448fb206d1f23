/*
 * Hand-written wiring that builds the network object graph from a NetworkModule. initProviders
 * chains three providers: one for the HTTP client, then two Retrofit providers that each pull that
 * client. The property getters delegate to those providers on every read. Instances come only from
 * Builder, or from create, which builds with a default module.
 */
package app.network.di

import retrofit2.Retrofit

class NetworkComponentImpl : NetworkComponent {
    private lateinit var okHttpClientProvider:Provider<okhttp3.OkHttpClient>
    private lateinit var provideRetrofitProvider: Provider<Retrofit>
    private lateinit var provideOldRetrofitProvider: Provider<Retrofit>

    private constructor(module: NetworkModule) {
        initProviders(module)
    }

    /**
     * Backed by RetrofitProvider, so this instance uses the base URL from createRetrofit.
     */
    override val oldRetrofit: Retrofit
        get() = this.provideOldRetrofitProvider.get()
    override val retrofit: Retrofit
        get() = this.provideRetrofitProvider.get()

    private fun initProviders(module: NetworkModule){
        // This must be assigned first: both Retrofit providers take it as an argument, and passing
        // the unassigned lateinit field would throw UninitializedPropertyAccessException.
        okHttpClientProvider = provider(OkHttpClientProvider.create(module))
        // provideRetrofitProvider 由 OldRetrofitProvider 提供，provideOldRetrofitProvider 由 RetrofitProvider 提供
        provideRetrofitProvider = provider(OldRetrofitProvider.create(module,okHttpClientProvider));
        provideOldRetrofitProvider = provider(RetrofitProvider.create(module, okHttpClientProvider))
    }

    companion object {
        fun create(): NetworkComponent{
            return Builder().build()
        }
    }
    class Builder{
        var networkModule: NetworkModule? = null
        fun build(): NetworkComponentImpl {
            // When no module was set on the builder, a fresh default NetworkModule is used.
            if (this.networkModule == null) {
                this.networkModule = NetworkModule()
            }
            return NetworkComponentImpl(this.networkModule!!);
        }
    }
}
