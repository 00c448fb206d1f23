package core.app.framework.http

import api.ApiService
import api.NetworkModule
import app.network.NetworkConfig
import com.synonor.network.module.BaseUrls
import utils.SpUtils

/**
 * Entry of the old screens to the network: hands out the app's Retrofit ApiService (built by
 * api.NetworkModule) and the base URLs, which follow BaseUrls (and -Dtiancheng.server).
 */
object ApiEngine {
    val BASE_URL: String get() = BaseUrls.getApiBaseUrl()

    val WEB_BASE_URL: String get() = BaseUrls.getPartnerBaseUrl()

    val api: ApiService get() = getApiService()

    fun getNoCache() = this

    fun getApiService(): ApiService = NetworkModule.service

    fun api() = getApiService()

    /**
     * Rebuilds the Retrofit clients for the environment saved under "DEBUG_MODE_FLAVOR".
     */
    fun refreshBaseUrl() {
        NetworkConfig.reloadEnvironment(
            SpUtils.getString("DEBUG_MODE_FLAVOR", NetworkConfig.environmentModel),
            NetworkConfig.application
        )
    }
}
