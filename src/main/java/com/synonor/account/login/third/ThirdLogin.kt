/*
 * Sends a third-party login request through the account service and binds it to the activity's
 * lifecycle when that activity is a LoadingView. On error, the message is passed to the request's
 * callback as a LoginException and is also shown as a toast. On success, a bean holding only the
 * token is saved first. If the account already has a phone number, the callback gets the full
 * bean. Otherwise a quick phone-binding flow starts: after binding it saves the full bean and
 * opens the main screen, and if binding fails to initialise it posts a login event and opens the
 * phone-number screen.
 */
package com.synonor.account.login.third

import app.account.AccountModule
import lifecycle.LifecycleTransformers
import app.base.mvp.LoadingView
import app.common2.LoginManager
import app.login.LoginHandler
import app.login.LoginRequest
import callback.ApiCallback
import com.synonor.account.activity.SetPhoneNumActivity
import com.synonor.account.login.aliyun.QuickAuthUtils
import com.synonor.account.loginHelper.AccountHelper
import com.synonor.account.loginHelper.LoginException
import com.synonor.base.event.EventDispatcher
import utils.ToastUtils
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.model.login.LongMarchUserBean
import router.RouterFacade
import util.holder.Holder

/**
 * 三方登录的处理
 */
class ThirdLogin : LoginHandler {
    override fun login(config: LoginRequest) {
        // A missing login type becomes -1, and that value is what both callbacks receive.
        val type = config.loginType ?: -1
        // Login data that is not a ThirdLoginData becomes null, so the service is called with null
        // parameters.
        val loginData = config.loginData as? ThirdLoginData
        AccountModule.accountService.login(type, loginData?.paramHashMap)
            .compose(LifecycleTransformers.bindLifecycle(config.activity as? LoadingView))
            .subscribe(object : ApiCallback<LongMarchUserBean>() {

                override fun onError(apiException: ApiException?) {
                    val loginException = LoginException(apiException?.errorMessage)
                    config.callback?.onLoginFailed(type, loginException)
                    ToastUtils.show(apiException?.errorMessage)
                }

                override fun onSuccess(longMarchUserBean: LongMarchUserBean) {

                    // Only the token is kept at this point; the full bean, with its account info,
                    // is saved only once a phone number has been bound.
                    LoginManager.saveUserBean(LongMarchUserBean(token = longMarchUserBean.token))

                    val mobile = longMarchUserBean.accountInfo?.accountPhone
                    // A null phone and an empty phone both take the binding path, and
                    // onLoginSuccess is never called on that path.
                    if (mobile.isNullOrEmpty()) {
                        QuickAuthUtils.singletonInstance.apply {
                            startQuickBinding(config.activity)
                        }

                        QuickAuthUtils.singletonInstance.showQuickBindingDialog(config.activity,
                            callBack = { mobile ->
                                AccountHelper.instance.quickBindingPhoneNum(config.activity as? LoadingView, mobile, { accountPhone ->
                                    longMarchUserBean.accountInfo?.accountPhone = accountPhone
                                    // The bean saved here now carries the phone number returned by
                                    // the binding call.
                                    LoginManager.saveUserBean(longMarchUserBean)
                                    RouterFacade.navigateInContext(config.activity, "/szxd/mainActivity")

                                })

                            },
                            initFail = {
                                postLoginEvent(longMarchUserBean)
                                SetPhoneNumActivity.start(config.activity, "25")
                            }
                        )

                    } else {
                        config.callback?.onLoginSuccess(type, longMarchUserBean)
                    }
                }

            })
    }

    /**
     * Wraps the bean in a Holder with index 1 and posts it through EventDispatcher; in this class
     * it runs only when quick binding fails to initialise.
     */
    private fun postLoginEvent(loginResponse: LongMarchUserBean?) {
        val holder: Holder<LongMarchUserBean> = Holder<LongMarchUserBean>()
        holder.index = 1
        holder.value = loginResponse
        EventDispatcher.getInstance().postTyped(holder)
    }

}
