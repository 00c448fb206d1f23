/*
 * Wraps the account operations (login, third-party bind and unbind, account deletion, phone
 * change, captcha checks and quick phone binding) behind one shared helper, so screens only pass
 * inputs and two lambdas. Login goes through a strategy from LoginFactory, and the rest go through
 * AccountModule.accountService requests that are tied to a LoadingView's lifecycle with
 * LifecycleTransformers.bindLifecycle. Each request ends in one of the nested ApiCallback
 * subclasses, which turns the typed response into the caller's success lambda and passes failures
 * to the failure lambda. Both the listener-based login and bindingThird write the one shared
 * LoginFactory.loginListener, so the most recent of these calls decides what happens when that
 * listener fires.
 */
package com.synonor.account.loginHelper

import app.analytics.EventTracker
import android.os.Handler
import android.os.Looper
import app.account.AccountModule
import callback.ApiCallback
import com.synonor.account.bean.BingingPhoneBean
import com.synonor.account.bean.CaptchaBean
import com.synonor.account.login.third.ThirdLoginData
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.impl.IMService
import com.synonor.router.model.login.LongMarchUserBean
import lifecycle.LifecycleTransformers
import app.login.LoginCallback
import app.login.LoginFactory
import app.login.LoginRequest
import app.base.mvp.LoadingView
import app.network.JsonRequestBuilder
import router.RouterFacade
import app.common2.LoginManager
import util.ActivityHolder
import com.selneren.tiancheng.utils.DateUtils2
import utils.ToastUtils

class AccountHelper {

    companion object {
        /**
         * AccountHelper holds no state of its own, so every caller shares this one instance
         * created through the nested holder object.
         */
        val instance = SingletonHolder.holder

        object SingletonHolder {
            val holder = AccountHelper()
        }
    }

    /**
     * 登录
     */
    fun login(
        loginType: Int,
        integer: Int? = null,
        callBackSuccess: (LongMarchUserBean?) -> Unit = {},
        callBackFailure: (LoginException?) -> Unit = {}
    ) {
        // When no strategy exists for this type, the user only sees a toast and neither lambda is
        // called, so callers must not wait for a callback in that case.
        val loginProxy = LoginFactory.createStrategy(loginType, integer)
        if (loginProxy == null) {
            ToastUtils.showToast("登录失败")
            return
        }
        // Nothing is sent here; the request is built and passed to the strategy only when the
        // listener is invoked with login data (it). Assigning the listener replaces whatever an
        // earlier login or bindingThird call stored.
        LoginFactory.loginListener = {
            val loginRequest =
                LoginRequest(
                    ActivityHolder.getInstance().currentActivity(),
                    loginType,
                    it,
                    object : LoginCallback {
                        // The caller's lambda runs before the bean is saved and before navigation.
                        // A null bean still reaches the lambda, but nothing is saved and no
                        // navigation happens.
                        override fun onLoginSuccess(
                            type: Int,
                            longMarchUserBean: LongMarchUserBean?
                        ) {
                            callBackSuccess.invoke(longMarchUserBean)
                            if (longMarchUserBean != null) {
                                LoginManager.saveUserBean(longMarchUserBean)
                                RouterFacade.navigateWithContextBundle(
                                    ActivityHolder.getInstance().currentActivity(),
                                    "/szxd/mainActivity"
                                )
                            }
                        }

                        // The exception is forwarded unchanged and no toast is shown, unlike the
                        // API callbacks below.
                        override fun onLoginFailed(type: Int, exception: LoginException?) {
                            callBackFailure.invoke(exception)
                        }
                    })
            loginProxy.login(loginRequest)
        }

    }

    /**
     * 第三方绑定
     */
    fun bindingThird(
        type: Int,
        integer: Int? = null,
        view: LoadingView?,
        callBackSuccess: (String?) -> Unit,
        callBackFailure: (ApiException?) -> Unit = {}
    ) {
        val loginFactory = LoginFactory.createStrategy(type, integer)
        // A missing strategy ends with a toast only, and callBackFailure is not invoked.
        if (loginFactory == null) {
            ToastUtils.showToast("授权失败")
            return
        }
        // The listener casts its data to ThirdLoginData, so any other type throws
        // ClassCastException here. Its paramHashMap becomes the whole request body.
        LoginFactory.loginListener = {
            val body = JsonRequestBuilder.builder()
                .addMap((it as ThirdLoginData).paramHashMap)
                .build()
            // 切换主线程绑定数据
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                // The request is created and subscribed inside the posted block, so it runs on the
                // main thread after the current message, whichever thread invoked the listener.
                AccountModule.accountService.bindThirdAccount(body)
                    .compose(LifecycleTransformers.bindLifecycle(view))
                    .subscribe(object : ApiCallback<Any?>() {
                        override fun onSuccess(any: Any?) {
                            // Success reports the nickname from the third-party login data, and
                            // the server's response value is ignored.
                            callBackSuccess.invoke((it as ThirdLoginData).nickName)
                        }

                        // The error message is toasted, then the exception is forwarded.
                        override fun onError(exception: ApiException?) {
                            ToastUtils.showErrorMessage(exception?.errorMessage)
                            callBackFailure.invoke(exception)
                        }

                    })
            }

        }
    }

    /**
     * 第三方解绑
     */
    fun unboundThird(
        view: LoadingView?,
        callBackSuccess: () -> Unit,
        callBackFailure: (ApiException?) -> Unit = {}
    ) {
        // A null view returns silently with neither lambda called, because bindLifecycle needs a
        // view.
        if (view == null) return
        // thirdType is always 1 here, so only that binding kind is ever requested for removal.
        val body = JsonRequestBuilder.builder()
            .add("thirdType", 1)
            .build()
        AccountModule.accountService.unbindThirdAccount(body)
            .compose(LifecycleTransformers.bindLifecycle(view))
            .subscribe(UnboundThirdCallback(callBackSuccess, callBackFailure))
    }


    /**
     * 账号登出
     */
    fun accountLogout(
        view: LoadingView,
        callBackSuccess: () -> Unit,
        callBackFailure: (ApiException?) -> Unit = {}
    ) {
        // The request is deleteAccount with no body. LoginManager is not touched here, so any
        // local session state stays as it was.
        AccountModule.accountService.deleteAccount().compose(LifecycleTransformers.bindLifecycle(view))
            .subscribe(AccountLogoutCallback(callBackSuccess, callBackFailure))

    }

    /**
     * 修改账号绑定的手机号码
     */
    fun modifyAccountPhoneNum(
        phone: String?,
        captcha: String,
        view: LoadingView,
        callBackSuccess: (String?) -> Unit,
        callBackFailure: (ApiException?) -> Unit = {}
    ) {
        // captcha is sent as "code" next to the new number, and the server's newToken comes back
        // through ModifyPhoneCallback.
        val body = JsonRequestBuilder.builder()
            .add("code", captcha)
            .add("userPhone", phone)
            .build()

        AccountModule.accountService.updatePhone(body)
            .compose(LifecycleTransformers.bindLifecycle(view))
            .subscribe(ModifyPhoneCallback(callBackSuccess, callBackFailure))
    }

    /**
     * 校验验证码
     */
    fun checkVerifyCode(
        phone: String?, captchaType: String?, captcha: String,
        view: LoadingView,
        callBackSuccess: (String?) -> Unit,
        callBackFailure: (ApiException?) -> Unit = {}
    ) {
        // Two captcha types are renumbered before sending: "23" goes as "3" and "25" goes as "4".
        // Any other value, null included, passes through unchanged.
        var type = captchaType
        if (type == "23") {
            type = "3"
        } else if (type == "25") {
            type = "4"
        }
        val body = JsonRequestBuilder.builder()
            .add("captchaType", type)
            .add("captcha", captcha)
            .add("userPhone", phone)
            .build()
        // On success the caller receives the returned verificationToken.
        AccountModule.accountService.checkCaptcha(body)
            .compose(LifecycleTransformers.bindLifecycle(view))
            .subscribe(CaptchaCallback(callBackSuccess, callBackFailure))
    }


    /**
     * 快捷绑定手机号
     */
    fun quickBindingPhoneNum(
        view: LoadingView?,
        accessToken: String?,
        callBackSuccess: (String?) -> Unit,
        callBackFailure: (ApiException?) -> Unit = {}

    ) {
        // A null view returns silently, as in unboundThird.
        if (view == null) return
        // The accessToken is the only field sent, and the server's String result goes straight to
        // the caller.
        val body = JsonRequestBuilder.builder()
            .add("accessToken", accessToken)
            .build()
        AccountModule.accountService.bindPhone(body)
            .compose(LifecycleTransformers.bindLifecycle(view))
            .subscribe(QuickBindCallback(callBackSuccess, callBackFailure))
    }


    /**
     * 提交人机验证参数
     */
    fun verifyCaptcha(
        captchaType: String?,
        ncToken: String?,
        scene: String?,
        sessionId: String?,
        sig: String?,
        phone: String?,
        view: LoadingView,
        callBackSuccess: (String?) -> Unit,
        callBackFailure: (ApiException?) -> Unit
    ) {
        // This mapping repeats the one in checkVerifyCode, so a change to either must be made in
        // both to keep the two requests consistent.
        var type = captchaType
        if (type == "23") {
            type = "3"
        } else if (type == "25") {
            type = "4"
        }
        val body = JsonRequestBuilder.builder()
            .add("captchaType", type)
            .add("nc_token", ncToken)
            .add("scene", scene)
            .add("sessionId", sessionId)
            .add("sig", sig)
            .add("userPhone", phone)
            .build()
        // The human-verification fields go to sendCaptcha. Its callback shows no toast on error,
        // so the caller must report failures itself.
        AccountModule.accountService.sendCaptcha(body)
            .compose(LifecycleTransformers.bindLifecycle(view))
            .subscribe(CaptchaVerifyCallback(callBackSuccess, callBackFailure))
    }

    /**
     * 一键登录
     */
    fun login(
        type: Int,
        loginData: LoginData,
        callBackSuccess: (LongMarchUserBean?) -> Unit = {},
        callBackFailure: (LoginException?) -> Unit = {}
    ) {
        // This overload sends the request at once with the given LoginData, and it does not use
        // the shared loginListener.
        val loginFactory = LoginFactory.createStrategy(type)
        if (loginFactory == null) {
            ToastUtils.showToast("登录失败")
            return
        }
        // The click is recorded before any request, so it counts attempts whether they succeed or
        // fail. A missing account id is sent as an empty string.
        EventTracker.instance.trackButtonClick(
            "btn_oneclicklogin",
            LoginManager.getAccountId() ?: ""
        )
        val loginRequest =
            LoginRequest(
                ActivityHolder.getInstance().currentActivity(),
                type,
                loginData,
                object : LoginCallback {
                    // The type used in the when below is this callback's argument, which shadows
                    // the method's own type parameter.
                    override fun onLoginSuccess(type: Int, longMarchUserBean: LongMarchUserBean?) {
                        callBackSuccess.invoke(longMarchUserBean)
                        if (longMarchUserBean != null) {
                            LoginManager.saveUserBean(longMarchUserBean)
                            val mainRouter = "/szxd/mainActivity"
                            RouterFacade.navigateWithContextBundle(
                                ActivityHolder.getInstance().currentActivity(),
                                mainRouter
                            )
                            // The IM service is looked up by route name. If the result is not an
                            // IMService, the as? cast yields null and IM login is skipped, while
                            // the main navigation has already happened.
                            val service = RouterFacade.navigateByName("/im/service")
                            (service as? IMService)?.jIMLogin(
                                ActivityHolder.getInstance().currentActivity(),
                                longMarchUserBean.accountInfo?.imUserName,
                                longMarchUserBean.accountInfo?.imUserPassword
                            )
                        }
                        // Types 1, 0 and 3 each record their own success event with the account
                        // id, the current time string and the phone read from LoginManager. Any
                        // other type records nothing.
                        when (type) {
                            1 -> {
                                EventTracker.instance.trackStateChange(
                                    "state_smscode_success",
                                    LoginManager.getAccountId() ?: "",
                                    DateUtils2.getNowString(),
                                    LoginManager.getAccountPhone() ?: ""
                                )

                            }
                            0 -> {
                                EventTracker.instance.trackStateChange(
                                    "state_password_success",
                                    LoginManager.getAccountId() ?: "",
                                    DateUtils2.getNowString(),
                                    LoginManager.getAccountPhone() ?: ""
                                )
                            }
                            3 -> {
                                EventTracker.instance.trackStateChange(
                                    "state_oneclicklogin_success",
                                    LoginManager.getAccountId() ?: "",
                                    DateUtils2.getNowString(),
                                    LoginManager.getAccountPhone() ?: ""
                                )
                            }
                        }
                    }

                    // The caller's lambda runs first, then the failure event for the matching type
                    // is recorded. Other types record nothing.
                    override fun onLoginFailed(type: Int, exception: LoginException?) {
                        callBackFailure.invoke(exception)
                        when (type) {
                            1 -> {
                                EventTracker.instance.trackStateChange(
                                    "state_smscode_failure",
                                    LoginManager.getAccountId() ?: "",
                                    DateUtils2.getNowString(),
                                    LoginManager.getAccountPhone() ?: ""
                                )
                            }
                            0 -> {
                                EventTracker.instance.trackStateChange(
                                    "state_password_failure",
                                    LoginManager.getAccountId() ?: "",
                                    DateUtils2.getNowString(),
                                    LoginManager.getAccountPhone() ?: ""
                                )
                            }
                            3 -> {
                                EventTracker.instance.trackStateChange(
                                    "state_oneclicklogin_failure",
                                    LoginManager.getAccountId() ?: "",
                                    DateUtils2.getNowString(),
                                    LoginManager.getAccountPhone() ?: ""
                                )
                            }
                        }
                    }
                })
        // The strategy receives the request right away, and results arrive through the
        // LoginCallback above.
        loginFactory.login(loginRequest)

    }


    /**
     * The response body is ignored, and errors are toasted before being forwarded.
     */
    class AccountLogoutCallback(
        private val callBackSuccess: () -> Unit,
        private val callBackFailure: (ApiException?) -> Unit
    ) : ApiCallback<Any?>() {
        override fun onSuccess(any: Any?) {
            callBackSuccess.invoke()
        }

        override fun onError(exception: ApiException?) {
            ToastUtils.showErrorMessage(exception?.errorMessage)
            callBackFailure.invoke(exception)
        }
    }

    /**
     * Only newToken is passed on, and a null response gives the caller null.
     */
    class ModifyPhoneCallback(
        val callBackSuccess: (String?) -> Unit,
        val callBackFailure: (ApiException?) -> Unit
    ) : ApiCallback<BingingPhoneBean?>() {
        override fun onSuccess(any: BingingPhoneBean?) {
            callBackSuccess.invoke(any?.newToken)
        }

        override fun onError(exception: ApiException?) {
            ToastUtils.showErrorMessage(exception?.errorMessage)
            callBackFailure.invoke(exception)
        }
    }

    /**
     * The response body is ignored, and errors are toasted before being forwarded.
     */
    class UnboundThirdCallback(
        val callBackSuccess: () -> Unit,
        val callBackFailure: (ApiException?) -> Unit
    ) : ApiCallback<Any?>() {
        override fun onSuccess(any: Any?) {
            callBackSuccess.invoke()
        }

        override fun onError(exception: ApiException?) {
            ToastUtils.showErrorMessage(exception?.errorMessage)
            callBackFailure.invoke(exception)
        }
    }


    /**
     * Only verificationToken is passed on, and a null response gives the caller null.
     */
    class CaptchaCallback(
        val callBackSuccess: (String?) -> Unit,
        val callBackFailure: (ApiException?) -> Unit
    ) : ApiCallback<CaptchaBean?>() {
        override fun onSuccess(any: CaptchaBean?) {
            callBackSuccess.invoke(any?.verificationToken)
        }

        override fun onError(exception: ApiException?) {
            ToastUtils.showErrorMessage(exception?.errorMessage)
            callBackFailure.invoke(exception)
        }

    }


    /**
     * The String result is passed through as-is. Unlike the other callbacks, errors are forwarded
     * without a toast.
     */
    class CaptchaVerifyCallback(
        val callBackSuccess: (String?) -> Unit,
        val callBackFailure: (ApiException?) -> Unit
    ) : ApiCallback<String?>() {
        override fun onSuccess(any: String?) {
            callBackSuccess.invoke(any)
        }

        override fun onError(exception: ApiException?) {
            callBackFailure.invoke(exception)
        }
    }


    /**
     * The String result is passed through as-is, and errors are toasted before being forwarded.
     */
    class QuickBindCallback(
        private val callBackSuccess: (String?) -> Unit,
        private val callBackFailure: (ApiException?) -> Unit
    ) : ApiCallback<String?>() {
        override fun onSuccess(any: String?) {
            callBackSuccess.invoke(any)
        }

        override fun onError(exception: ApiException?) {
            ToastUtils.showErrorMessage(exception?.errorMessage)
            callBackFailure.invoke(exception)
        }
    }

}
