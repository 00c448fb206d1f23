/*
 * Performs a login through the account service and reports the outcome to the request's callback.
 * A missing login type becomes -1. Parameters are sent only when the login data is SMSLoginData;
 * otherwise null is passed. The request is bound to the activity's lifecycle when that activity is
 * a LoadingView.
 */
package login.handler

import app.account.AccountModule
import app.base.mvp.LoadingView
import app.login.LoginHandler
import app.login.LoginRequest
import callback.ApiCallback
import lifecycle.LifecycleTransformers
import utils.ToastUtils
import com.synonor.account.login.sms.SMSLoginData
import com.synonor.account.loginHelper.LoginException
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.model.login.LongMarchUserBean

class LoginLauncher : LoginHandler {
    override fun login(config: LoginRequest) {
        val loginType = config.loginType ?: -1
        AccountModule.accountService
            .login(loginType, (config.loginData as? SMSLoginData)?.getParamHashMap())
            .compose(LifecycleTransformers.bindToView(config.activity as? LoadingView))
            .subscribe(object : ApiCallback<LongMarchUserBean>() {
                override fun onError(e: ApiException?) {
                    // The callback hears of the failure before the toast, and both use the same
                    // error message, which may be null.
                    config.callback?.onLoginFailed(loginType, LoginException(e?.errorMessage))
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(longMarchUserBean: LongMarchUserBean) {
                    config.callback?.onLoginSuccess(loginType, longMarchUserBean)
                }

            })
    }
}
