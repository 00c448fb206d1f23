/*
 * Sets up and runs one-tap phone authorization through two managers: PhoneAuthManager for binding
 * a number and LoginAuthManager for logging in. The start methods initialize each manager's SDK
 * with the shared payload and attach a page config built from the activity and that manager's
 * helper. The show methods then open the configured auth page and request a token, which goes to
 * the caller's callback. Both show methods skip the page entirely when a user is already logged
 * in.
 */
package com.synonor.account.login.aliyun

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.common2.LoginManager
import app.phoneauth.AuthPageConfig
import app.phoneauth.AuthPayloadSource
import app.phoneauth.LoginAuthManager
import app.phoneauth.PhoneAuthManager

class QuickAuthUtils {

    companion object {
        /**
         * Created lazily on first access; the default lazy mode is synchronized, so every caller
         * of singletonInstance gets the same object.
         */
        val singletonInstance: QuickAuthUtils by lazy { QuickAuthUtils() }
    }

    fun startQuickBinding(activity: Activity?) {
        val authManager = PhoneAuthManager
        authManager.initSdk(AuthPayloadSource.getPayload(), activity)
        // Binding builds its page config with the value 1, and login builds its config with 0; the
        // activity may be null and is passed through unchanged.
        authManager.setPageConfig(
            AuthPageConfig.create(
                1,
                activity,
                authManager.getHelper()
            )
        )
    }

    fun startQuickLogin(activity: Activity?) {
        val authManager = LoginAuthManager
        authManager.initSdk(AuthPayloadSource.getPayload(), activity)
        // Unlike binding, the login page config is assigned to the manager's callback property
        // rather than passed to a setter.
        authManager.callback = AuthPageConfig.create(0, activity, authManager.authHelper)
    }

    fun showQuickBindingDialog(
        context: Context?,
        callBack: (String?) -> Unit,
        initFail: () -> Unit
    ) {
        // An already logged-in user needs no token, so callBack receives null and no auth page
        // opens.
        if (LoginManager.isLoggedIn()) {
            callBack(null)
        } else {
            // initFail serves as both the SDK's failure handler and the empty-token branch, so the
            // caller handles failure in one place.
            val authManager = PhoneAuthManager
            // When unavailable, initFail is called.
            if (authManager.isAvailable()) {
                //拉起授权页，并配置授权页
                authManager.configureAuthPage(context)
                //执行登录
                authManager.getLoginToken(5000, context, { token: String? ->
                    if (!TextUtils.isEmpty(token)) {
                        // A null or empty token calls initFail.
                        callBack(token)
                    } else {
                        initFail()
                    }
                }, initFail)
            } else {
                initFail()
            }
        }
    }

    fun showQuickLoginDialog(
        context: Context?,
        obtainTokenCallBack: (String?) -> Unit,
        wxLoginClickCallBack: () -> Unit,
        initFail: () -> Unit
    ) {
        // This is the same logged-in shortcut as binding: obtainTokenCallBack gets null.
        if (LoginManager.isLoggedIn()) {
            obtainTokenCallBack(null)
        } else {
            val authManager = LoginAuthManager
            // startLogin takes initFail as its failure handler and wxLoginClickCallBack unchanged,
            // and only a non-empty token reaches obtainTokenCallBack.
            if (authManager.enabled) {
                //拉起授权页，并配置授权页
                authManager.configureAuthUi(context)
                //执行登录
                authManager.startLogin(5000, context, { token: String? ->
                    if (!TextUtils.isEmpty(token)) {
                        obtainTokenCallBack(token)
                    }
                }, initFail, wxLoginClickCallBack)
            }
        }
    }
}
