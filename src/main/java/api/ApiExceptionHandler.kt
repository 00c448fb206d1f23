/*
 * Handles failed requests: an ApiException with code 6020104, 6020106 or 1004010 logs out from the
 * current activity and toasts its message, 1004024 only toasts, and both cases return true; every
 * other error returns false. createClient supplies ApiInterceptor.
 */
package api

import app.common2.LoginManager
import app.network.RetrofitProxy
import com.synonor.network.responseHandle.ApiException
import okhttp3.Interceptor
import util.ActivityHolder
import utils.ToastUtils

class ApiExceptionHandler : RetrofitProxy {

    override fun handleError(apiException: Exception): Boolean {
        if (apiException is ApiException) {
            val e = apiException
            when (e.errorCode) {
                6020104,
                6020106, 1004010 -> {
                    LoginManager.logout(ActivityHolder.getInstance().getCurrentActivity())
                    ToastUtils.show(e.errorMessage)
                    return true
                }
                1004024 -> {
                    ToastUtils.show(e.errorMessage)
                    return true
                }
            }
        }
        return false
    }


    override fun createClient(): Interceptor = ApiInterceptor()
}
