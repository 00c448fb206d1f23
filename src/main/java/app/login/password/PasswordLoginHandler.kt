/*
 * Sends a password login request through the account service and hands the outcome to the
 * request's callback. login uses the request's login type, or -1 when it has none. It sends the
 * parameter map only when loginData is PasswordLoginData, otherwise null. LoginCallback reports a
 * failure with the server's error message and also shows that message as a toast; on success it
 * forwards the returned user bean.
 */
package app.login.password

import app.account.AccountModule
import app.base.mvp.LoadingView
import app.login.LoginHandler
import app.login.LoginRequest
import com.synonor.account.login.password.PasswordLoginData
import com.synonor.account.loginHelper.LoginException
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.model.login.LongMarchUserBean
import utils.ToastUtils
import lifecycle.LifecycleTransformers
import callback.ApiCallback

/**
 * @description: 密码登录
 */
class PasswordLoginHandler : LoginHandler {

    override fun login(config: LoginRequest) {
        val loginType = config.loginType ?: -1
        val apiService = AccountModule.accountService.login(
            loginType,
            (config.loginData as? PasswordLoginData)?.getParamHashMap())
        // Shows a loading indicator on the activity only when it is a LoadingView; otherwise null
        // is passed to bindLoading.
        apiService.compose(LifecycleTransformers.bindLoading(config.activity as? LoadingView))
            .subscribe(LoginCallback(config, loginType))
    }

    class LoginCallback constructor(private val config: LoginRequest, private val loginType: Int) : ApiCallback<LongMarchUserBean>() {
        override fun onFailure(e: ApiException?) {
            config.callback?.onLoginFailed(
                loginType,
                LoginException(e?.errorMessage)
            )
            ToastUtils.showToast(e?.errorMessage)
        }

        override fun onSuccess(longMarchUserBean: LongMarchUserBean) {
            config.callback?.onLoginSuccess(
                    loginType,
                    longMarchUserBean
            )
        }
    }
}
