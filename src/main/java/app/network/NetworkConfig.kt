/*
 * Holds process-wide network state: the application, OS id, environment name, current Retrofit
 * instances and registered ApiModules. init must run before anything reads the lateinit fields; it
 * installs the proxy, selects the BaseUrls mode and then builds Retrofit. reloadEnvironment
 * repeats the last two steps and pushes the new Retrofit to every registered module.
 */
package app.network

import android.app.Application
import android.content.Context
import app.network.di.NetworkComponentImpl
import com.synonor.network.BuildConfig
import com.synonor.network.module.BaseUrls
import retrofit2.Retrofit
import utils.SpUtils

object NetworkConfig {
    lateinit var application: Application
    lateinit var retrofit: Retrofit
    var sessionRetrofit: Retrofit? = null
        private set
    @JvmStatic
    var osId: String = ""
        private set
    lateinit var environmentModel: String
    val modules = mutableListOf<ApiModule>()

    @JvmStatic
    fun init(
        application: Application,
        environmentModel: String,
        osId: String,
        retrofitProxy: RetrofitProxy
    ) {
        this.application = application
        this.osId = osId
        this.environmentModel = environmentModel
        RetrofitHolder.install(retrofitProxy)
        // The URL mode is set before the rebuild so that the new Retrofit reflects the chosen
        // environment.
        applyUrlMode(environmentModel,application.applicationContext)
        rebuildRetrofit()
    }

    /**
     * 根据当前环境重新获取 Retrofit 实例
     */
    fun rebuildRetrofit() {
        val component = NetworkComponentImpl.create()
        retrofit = component.retrofit
        sessionRetrofit = component.oldRetrofit
    }

    fun applyUrlMode(model: String, context: Context) {
        // The check uses the stored environmentModel, not the model argument: a release build
        // configured as "prod" stays prod even if "dev" is saved, while any other build takes the
        // saved "net_state" or falls back to model.
        val mode = if (BuildConfig.BUILD_TYPE == "release" && environmentModel == "prod") {
            "prod" // 最高优先级，固定生产环境
        } else {
            SpUtils.getString(key = "net_state", default = model)
        }
        // A mode outside these five leaves BaseUrls.optMode at its previous value.
        when (mode) {
            "dev" -> {
                BaseUrls.optMode = BaseUrls.OptMode.DEV_MODE
            }

            "beta" -> {
                BaseUrls.optMode = BaseUrls.OptMode.BETA_MODE
            }

            "stage" -> {
                BaseUrls.optMode = BaseUrls.OptMode.STAGE_MODE
            }

            "prod" -> {
                BaseUrls.optMode = BaseUrls.OptMode.PROD_MODE
            }
            "huoshan" -> {
                BaseUrls.optMode = BaseUrls.OptMode.HUOSHAN_MODE
            }
        }

    }

    /**
     * 热切换环境：应用新的 mode，重建 Retrofit，并通知所有已注册的 ApiModule
     */
    @JvmStatic
    fun reloadEnvironment(model: String, context: Context) {
        applyUrlMode(model, context)
        rebuildRetrofit()
        // Only modules constructed so far are in the list, and each receives the main retrofit,
        // not sessionRetrofit.
        modules.forEach { it.initRetrofit(retrofit) }
    }

    /**
     * An unknown osId yields an empty name, as AgreementUrls does for its URLs.
     */
    fun getOsName(): String {
        return when (osId) {
            "1001" -> "青柚"
            "1002" -> "云跃"
            "1003" -> "远航体育"
            else -> ""
        }
    }
}
