/*
 * Sets up the bind-phone authorization page on the helper passed in. configAuthPage registers
 * onUiEvent as the click listener, clears earlier custom XML and view registrations, adds a layout
 * whose switch link is wired through SwitchLoginViewDelegate, and then applies a fixed
 * AuthUIConfig. onUiEvent parses each event payload and acts on the event code. Tapping the switch
 * link calls initFailCallBack, so the caller chooses the other login path. Every helper call is
 * null-safe, so a null helper makes configAuthPage do nothing.
 */
package app.phoneauth

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import logging.LogUtils
import utils.ToastUtils
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.synonor.account.R
import org.json.JSONException
import org.json.JSONObject

/**
 * 一键绑定手机号授权页配置
 *
 * 使用xml布局添加切换其他登录方式的控件，并设置授权页的样式与方向。
 */
class BindPhonePageConfig(
    activity: Activity?,
    private val phoneNumberAuthHelper: PhoneNumberAuthHelper?
) : AuthPageConfig(activity) {

    /**
     * Serves only as the log tag for the event messages below.
     */
    private val XML_STYLE_NAME = "全屏竖屏样式"

    /**
     * 处理UI事件回调
     */
    private fun onUiEvent(code: String?, context: Context?, pJson: String?) {
        // The outer catch swallows the JSONException that getBoolean or getString throws when a
        // key is missing. For example, a 700002 payload without isChecked ends the handler with no
        // toast.
        try {
            // Parsing runs before the code check. A payload that fails to parse yields an empty
            // object, so every branch still runs on the code.
            val jsonObj = try { JSONObject(pJson ?: "") } catch (e: JSONException) { JSONObject() }
            when (code) {
                // 点击授权页默认返回按钮
                "700000" -> {
                    LogUtils.d(XML_STYLE_NAME, "点击了授权页默认返回按钮")
                    // Quits the SDK page first, then finishes the hosting Activity. If getActivity
                    // returns null, only the page is quit.
                    phoneNumberAuthHelper?.quitLoginPage()
                    getActivity()?.finish()
                }
                // 点击授权页默认切换其他登录方式
                "700001" -> {
                    LogUtils.d(XML_STYLE_NAME, "点击了授权页默认切换其他登录方式")
                }
                // 点击登录按钮事件
                "700002" -> {
                    if (!jsonObj.getBoolean("isChecked")) {
                        ToastUtils.show("同意服务条款才可以登录")
                    }
                }
                // 复选框选项状态改变事件
                "700003" -> {
                    LogUtils.d(XML_STYLE_NAME, "checkbox状态变为" + jsonObj.getBoolean("isChecked"))
                }
                // 点击协议富文本文字
                "700004" -> {
                    LogUtils.d(XML_STYLE_NAME, "点击协议，name: " + jsonObj.getString("name") + ", url: " + jsonObj.getString("url"))
                }
            }
        } catch (e: JSONException) {}
    }

    override fun configAuthPage(initFailCallBack: () -> Unit, loginCallback: (() -> Unit)?) {
        // 设置授权页事件监听
        phoneNumberAuthHelper?.setUIClickListener { code, context, jsonObj ->
            onUiEvent(code, context, jsonObj)
        }

        // 移除之前动态添加的自定义控件
        phoneNumberAuthHelper?.removeAuthRegisterXmlConfig()
        // Removing both XML and view registrations before adding the layout keeps repeated calls,
        // or an earlier PhoneAuthManager setup, from leaving extra custom controls on the page.
        phoneNumberAuthHelper?.removeAuthRegisterViewConfig()
        // 添加自定义布局
        phoneNumberAuthHelper?.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.ali_binding_phone_num, SwitchLoginViewDelegate(initFailCallBack)).build())

        // 配置界面元素
        val screenOrientation: Int = if (Build.VERSION.SDK_INT == 26) {
            // Android 8.0（API 26）上沿用下层Activity的方向
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // The negative ints are ARGB colours. For example, -0x1 is 0xFFFFFFFF (opaque white),
        // -0xcccccd is 0xFF333333, and -0x99999a is 0xFF666666.
        phoneNumberAuthHelper?.setAuthUIConfig(
            AuthUIConfig.Builder()
                // 设置协议文字颜色
                .setAppPrivacyColor(
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#ffffff")
                )
                // 隐藏logo
                .setLogoHidden(true)
                // 隐藏协议checkbox控件
                .setCheckboxHidden(true)
                // 登录按钮Y轴偏移
                .setLogBtnOffsetY(360)
                // 设置标题距离顶部高度
                .setSloganOffsetY(270)
                // 设置手机号控件距离顶部高度
                .setNumFieldOffsetY(240)
                // 导航栏文字内容
                .setNavText("")
                // 导航栏背景颜色
                .setNavColor(-0x1)
                // 设置登录按钮文字内容
                .setLogBtnText("本机号码一键绑定")
                // 设置手机号字体颜色
                .setNumberColor(-0xcccccd)
                // 设置手机号字体大小（sp）
                .setNumberSize(22)
                // 设置标题颜色
                .setSloganTextColor(-0x99999a)
                // 设置标题字体大小
                .setSloganTextSize(12)
                // 设置登录按钮高度（dp）
                .setLogBtnHeight(44)
                // 隐藏切换账号按钮
                .setSwitchAccHidden(true)
                // 隐藏点击按钮时的toast
                .setLogBtnToastHidden(true)
                // 状态栏颜色(透明效果)
                .setStatusBarColor(0)
                // 状态栏亮色模式
                .setLightColor(true)
                // 协议页导航栏文字大小
                .setWebNavTextSize(20)
                // 设置授权页的进入动画和退出动画
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setLogBtnBackgroundPath("login_ali_btn_bg")
                .setNavReturnImgPath("iv_back_two")
                // 授权页方向
                .setScreenOrientation(screenOrientation).create()
        )
    }

    /**
     * 切换其他登录方式控件的点击事件回调
     */
    private class SwitchLoginViewDelegate(private val initFailCallBack: () -> Unit) : AbstractPnsViewDelegate() {

        /**
         * The layout must contain tvSwitchOtherLogin; if findViewById returns null, the
         * setOnClickListener call throws.
         */
        override fun onViewCreated(view: View) {
            view.findViewById<TextView>(R.id.tvSwitchOtherLogin).setOnClickListener { onSwitchClick(initFailCallBack, it) }
        }

        private fun onSwitchClick(initFailCallBack: () -> Unit, view: View) {
            // Forwards the tap to the callback that configAuthPage received. When
            // PhoneAuthManager.getLoginToken drives the page, this is the same callback
            // LoginTokenListener runs on a token failure.
            initFailCallBack.invoke()
        }
    }
}
