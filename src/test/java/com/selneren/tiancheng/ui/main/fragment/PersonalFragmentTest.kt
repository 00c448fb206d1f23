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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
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
        main.findViewById<ViewGroup>(R.id.navigationLl).getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.tv_logout).performClick()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("确认退出登录", dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        loginScreenOpened(main)
    }

    @Test
    fun staleTokenOnAProtectedCallLogsOut() {
        val bean = TestAccounts.login("13927000005")
        LoginManager.saveUserBean(bean.apply { token = "unknown-" + token })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        loginScreenOpened(main)
        assertTrue(ShadowToast.showedToast("登录状态已失效，请重新登录"))
    }
}
