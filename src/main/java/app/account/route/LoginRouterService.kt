/*
 * Sends a login request to the account service and reports the result through the request's
 * callback. The login type defaults to -1 when missing. The login data is used only when it is an
 * OrganizationPasswordLoginData. The call is wrapped with a loading transformer tied to the
 * activity when that activity is a LoadingView. LoginCallback then forwards success, or wraps the
 * error message in a LoginException and shows it as a toast.
 */
package app.account.route

import app.account.AccountModule
import app.base.mvp.LoadingView
import app.login.LoginHandler
import app.login.LoginRequest
import callback.ApiCallback
import com.synonor.account.login.organization.OrganizationPasswordLoginData
import com.synonor.account.loginHelper.LoginException
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.model.login.LongMarchUserBean
import lifecycle.LifecycleTransformers
import utils.ToastUtils

class LoginRouterService: LoginHandler {
    override fun login(config: LoginRequest) {
        val loginType = config.loginType ?:-1
        // For any other kind of login data this is null, so the service receives null parameters.
        val data = config.loginData as? OrganizationPasswordLoginData

        val observable =  AccountModule.accountService
            .login(loginType,data?.getParamHashMap())

        observable.compose(LifecycleTransformers.applyLoading(config.activity as? LoadingView))
            .subscribe(LoginCallback(config,loginType))
    }

    class LoginCallback(private val config: LoginRequest , val loginType :Int) : ApiCallback<LongMarchUserBean>() {
        override fun onFailure(e: ApiException?) {
            // The error can be null, so both the exception and the toast may carry a null message.
            val e1 = LoginException(e?.errorMessage)
            config.callback?.onLoginFailed(loginType,e1)
            ToastUtils.show(e?.errorMessage)
        }

        override fun onSuccess(longMarchUserBean: LongMarchUserBean) {
            config.callback?.onLoginSuccess(loginType, longMarchUserBean)
        }
    }
}
