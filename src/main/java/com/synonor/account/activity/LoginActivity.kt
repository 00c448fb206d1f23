/*
 * Hosts the login screen by swapping SMS-code, password and organization login fragments into
 * container_login, and keeps the toolbar, pageMode and tracked page views in step with the
 * fragment shown. initView first styles the status bar, then lets the fromSources extra pick the
 * first fragment, and lets NetworkConfig.osId decide whether the one-click dialog, the
 * organization register entry and the background image appear. Each show method replaces the
 * fragment, calls updateToolbar and sets pageMode. The toolbar back button, the system back press
 * and the WeChat button later read that state, and onNewIntent reruns the fromSources choice.
 */
package com.synonor.account.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.account.R
import com.synonor.account.databinding.ActivityLoginBinding
import com.synonor.account.fragment.OrganizationLoginFragment
import com.synonor.account.fragment.PasswordLoginFragment
import com.synonor.account.fragment.SmsLoginFragment
import com.synonor.account.login.aliyun.QuickAuthUtils
import com.synonor.account.login.quick.QuickLoginData
import com.synonor.account.loginHelper.AccountHelper
import com.synonor.base.fragment.BaseFragment
import base.BaseActivity
import utils.ActivityNavigator
import util.AppInfo
import com.selneren.tiancheng.utils.DateUtils2
import utils.FragmentUtils
import utils.PaddingUtils
import utils.ToastUtils
import app.analytics.EventTracker
import app.common2.DialogUtils
import app.common2.LoginManager
import app.network.NetworkConfig
import app.util.WeChatChecker
import router.RouterFacade
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/account/LoginActivity")
class LoginActivity() : BaseActivity() {

    /**
     * Written only by the three show methods; onToolbarBackClick and onWechatLoginClick branch on
     * this value rather than asking the fragment manager what is shown.
     */
    private var pageMode = 0;//0:验证码登录1：密码登录2：机构登录
    /**
     * The first access inflates the layout and calls setContentView, so whichever method touches
     * binding first installs the view; later accesses reuse the same instance.
     */
    private val binding: ActivityLoginBinding by lazy {
        val root = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(root.root)
        root
    }

    var currentAccount = ""


    companion object {
        /**
         * A null context makes this a no-op. fromSources defaults to 0, which handleFromSources
         * maps to SMS login; 1 maps to password login.
         */
        fun launch(context: Context?, fromSources: Int = 0) {
            context?.let {
                val bundle = Bundle()
                bundle.putInt("fromSources", fromSources)
                ActivityNavigator.startActivityWithBundle(bundle, it, LoginActivity::class.java)
            }
        }
    }

    override fun initView() {
        super.initView()
        // Pushes the toolbar down by the status-bar height because the bar is made full screen and
        // transparent just below, so the toolbar would otherwise sit under it.
        PaddingUtils.applyPadding(
            binding.toolbar, 0,
            ImmersionBar.getStatusBarHeight(this), 0, 0
        )
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .fullScreen(true)
            .statusBarColor(R.color.login_transparent)
            .navigationBarEnable(false)
            .init()
        // A missing extra reads as 0, so a plain launch shows SMS login; this runs before the osId
        // switch, so a fragment is already in place when the one-click dialog is requested.
        val fromSources = intent?.getIntExtra("fromSources",0)
        handleFromSources(fromSources)
        // osId values not listed here show neither the organization register entry nor the
        // one-click dialog.
        when (NetworkConfig.osId) {
            "1001" -> {
                showOrganizationRegisterGroup()//显示组织注册入口
            }

            "1002" -> {
                startOneClickLogin()
            }

            "1003" -> {
                startOneClickLogin()
                showOrganizationRegisterGroup()//显示组织注册入口
            }
        }

        // The click listener is attached only for osId 1002 and 1003; in both branches the button
        // is set to GONE.
        if (NetworkConfig.osId=="1002"||NetworkConfig.osId=="1003"){
            binding.btWechatLogin.setVisibility(View.GONE)
            binding.btWechatLogin.setOnClickListener(this::onWechatLoginClick)
        }else{
            binding.btWechatLogin.setVisibility(View.GONE)
        }
        if (NetworkConfig.osId=="1002"){
            binding.loginRootView.setImageResource(R.drawable.login_bg)
        }else{
            // Resource id 0 clears the image, so osId values other than 1002 get no background
            // drawable.
            binding.loginRootView.setImageResource(0)
        }


        binding.tvOrganizationRegister.setOnClickListener(this::onOrganizationRegisterClick)
    }

    override fun hideLoading() {
        DialogUtils.dismissLoading()
    }

    /**
     * The password and organization fragments are checked first so that back returns to SMS login.
     * Only from SMS login, or an empty container, does back leave: through normal back handling
     * for osId 1003, or by exiting the whole app otherwise.
     */
    override fun onBackPressed() {
        // 密码登录或机构登录页返回验证码登录页
        if (supportFragmentManager.findFragmentById(R.id.container_login) is PasswordLoginFragment) {
            showSmsLogin()
            return
        }
        if (supportFragmentManager.findFragmentById(R.id.container_login) is OrganizationLoginFragment){
            showSmsLogin()
            return
        }
        if (NetworkConfig.osId == "1003"){
            super.onBackPressed()
        }else{
            AppInfo.exitApp()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Re-delivered intents go through the same fromSources mapping, so fromSources 1 sent by
        // SetPasswordActivity swaps in password login.
        val fromSources = intent?.getIntExtra("fromSources",0)
        handleFromSources(fromSources)
    }

    override fun showLoading() {
        DialogUtils.showLoading()
    }

    // 更新 Toolbar，切换模式
    fun updateToolbar(isPasswordMode: Boolean) {
        binding.toolbar.setNavigationOnClickListener(this::onToolbarBackClick)
        if (isPasswordMode) {
            // 密码登录模式：右侧按钮切换到验证码登录
            EventTracker.instance.trackButtonClick(
                "btn_password_transform_smscode",
                LoginManager.getAccountId() ?: "",
                DateUtils2.getNowString()
            )
            if (NetworkConfig.osId=="1002"){
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(this,R.drawable.login_icon_back_white)
            }else{
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(this,R.drawable.platform_nav_return)
            }

            binding.tvRightText.text = "验证码登录"
            binding.tvRightText.setOnClickListener(this::onSwitchToSmsClick)
        } else {
            // 验证码登录模式：右侧按钮切换到账号密码登录
            EventTracker.instance.trackButtonClick(
                "btn_smscode_transform_password",
                LoginManager.getAccountId() ?: "",
                DateUtils2.getNowString()
            )
            if (NetworkConfig.osId=="1003"){
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(this,R.drawable.platform_nav_return)

            }else{
                // With no icon, SMS login has no toolbar back control for osIds other than 1003.
                binding.toolbar.navigationIcon = null
            }
            binding.tvRightText.text = "账号密码登录"
            binding.tvRightText.setOnClickListener(this::onSwitchToPasswordClick)
        }
    }

    override fun initTitleBar() {
        updateToolbar(false)
    }

    /**
     * pageMode 0 delegates to onBackPressed so the same exit rules apply; modes 1 and 2 both log
     * btn_password_back and return to SMS login.
     */
    private fun onToolbarBackClick(view: View) {
        if (pageMode == 0) {
            onBackPressed()
        } else {
            EventTracker.instance.trackButtonClick(
                "btn_password_back",
                LoginManager.getAccountId() ?: "",
                DateUtils2.getNowString()
            )
            showSmsLogin()
        }
    }
    // 显示短信登录页面
    fun showSmsLogin() {
        // A new fragment is built on every call, so input typed on an earlier SMS page is not
        // kept; null means no arguments are passed.
        val smsFragment = BaseFragment.newInstance(SmsLoginFragment::class.java, null)
        FragmentUtils.replaceFragment(supportFragmentManager, smsFragment, R.id.container_login, false)
        // 切换到验证码登录模式
        updateToolbar(false)
        pageMode = 0
        EventTracker.instance.trackPageView("page_smscode_login","","",
            DateUtils2.getNowString())
    }

    private fun onSwitchToSmsClick(view: View) {
        showSmsLogin()
    }

    // 显示密码登录页面
    fun showPasswordLogin() {
        // 获取传递的 Bundle，传递给新 Fragment
        val arguments = intent?.extras
        // Forwards the activity's own extras, fromSources included, as the fragment's arguments;
        // null extras pass null.
        val passwordFragment = BaseFragment.newInstance(PasswordLoginFragment::class.java, arguments)
        FragmentUtils.replaceFragment(supportFragmentManager, passwordFragment, R.id.container_login, false)
        // 切换到密码登录模式
        updateToolbar(true)
        pageMode = 1
        EventTracker.instance.trackPageView("page_password_login","","",
            DateUtils2.getNowString())
    }

    /**
     * Unlike the other two show methods, this tracks no page view.
     */
    fun showOrganizationLogin(){
        // 获取传递的 Bundle，传递给新 Fragment
        val arguments = intent?.extras
        val passwordFragment = BaseFragment.newInstance(OrganizationLoginFragment::class.java, arguments)
        FragmentUtils.replaceFragment(supportFragmentManager, passwordFragment, R.id.container_login, false)
        updateToolbar(true)
        pageMode = 2
    }

    private fun onSwitchToPasswordClick(view: View) {
        showPasswordLogin()
    }


    private fun onWechatLoginClick(view: View) {
       // Consent is read from the fragment that matches pageMode. For example, pageMode 1 with
       // PasswordLoginFragment.isUserCheck() returning true passes. A missing fragment, a type
       // mismatch or pageMode 2 all give false and end at the consent toast.
       val isCheck = when(pageMode){
            0 -> {
                val fragment = FragmentUtils.findFragment(
                    supportFragmentManager,
                    SmsLoginFragment::class.java
                )?.let {
                    (it as? SmsLoginFragment)?.isUserCheck() ?: false
                } ?: false
                fragment
            }
            1 -> {
                val fragment = FragmentUtils.findFragment(
                    supportFragmentManager,
                    PasswordLoginFragment::class.java
                )?.let {
                    (it as? PasswordLoginFragment)?.isUserCheck() ?: false
                } ?: false
                fragment
            }
           else -> {
                false
           }
        }
        if (!isCheck) {
            ToastUtils.showToast("请勾选同意相关隐私政策条款")
            return
        }

        val check = WeChatChecker.isWeChatInstalled(this)
        if (check) {
            // Reached only after consent and an installed WeChat client are both confirmed.
            AccountHelper.instance.login(4,1)
        } else {
            ToastUtils.showToast("请先安装微信客户端")
        }

    }

    private fun onOrganizationRegisterClick(view: View){
        RouterFacade.navigateInContext(this,"/account/organizationRegister")
    }


    fun showOrganizationRegisterGroup(){
        binding.groupOrganizationRegister.setVisibility(View.VISIBLE)
    }
    

    /**
     * Starts the quick-auth flow, then shows its dialog with three callbacks. A token goes to
     * AccountHelper login type 3, wrapped in QuickLoginData. The WeChat choice checks only that
     * WeChat is installed. Choosing another method only records a tracking event.
     */
    fun startOneClickLogin() {
        EventTracker.instance.trackPageView("page_oneclick_login","","",
            DateUtils2.getNowString())
        QuickAuthUtils.singletonInstance.startQuickLogin(this)
        QuickAuthUtils.singletonInstance.showQuickLoginDialog(this,{ token ->
            // 一键登录获取到token后登录
            AccountHelper.instance.login(3, QuickLoginData(token))
        },{//微信登录
            val check = WeChatChecker.isWeChatInstalled(this)
            if (check) {
                AccountHelper.instance.login(4, 1)
            } else {
                ToastUtils.showToast("请先安装微信客户端")
            }
        },{//其他登录方式埋点
            EventTracker.instance.trackButtonClick("btn_other_login","",
                DateUtils2.getNowString())
        })
    }



    /**
     * Values other than 0 and 1, including null from a null intent, leave the current fragment
     * unchanged.
     */
    private fun handleFromSources(fromSources: Int?){
        when(fromSources){
            0->{
                showSmsLogin()
            }
            1->{
                showPasswordLogin()
            }
        }
    }
}
