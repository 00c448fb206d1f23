/*
 * Keeps one process-wide PhoneNumberAuthHelper and the state around it, and drives one-tap login.
 * initSdk must run first: it creates the helper with an InitTokenListener, sets the secret and
 * checks the environment. That listener preloads the page on code 600024 and marks the SDK
 * unavailable on any failure. getLoginToken then lets the page config set up the page, swaps in a
 * LoginTokenListener and asks the helper for a token. Until initSdk and setPageConfig run, helper
 * and pageConfig are null, and the calls that use them do nothing.
 */
package app.phoneauth

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import util.DensityUtils
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

/**
 * 阿里云手机号认证管理器
 * 负责阿里云SDK的初始化、一键登录流程控制以及Token管理
 */
object PhoneAuthManager {

    // 阿里云认证助手
    private var helper: PhoneNumberAuthHelper? = null
    // 登录页面配置
    private var pageConfig: AuthPageConfig? = null
    // 认证Token监听器
    private var listener: TokenResultListener? = null
    // 登录Token
    private var token: String? = null
    // SDK是否可用
    private var available = true

    /**
     * 初始化阿里云SDK
     * @param authSecret 认证密钥
     * @param context 上下文
     */
    fun initSdk(authSecret: String?, context: Context?) {
        listener = InitTokenListener()
        // getInstance receives the init listener here. getLoginToken later replaces the listener
        // field and registers the new listener through setAuthListener.
        helper = PhoneNumberAuthHelper.getInstance(context, listener)
        helper?.reporter?.setLoggerEnable(false)
        helper?.setAuthSDKInfo(authSecret)
        helper?.checkEnvAvailable(2)
    }

    /**
     * 加速登录流程
     * @param timeout 加速超时时间
     */
    private fun accelerateLogin(timeout: Int) {
        // AccelerateListener ignores both outcomes, so a failed preload leaves available
        // unchanged.
        helper?.accelerateLoginPage(timeout, AccelerateListener())
    }

    /**
     * 退出登录页面
     * @param context 上下文
     */
    fun quitLogin(context: Context?) {
        helper?.quitLoginPage()
    }

    /**
     * 配置Auth授权页面样式
     * @param context 上下文
     */
    fun configureAuthPage(context: Context?) {
        // 移除之前配置的自定义控件
        helper?.removeAuthRegisterXmlConfig()
        // Clearing earlier registrations first keeps repeated calls from adding switch_acc_tv more
        // than once. getLoginToken does not call this method; it styles the page only through
        // pageConfig.
        helper?.removeAuthRegisterViewConfig()

        // 注册自定义控件，点击后退出授权页
        helper?.addAuthRegistViewConfig(
            "switch_acc_tv",
            AuthRegisterViewConfig.Builder()
                .setView(createCustomView(context))
                .setRootViewId(0)
                .setCustomInterface { ctx -> quitLogin(ctx) }
                .build()
        )

        val screenOrientation: Int = if (Build.VERSION.SDK_INT == 26) {
            // Android 8.0（API 26）上沿用下层Activity的方向
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        helper?.setAuthUIConfig(AuthUIConfig.Builder()
            .setAppPrivacyOne("《自定义隐私协议》", "https://www.baidu.com") //协议名称和链接
            .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00")) //协议名颜色
            .setPrivacyState(false) //一进入页面不勾选隐私协议
            .setCheckboxHidden(true) //隐藏勾选框
            .setStatusBarHidden(true) //是否隐藏状态栏
            .setNavHidden(true) //是否隐藏导航栏
            .setStatusBarColor(Color.TRANSPARENT) //状态栏颜色
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) //状态栏UI标志
            .setLightColor(true) //状态栏亮色模式
            .setAuthPageActIn("in_activity", "out_activity") //授权页的进入动画和退出动画
            .setAuthPageActOut("in_activity", "out_activity")
            .setVendorPrivacyPrefix("《") //协议前缀
            .setVendorPrivacySuffix("》") //协议后缀
            .setLogoImgPath("mytel_app_launcher") //logo图片
            .setScreenOrientation(screenOrientation) //授权页方向
            .create())
    }

    /**
     * 创建自定义控件
     * @param context 上下文
     * @return 自定义TextView
     */
    private fun createCustomView(context: Context?): View {
        // The text is centred horizontally, 450dp below the top of its parent, in a box 50dp high.
        // dp2px converts these values to pixels for the current density.
        val tvCustom = TextView(context)
        val layoutParam = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            DensityUtils.dp2px(50f)
        )

        layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        layoutParam.setMargins(0, DensityUtils.dp2px(450f), 0, 0)
        tvCustom.text = "-----  自定义view  -----"
        // 0xff999999 is a Long literal, so toInt() is needed to get the ARGB int for opaque grey.
        tvCustom.setTextColor(0xff999999.toInt())
        tvCustom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        tvCustom.layoutParams = layoutParam
        return tvCustom
    }

    /**
     * 初始化Pns Sdk监听器
     */
    private class InitTokenListener : TokenResultListener {
        override fun onTokenSuccess(s: String?) {
            try {
                // A parse error is caught and printed, leaving all state unchanged. Success codes
                // other than 600024 do nothing.
                val ret = TokenRet.fromJson(s)
                // 返回码为600024时预加载授权页
                if ("600024" == ret.code) {
                    accelerateLogin(5000)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onTokenFailed(s: String?) {
            // Any init failure clears available. Only a later setAvailable(true) restores it.
            setAvailable(false)
        }
    }

    /**
     * Token 结果监听器
     *
     * @param method 认证成功的回调
     * @param initFailCallBack 跳转登录方式回调
     */
    private class LoginTokenListener(
        private val method : (String?) -> Unit,
        private val initFailCallBack : () -> Unit,
    ) : TokenResultListener {
        override fun onTokenSuccess(s: String) {
            try {
                val ret = TokenRet.fromJson(s)
                if ("600001" == ret.code) {
                    // 唤起授权页成功
                }

                // The callback runs before the page is quit and the listener removed, so method is
                // called while the page is still open. Code 600001 and any other code leave the
                // page and listener in place.
                if ("600000" == ret.code) {
                    // 获取token成功
                    token = ret.token
                    // 回调token
                    method.invoke(token)
                    // 注销授权页
                    getHelper()?.quitLoginPage()
                    // 取消监听
                    getHelper()?.setAuthListener(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onTokenFailed(s: String) {
            try {
                val ret = TokenRet.fromJson(s)
                // Code 700000, the code onUiEvent treats as the back button, skips
                // initFailCallBack; every other failure code calls it. After the try, the page is
                // quit and the listener cleared either way, even when parsing fails.
                if ("700000" != ret?.code) {
                    initFailCallBack()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // 获取token失败后注销授权页
            getHelper()?.quitLoginPage()
            // 取消监听
            getHelper()?.setAuthListener(null)
        }
    }

    /**
     * 加速回调监听
     */
    private class AccelerateListener : PreLoginResultListener {
        override fun onTokenSuccess(vendor: String) {

        }

        override fun onTokenFailed(vendor: String, ret: String) {

        }
    }

    /**
     * 获取登录token
     *
     * @param loginType 传给SDK获取token的整型参数
     * @param activity 当前上下文
     * @param method 认证成功的回调
     * @param initFailCallBack 跳转登录方式回调
     */
    fun getLoginToken(
        loginType: Int,
        activity: Context?,
        method : (String?) -> Unit,
        initFailCallBack : () -> Unit,
    ) {
        // The page config is applied and the new listener registered before the token request, so
        // the result reaches this call's method. With no page config set, the page keeps whatever
        // configuration the helper already has.
        pageConfig?.configAuthPage(initFailCallBack)
        listener = LoginTokenListener(method, initFailCallBack)
        helper?.setAuthListener(listener)
        helper?.getLoginToken(activity, loginType)
    }

    /**
     * 获取认证助手
     * @return PhoneNumberAuthHelper
     */
    fun getHelper(): PhoneNumberAuthHelper? = helper

    /**
     * SDK是否可用
     * @return 是否可用
     */
    fun isAvailable(): Boolean = available

    /**
     * 设置SDK可用状态
     * @param available 可用状态
     */
    fun setAvailable(available: Boolean) {
        this.available = available
    }

    /**
     * 设置登录页面配置
     * @param pageConfig 页面配置
     */
    fun setPageConfig(pageConfig: AuthPageConfig?) {
        this.pageConfig = pageConfig
    }
}
