package api

import app.common2.LoginManager
import com.synonor.network.interceptor.CommonParamsInterceptor

/**
 * The app's request interceptor: the common headers and parameters, plus the token of the
 * signed-in account.
 */
class ApiInterceptor : CommonParamsInterceptor() {
    override fun extraHeaders(): Map<String, String> {
        val token = LoginManager.getToken2()
        return if (token.isNullOrEmpty()) emptyMap() else mapOf("token" to token)
    }
}
