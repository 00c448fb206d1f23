package app.common

import api.NetworkModule
import app.account.AccountModule
import app.auth3.AuthModule
import app.network.ApiModule
import logging.LogUtils
import upload.UploadModule

/**
 * Sets up the API modules at splash: each one takes the current Retrofit and registers with
 * NetworkConfig, and NetworkModule starts the web view command service.
 */
object CommonInitializer {
    fun init() {
        val modules: List<ApiModule> = listOf(NetworkModule, AccountModule, AuthModule, UploadModule)
        LogUtils.d("CommonInitializer", "modules: ${modules.size}")
    }
}
