/*
 * Hosts the app's main screen: a bottom navigation bar with three tabs (home, messages, personal),
 * each backed by a fragment created while the activity is constructed. The base class's init hooks
 * start a version check and set up the status bar and tabs. On every resume the activity asks the
 * auth service whether a reminder popup is due, and it keeps a single prompt dialog in
 * promptDialogFragment. Activity results that are RESULT_OK with request code 8231 are passed on
 * to each tab fragment. Back presses are handed to BackPressGuard without calling the superclass.
 */
package com.selneren.tiancheng.ui.main.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.auth3.AuthModule
import base.BaseActivity
import callback.ApiCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.data.DataFragment
import com.selneren.tiancheng.ui.main.fragment.HomeFragment
import com.selneren.tiancheng.ui.main.fragment.MessageFragment
import com.selneren.tiancheng.ui.main.fragment.PersonalFragment
import com.selneren.tiancheng.widget.BottomNavigation
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.bean.info.TcRemindInfo
import com.synonor.authentication.fragment.PromptDialogFragment
import com.synonor.base.fragment.BaseFragment
import com.synonor.network.responseHandle.ApiException
import app.common.BackPressGuard
import app.common.UpdateChecker
import com.gyf.immersionbar.ImmersionBar
import app.common2.DialogUtils
import lifecycle.LifecycleTransformers
import utils.ActivityNavigator

@Route(path = "/szxd/mainActivity")
class MainActivity : BaseActivity() {
    /**
     * Holds the reminder dialog between resumes. While it is non-null, checkTcRemind builds no new
     * one, and a later response whose isPopup is not true dismisses it.
     */
    var promptDialogFragment: PromptDialogFragment? = null
    /**
     * Tab labels in display order. Index i here matches tabIcons[i], tabSelectedIcons[i],
     * selectTextColors[i] and fragments[i], so all of them must keep the same length and order.
     */
    private val tabTitles = arrayOf("首页", "消息", "我的")
    /**
     * Filled in the init block, so it already holds three fragments when initNavigationBar hands
     * it to the bottom bar.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private val tabIcons = intArrayOf(
        R.drawable.ic_tab_home,
        R.drawable.ic_tab_message,
        R.drawable.ic_tab_personal
    )
    private val tabSelectedIcons = intArrayOf(
        R.drawable.ic_tab_home_selected,
        R.drawable.ic_tab_message_selected,
        R.drawable.ic_tab_personal_selected
    )
    /**
     * Lazy because ContextCompat.getColor needs a usable activity context, and this is first read
     * in initNavigationBar. All three tabs share the same selected colour.
     */
    private val selectTextColors: IntArray by lazy {
        intArrayOf(
            ContextCompat.getColor(this, R.color.tab_text_selected),
            ContextCompat.getColor(this, R.color.tab_text_selected),
            ContextCompat.getColor(this, R.color.tab_text_selected)
        )
    }
    private val homeFragment: HomeFragment by lazy {
        HomeFragment()
    }
    private val dataFragment: DataFragment by lazy {
        DataFragment()
    }
    private val messageFragment: MessageFragment by lazy {
        // newInstance returns a nullable value. The !! turns a null into a NullPointerException
        // during construction, because the init block forces this lazy.
        BaseFragment.newInstance(MessageFragment::class.java, null)!!
    }
    private val personalFragment: PersonalFragment by lazy {
        BaseFragment.newInstance(PersonalFragment::class.java, null)!!
    }

    /**
     * Reading the lazy fragment properties here creates them during construction. The list order
     * (home, message, personal) fixes tab positions 0, 1 and 2 used by the click listener.
     */
    init {
        fragments.add(homeFragment)
        fragments.add(messageFragment)
        fragments.add(personalFragment)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_main

    /**
     * The base class's status-bar hook is used to start the version check. The actual status-bar
     * styling happens in initNavigationBar.
     */
    override fun initStatusBar() {
        // 版本更新检测
        val updateChecker = UpdateChecker(this)
        updateChecker.checkVersion()
    }

    override fun initNavigationBar() {
        // The status bar is not fitted to system windows, is coloured bar_background and uses a
        // dark font. The same ImmersionBar instance is changed again in the tab listener, which
        // calls init after each change.
        val immersionBar =
            ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.bar_background).statusBarDarkFont(true, 0.2f)
        immersionBar.navigationBarDarkIcon(false)
        immersionBar.init()
        // Hands the bar the fragment list and supportFragmentManager along with the parallel
        // title, icon and colour arrays.
        findViewById<BottomNavigation>(R.id.bottomNavigationBar)
            .titleItems(tabTitles)
            .normalIconItems(tabIcons)
            .selectIconItems(tabSelectedIcons)
            .fragmentList(fragments)
            .selectTextColors(selectTextColors)
            .fragmentManager(supportFragmentManager)
            .mode(1)
            .navigationHeight(100)
            .itemHeight(-2)
            .lineColor(Color.TRANSPARENT)
            .smoothScroll(false)
            .hintPointColors(intArrayOf(Color.TRANSPARENT))
            .onTabClickListener { _, position ->
                when (position) {
                    // All three positions apply identical styling: bar_background behind the bar,
                    // transparent icon tint, dark status-bar font and light navigation icons. A
                    // different look for one tab belongs in its own branch.
                    0 -> {
                        findViewById<BottomNavigation>(R.id.bottomNavigationBar).setNavigationBackground(
                            ContextCompat.getColor(this, R.color.bar_background)
                        )
                        findViewById<BottomNavigation>(R.id.bottomNavigationBar).setIconsColor(Color.TRANSPARENT)
                        immersionBar.statusBarDarkFont(true).navigationBarDarkIcon(false)
                    }
                    1 -> {
                        findViewById<BottomNavigation>(R.id.bottomNavigationBar).setNavigationBackground(
                            ContextCompat.getColor(this, R.color.bar_background)
                        )
                        findViewById<BottomNavigation>(R.id.bottomNavigationBar).setIconsColor(Color.TRANSPARENT)
                        immersionBar.statusBarDarkFont(true).navigationBarDarkIcon(false)
                    }
                    2 -> {
                        findViewById<BottomNavigation>(R.id.bottomNavigationBar).setNavigationBackground(
                            ContextCompat.getColor(this, R.color.bar_background)
                        )
                        findViewById<BottomNavigation>(R.id.bottomNavigationBar).setIconsColor(Color.TRANSPARENT)
                        immersionBar.statusBarDarkFont(true).navigationBarDarkIcon(false)
                    }
                    else -> {}
                }
                // Changes on immersionBar take effect only after init, so init runs after the when
                // for every position, including unknown ones.
                immersionBar.init()
                // The listener's return value goes back to BottomNavigation, and false is returned
                // for every tab.
                false
            }
            .build()
    }

    override fun hideLoading() {
        DialogUtils.dismissLoading()
    }

    override fun showLoading() {
        DialogUtils.showLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is dropped before the request code is examined, so no
        // fragment sees cancelled results.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            // Only request code 8231 with non-null data is forwarded. It goes to all three tab
            // fragments, not just the visible one, and other codes stop at super.
            8231 -> {
                data?.let {
                    for (fragment in fragments) {
                        fragment?.onActivityResult(
                            requestCode,
                            resultCode,
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * super is not called, so the default back handling does not run from here; what happens is
     * left to BackPressGuard.handleBackPress.
     */
    override fun onBackPressed() {
        BackPressGuard.handleBackPress()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the popup state is re-checked each time the activity returns to
        // the front.
        checkTcRemind()
    }

    /**
     * 天橙提示
     */
    fun checkTcRemind() {
        // bind(this) ties the request to this activity's lifecycle. Errors are ignored, which
        // leaves any current dialog as it is.
        AuthModule.authService.getTcRemind()
            .compose(LifecycleTransformers.bind(this))
            .subscribe(object : ApiCallback<TcRemindInfo>() {
                override fun onError(e: ApiException?) {

                }

                override fun onSuccess(data: TcRemindInfo?) {
                    data?.run {
                        // isPopup is nullable, and only an explicit true shows the dialog; false
                        // or null dismiss the held one. Example: two resumes that both get isPopup
                        // true show one dialog, because the second finds promptDialogFragment
                        // already set.
                        if (isPopup == true) {
                            if (promptDialogFragment == null) {
                                // A null remind text becomes an empty message. Touching outside
                                // does not close the dialog, so the user has to press the button.
                                promptDialogFragment = PromptDialogFragment.newInstance(
                                    remind ?: "",
                                    "确定",
                                    canceledOnTouchOutside = false
                                )
                                promptDialogFragment!!.show(supportFragmentManager, "tcRemind")
                                // 去认证
                                promptDialogFragment!!.setPositiveCallback {
                                    // The positive button leaves dismissing to its callback: the
                                    // popup closes here, then the check runs.
                                    this@MainActivity.promptDialogFragment?.dismiss()
                                    // This local shadows the field. The second prompt is handed to
                                    // AuthHelper.checkEnterpriseAuth and is never stored in
                                    // promptDialogFragment.
                                    val promptDialogFragment = PromptDialogFragment.newInstance(
                                        "认证企业需进行实名认证",
                                        "去认证"
                                    )
                                    AuthHelper.checkEnterpriseAuth(this@MainActivity, promptDialogFragment)
                                }
                            }
                        } else {
                            promptDialogFragment?.dismiss()
                        }
                    }
                }
            })
    }

    companion object {
        /**
         * A null context is ignored and nothing is opened.
         */
        fun start(context: Context?) {
            context?.let {
                ActivityNavigator.navigate(context, MainActivity::class.java)
            }
        }
    }
}
