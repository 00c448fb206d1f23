/*
 * Sends a quick login request and routes the result to the request's callback, in the same way as
 * the password login. It differs in two ways: it sends parameters only when loginData is
 * QuickLoginData, and it binds the request to a lifecycle instead of a loading view. A failure
 * calls onLoginFailed and also shows the error message as a toast.
 */
package app.login.quick

import app.account.AccountModule
import app.login.LoginHandler
import app.login.LoginRequest
import com.synonor.account.login.quick.QuickLoginData
import com.synonor.account.loginHelper.LoginException
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.model.login.LongMarchUserBean
import utils.ToastUtils
import lifecycle.LifecycleTransformers
import callback.ApiCallback

/**
 * @description: 快捷登录
 */
class QuickLoginHandler : LoginHandler {

    override fun login(config: LoginRequest) {
        val loginType = config.loginType ?: -1
        val apiService = AccountModule.accountService.login(
            loginType,
            (config.loginData as? QuickLoginData)?.getParamHashMap())
        // No loading indicator is tied to this request, unlike the password login.
        apiService.compose(LifecycleTransformers.bindLifecycle())
            .subscribe(QuickLoginCallback(config, loginType))
    }

    class QuickLoginCallback constructor(private val config: LoginRequest, private val loginType: Int) : ApiCallback<LongMarchUserBean>() {
        override fun onFailure(e: ApiException?) {
            config.callback?.onLoginFailed(
                loginType,
                LoginException(e?.errorMessage)
            )
            ToastUtils.showToast(e?.errorMessage)
        }

        override fun onSuccess(userInfoBean: LongMarchUserBean) {
           config.callback?.onLoginSuccess(
                loginType,
                userInfoBean
            )
        }
    }
}
