/*
 * Runs the launch flow: it sets up the window and modules, then shows a privacy dialog on the
 * first launch or enters directly on later ones. The dialog text carries links to the policy and
 * the terms. Entering checks permissions and loads the region picker. It also posts launchTask
 * after delayMillis on the app's shared handler, which opens the main or login screen. The
 * first-launch flag is stored only in the dialog's cancel callback, so until that runs the dialog
 * appears on every start.
 */
package com.selneren.tiancheng.ui.launch

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.selneren.tiancheng.R
import com.selneren.tiancheng.app.TianChengApplication
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.selneren.tiancheng.widget.PrivacyDialog
import com.synonor.account.activity.LoginActivity
import util.AppInfo
import utils.SpUtils
import region.loader.AssetRegionSource
import app.common.CommonInitializer
import app.picker.CityPicker
import app.common2.LoginManager
import app.common2.WebViewNavigator
import base.BaseActivity
import androidx.core.content.ContextCompat
import kotlin.system.exitProcess

class SplashActivity : BaseActivity() {
    /**
     * Read once when the activity is constructed, and the default true makes a fresh install show
     * the dialog.
     */
    private val isFirstLaunch = SpUtils.getBoolean("is_first_launch", true)
    private val delayMillis = 2000L // 关闭欢迎界面的延时（单位毫秒）

    override fun getLayoutId(bundle: Bundle?): Int {
        // 设置欢迎界面全屏
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // The theme is switched before the layout id is returned, because a theme must be set
        // before views are inflated to take effect on them.
        setTheme(R.style.AppTheme_NoActionBar_FullScreen)
        // 初始化一些模块
        CommonInitializer.init()
        // 设置布局资源文件
        return R.layout.activity_splash
    }

    override fun initData() {
        showPrivacyDialog()
    }

    /**
     * 隐私策略说明文字
     */
    private fun buildPrivacyText(): SpannableString {
        val string = SpannableString("感谢您的信任并使用田橙！\n我们根据最新的法规更新了《隐私政策》，特向您说明：\n1、基于您的授权，我们会按照隐私政策的约定，在您使用我们的产品或服务时，收集、使用相关的个人信息，包括设备信息、日志信息、地理及订单信息、MAC地址、软件安装列表等；\n2、我们仅为保障服务必需收集信息，并明示收集方式及目的，您可随时对上述信息进行访问、更正、删除；3、我们非常重视用户隐私保护，未经您的许可我们不会将相关个人信息向任何第三方提供。\n我们严格遵守法律法规，保护您的信息安全，为您提供安全、可靠的服务，请您仔细阅读并同意" +
                "《隐私政策》" +
                '和' +
                "《田橙服务条款》" +
                "，如您同意，请点击\"同意\"开始接受我们的服务。")
        // 隐私政策
        val startPrivacy = string.indexOf("《隐私政策》")
        // indexOf gives the first match of the title. Adding its length makes the span end
        // exclusively, right after the closing bracket.
        val endPrivacy = startPrivacy + "《隐私政策》".length
        val privacyClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewNavigator.openPrivacyPolicy(this@SplashActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link styling first, then the color and underline are
                // overridden so the links show in accent color without an underline.
                super.updateDrawState(ds)
                ds.color =
                    ContextCompat.getColor(this@SplashActivity, R.color.colorAccent)
                ds.isUnderlineText = false
            }
        }
        // 用户协议
        val startUserAgreement = string.indexOf("《田橙服务条款》")
        val endUserAgreement = startUserAgreement + "《田橙服务条款》".length
        val userAgreementClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewNavigator.openUserAgreement(this@SplashActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color =
                    ContextCompat.getColor(this@SplashActivity, R.color.colorAccent)
                ds.isUnderlineText = false
            }
        }
        string.setSpan(
            privacyClickable,
            startPrivacy,
            endPrivacy,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        string.setSpan(
            userAgreementClickable,
            startUserAgreement,
            endUserAgreement,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return string
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed, so the splash cannot be left with back while the dialog or the
        // delay is pending. Other keys go to the base class.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * 开启下一个界面
     */
    private fun openNextScreen() {
        if (LoginManager.isLoggedIn()) {
            MainActivity.start(this@SplashActivity)
        } else {
            LoginActivity.launch(this@SplashActivity)
        }
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish()
    }

    private fun showPrivacyDialog() {

        if (isFirstLaunch) {
            PrivacyDialog.show(supportFragmentManager).apply {
                title = "欢迎使用${AppInfo.getAppName()}"
                content = buildPrivacyText()
                mClickListener = object : PrivacyDialog.ClickListener {
                    override fun onConfirm(fragment: DialogFragment?) {
                        fragment?.dismiss()
                        finish()
                        exitProcess(0)
                    }

                    override fun onCancel(fragment: DialogFragment?) {
                        fragment?.dismiss()
                        // This callback stores the flag, enters the app and then initialises the
                        // SDKs, so SDK setup waits for this choice.
                        SpUtils.putBoolean("is_first_launch", false)
                        enterApp()
                        TianChengApplication.instance.initSdks()
                    }
                }
            }
        } else {
            enterApp()
        }
    }

    private fun enterApp() {
        // 检测权限
        if (checkPermissions(true)) {
            // Only a true result schedules the launch here; onPermissionsGranted is the other
            // place that posts launchTask.
            TianChengApplication.sWeakHandler.postDelayed(launchTask, delayMillis)
        }
        // 加载地区选取器
        CityPicker.init(AssetRegionSource(), this@SplashActivity)
    }

    private val launchTask = Runnable {
        openNextScreen()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // The launch is scheduled only when the request code matches and as many permissions came
        // back as requiredPermissions holds. Anything else closes the splash.
        if (requestCode == 123 && perms.size == requiredPermissions.size) {
            TianChengApplication.sWeakHandler.postDelayed(launchTask, delayMillis)
        } else {
            finish()
        }
    }
}
