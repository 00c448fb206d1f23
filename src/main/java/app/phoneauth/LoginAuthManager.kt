/*
 * Holds the single phone-number auth helper and drives it through setup, UI configuration and
 * token requests. initSdk creates the helper with DefaultTokenListener, which turns enabled off on
 * failure and pre-loads the login page on a 600024 result. startLogin lets callback build the
 * page, then swaps in a LoginTokenListener for one attempt. That listener reports the token or the
 * failure, then quits the page and detaches itself. configureAuthUi is a separate page setup that
 * startLogin does not call.
 */
package app.phoneauth

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import util.DensityUtils
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

object LoginAuthManager {
    /**
     * Null until initSdk. Every call here goes through ?., so calls made before initSdk are
     * skipped.
     */
    var authHelper: PhoneNumberAuthHelper? = null
    var callback: AuthPageConfig? = null
    /**
     * Written and read only inside LoginTokenListener.
     */
    private var token: String? = null
    /**
     * Cleared by DefaultTokenListener.onTokenFailed and never set back to true in this object.
     */
    var enabled = true
    /**
     * Holds DefaultTokenListener after initSdk and the current LoginTokenListener after
     * startLogin.
     */
    private var listener: TokenResultListener? = null


    /**
     * The pre-load result is discarded through EmptyPreLoginListener; DefaultTokenListener passes
     * 5000 as timeout.
     */
    private fun accelerateLoginPage(timeout: Int) {
        authHelper?.accelerateLoginPage(timeout, EmptyPreLoginListener())
    }

    /**
     * Recreates listener and helper on every call; the SDK info is set before checkEnvAvailable
     * runs.
     */
    fun initSdk(authSdkInfo: String?, context: Context?) {
        listener = DefaultTokenListener()
        authHelper = PhoneNumberAuthHelper.getInstance(context, listener)
        authHelper?.getReporter()?.setLoggerEnable(false)
        authHelper?.setAuthSDKInfo(authSdkInfo)
        authHelper?.checkEnvAvailable(2)
    }

    /**
     * Replaces any earlier XML and view registrations with one custom text view that quits the
     * page when tapped. It then applies a fixed UI config with the checkbox hidden and the privacy
     * state off.
     */
    fun configureAuthUi(context: Context?) {
        authHelper?.apply {
            removeAuthRegisterXmlConfig()
            removeAuthRegisterViewConfig()
            addAuthRegistViewConfig(
                "switch_acc_tv",
                AuthRegisterViewConfig.Builder()
                    .setView(createSwitchAccountView(context))
                    .setRootViewId(0)
                    .setCustomInterface { context: Context? ->
                        authHelper?.quitLoginPage()
                    }
                    .build()
            )

            val screenOrientation =
                if (Build.VERSION.SDK_INT == 26) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

            setAuthUIConfig(
                AuthUIConfig.Builder()
                    .setAppPrivacyOne(
                        "《自定义隐私协议》",
                        "https://www.baidu.com"
                    )
                    .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                    .setPrivacyState(false)
                    .setCheckboxHidden(true)
                    .setStatusBarHidden(true)
                    .setNavHidden(true)
                    .setStatusBarColor(Color.TRANSPARENT)
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    .setLightColor(true)
                    .setAuthPageActIn("in_activity", "out_activity")
                    .setAuthPageActOut("in_activity", "out_activity")
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setLogoImgPath("mytel_app_launcher")
                    .setScreenOrientation(screenOrientation)
                    .create()
            )
        }
    }


    /**
     * The page is configured first; then the per-attempt listener replaces the previous one before
     * the token request starts. method receives the token on success.
     */
    fun startLogin(timeout: Int, context: Context?, method: (String) -> Unit, initFailCallBack: () -> Unit, wxLoginCallBack: () -> Unit) {
        callback?.configAuthPage(initFailCallBack, wxLoginCallBack)
        listener = LoginTokenListener(method, initFailCallBack)
        authHelper?.setAuthListener(listener)
        authHelper?.getLoginToken(context, timeout)
    }


    /**
     * The view is centred horizontally, sits 450dp below the top of its parent and is 50dp tall.
     */
    private fun createSwitchAccountView(context: Context?): View {
        val view = TextView(context)
        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DensityUtils.dp2px(50f)
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            setMargins(0,  DensityUtils.dp2px(450f), 0, 0)
        }
        view.apply {
            text = "-----  自定义view  -----"
            setTextColor(0xFF999999.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            layoutParams = lp
        }
        return view
    }


    private class LoginTokenListener(private val initSuccessCallback: (String) -> Unit, private val initFailCallBack: () -> Unit) :
        TokenResultListener {
        override fun onTokenSuccess(s: String) {
            try {
                val tokenRet = TokenRet.fromJson(s)
                // 600001 is ignored. Only 600000 reads the token, reports it and ends the attempt,
                // and any other code leaves the page and listener in place.
                if ("600001" == tokenRet?.code) {

                } else if ("600000" == tokenRet?.code) {
                    token = tokenRet.token
                    // token!! throws if the result had no token. The catch below absorbs that, so
                    // the page stays open and the listener stays attached.
                    initSuccessCallback.invoke(token!!)
                    authHelper?.quitLoginPage()
                    authHelper?.setAuthListener(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onTokenFailed(s: String) {
            try {
                val tokenRet = TokenRet.fromJson(s)
                // Every failure code except 700000 calls initFailCallBack. Whatever the code, and
                // even when parsing throws, the page is quit and the listener detached.
                if ("700000" != tokenRet?.code) {
                    initFailCallBack.invoke()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            authHelper?.quitLoginPage()
            authHelper?.setAuthListener(null)
        }
    }



    /**
     * Discards both pre-load outcomes.
     */
    private class EmptyPreLoginListener : PreLoginResultListener {
        override fun onTokenSuccess(s: String) {
        }

        override fun onTokenFailed(s: String, s1: String) {
        }
    }


    private class DefaultTokenListener : TokenResultListener {
        override fun onTokenSuccess(s: String) {
            try {
                val tokenRet = TokenRet.fromJson(s)
                // A null parse result throws NullPointerException here, which the catch absorbs.
                if ("600024" == tokenRet.code) {
                    accelerateLoginPage(5000)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onTokenFailed(s: String) {
            // Any failure turns enabled off for the rest of the process.
            enabled = false

        }
    }

}
