/*
 * Drives the 我的 tab of MainActivity and the screens it opens, against the shared TestServer. It
 * covers the confirmed logout, the forced logout when the stored token is unknown to the server,
 * the company name and qualification chips, and the help, about and version-update entries. Tests
 * log a phone number in, build MainActivity and open the tab by clicking the third child of
 * navigationLl, either inline or through openMine. loginScreenOpened is the one check shared by
 * both logout paths: it expects LoginActivity to be started, LoginManager to hold no session or
 * token, and MainActivity to be finishing.
 */
package com.selneren.tiancheng.ui.main.fragment

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.common.CommonInitializer
import app.common2.LoginManager
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.synonor.account.activity.LoginActivity
import com.synonor.authentication.activity.RealNameCertificationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selneren.tiancheng.ui.personal.activity.AboutTianChengActivity
import com.selneren.tiancheng.ui.personal.activity.AboutUsActivity
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.next
import com.selneren.tiancheng.ui.web.WebActivity
import com.synonor.authentication.bean.info.QualificationsDetailInfo
import org.robolectric.RuntimeEnvironment
import android.provider.Settings
import com.synonor.webview.activity.WebViewActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.TestAccounts
import testsupport.TestServer

/** Logging out from "我的", and the forced logout when the server no longer knows the session's token. */
@RunWith(RobolectricTestRunner::class)
class PersonalFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() { CommonInitializer.init() }

    /**
     * Waits until MainActivity has started some activity and then consumes that intent. The login
     * screen must be the first activity started after logout, or the class-name check fails.
     */
    private fun loginScreenOpened(main: MainActivity) {
        waitFor("login screen") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertFalse(LoginManager.isLoggedIn())
        assertNull(LoginManager.getUserBean().token)
        assertTrue(main.isFinishing)
    }

    @Test
    fun logoutFromMineRemovesTheSessionAndOpensLogin() {
        TestAccounts.login("13927000004")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 2 of the bottom navigation is the Mine tab; idling lets the fragment switch and
        // inflate before tv_logout is looked up.
        main.findViewById<ViewGroup>(R.id.navigationLl).getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.tv_logout).performClick()

        // The confirmation must be the latest dialog shown; its positive button carries out the
        // logout.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("确认退出登录", dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        loginScreenOpened(main)
    }

    @Test
    fun staleTokenOnAProtectedCallLogsOut() {
        // The token gets a prefix so the server no longer knows it, while the saved user still
        // looks logged in on the device. Building MainActivity then makes a protected call, which
        // fails and forces the logout.
        val bean = TestAccounts.login("13927000005")
        LoginManager.saveUserBean(bean.apply { token = "unknown-" + token })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        loginScreenOpened(main)
        // The forced path also tells the user why, which the confirmed logout does not check.
        assertTrue(ShadowToast.showedToast("登录状态已失效，请重新登录"))
    }

    /**
     * Logs in, builds MainActivity and switches to the Mine tab; the idle lets the tab's views
     * exist before callers look them up.
     */
    private fun openMine(phone: String): MainActivity {
        TestAccounts.login(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewGroup>(R.id.navigationLl).getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun mineShowsTheCompanyAndItsApprovedQualifications() {
        // Certification is cleared before opening, so the state is loaded fresh and the name tap
        // below finds no real name.
        TestAccounts.forgetCertification()
        val main = openMine("13800000001")
        val chips = main.findViewById<RecyclerView>(R.id.rv_business_cert).adapter as BaseQuickAdapter<*, *>
        // The chips and the company name come from separate requests, so each gets its own wait
        // before the assertions.
        waitFor("qualifications") { chips.data.isNotEmpty() }
        waitFor("company name") { main.findViewById<TextView>(R.id.tv_company_name).text.toString() == "星河体育文化发展有限公司" }
        // Only the two approved qualifications are listed, in this order.
        assertEquals(listOf("赛事运营资质", "商户收款资质"), chips.data.map { (it as QualificationsDetailInfo).qualificationName })

        // The name tap checks the certification state, loaded first on a fresh start: no real name yet.
        main.findViewById<View>(R.id.tv_company_name).performClick()
        // The name tap opens nothing until the certification state has loaded, hence the wait for
        // a started activity.
        waitFor("real-name screen") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(RealNameCertificationActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun helpCentreAndAboutOpenFromMine() {
        val main = openMine("13929000006")
        main.findViewById<View>(R.id.tv_help_center).performClick()
        val help = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, help.component?.className)
        assertEquals("帮助中心", help.getStringExtra("title"))
        // The help page is served by the test server; fetching its HTML confirms that the url
        // leads to the help centre's title.
        assertTrue(help.getStringExtra("url")!!.startsWith(TestServer.server.baseUrl()))
        assertTrue(TestAccounts.page(help.getStringExtra("url")!!).contains("<title>帮助中心</title>"))

        main.findViewById<View>(R.id.tv_about_us).performClick()
        val about = next<AboutTianChengActivity>(main)
        about.findViewById<View>(R.id.siv_system_permission_setting).performClick()
        // The permission entry opens the system app-details settings rather than an in-app screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(about).nextStartedActivity.action)
        about.findViewById<View>(R.id.sivToRate).performClick()
        // Rating opens a market: URI, checked only by its scheme.
        assertEquals("market", shadowOf(about).nextStartedActivity.data?.scheme)
        about.findViewById<View>(R.id.sivPrivacyPolicy).performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(about).nextStartedActivity.component?.className)
        about.findViewById<View>(R.id.sivTermsService).performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(about).nextStartedActivity.component?.className)
        about.findViewById<View>(R.id.sivAboutUs).performClick()
        // The version name is read from the about-us screen, which opens from the about screen
        // rather than from Mine.
        val us = next<AboutUsActivity>(about)
        assertEquals("v4.10.0", us.findViewById<TextView>(R.id.tv_versionName).text.toString())

        // With no app market on the device, 版本更新 asks the server instead: the seed publishes a newer version.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // The dialog count is taken before the click, so only a dialog shown after it can satisfy
        // the wait.
        val shown = ShadowDialog.getShownDialogs().size
        about.findViewById<View>(R.id.sivVersionUpdate).performClick()
        waitFor("update dialog") { ShadowDialog.getShownDialogs().size > shown }
    }
}
