/*
 * Tests ChangeAccountActivity, opened through its start helper with a fromSource value. With 0, a
 * new phone and the SMS code sent to it move the account, end the session and open login, while
 * the currently bound number is refused on the screen. With 1, the same code check opens
 * SetPasswordActivity instead. Unlike the security flows, no slider is passed here: tapping send
 * is enough for the server to record a code.
 */
package com.selneren.tiancheng.ui.personal.activity

import android.view.View
import app.common.CommonInitializer
import app.common2.LoginManager
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.codeWithToken
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.tap
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.type
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.synonor.account.activity.LoginActivity
import com.synonor.account.activity.SetPasswordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.TestAccounts
import testsupport.TestServer

/** Change account (fromSource 0): a new phone with its SMS code moves the account there and logs out; 1 goes on to set a password. */
@RunWith(RobolectricTestRunner::class)
class ChangeAccountActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() { CommonInitializer.init() }

    /**
     * start launches from the application, so the intent found on the application's shadow carries
     * fromSource into the built screen.
     */
    private fun open(fromSource: Int): ChangeAccountActivity {
        val app = RuntimeEnvironment.getApplication()
        ChangeAccountActivity.start(app, fromSource)
        return Robolectric.buildActivity(ChangeAccountActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun newPhoneWithItsCodeMovesTheAccountAndLogsOut() {
        val old = TestAccounts.login("13927000024")
        val screen = open(0)
        // The account moves to this number, which differs from the logged-in 13927000024.
        screen.type(R.id.et_account, "13927000034")
        screen.tap(R.id.bt_sendAuthCode)
        waitFor("SMS code") { TestServer.server.lastSmsCode("13927000034") != null }
        screen.type(R.id.et_authCode, TestServer.server.lastSmsCode("13927000034")!!)
        screen.tap(R.id.bt_submit)
        // Waiting on the login state covers the server call behind submit; the toast and the login
        // start are checked after it.
        waitFor("logged out") { !LoginManager.isLoggedIn() }
        assertEquals("修改手机号成功", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
        // The token from before the move is refused with 6020106, as after a phone swap on the
        // security screen.
        assertEquals(6020106, codeWithToken(old.token))
    }

    @Test
    fun theBoundNumberIsRefusedAndTheSendButtonStaysUsable() {
        TestAccounts.login("13927000027")
        val screen = open(0)
        screen.type(R.id.et_account, "13927000027")
        screen.tap(R.id.bt_sendAuthCode)
        // The refusal comes synchronously on the tap, and the send button must remain clickable
        // afterwards so another number can be tried.
        assertEquals("更换的手机号码和当前用户一样", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.findViewById<View>(R.id.bt_sendAuthCode).isClickable)
    }

    @Test
    fun passwordFlowChecksTheCodeThenOpensSetPassword() {
        TestAccounts.login("13927000025")
        val screen = open(1)
        // In the password flow the number entered is the account's own, which source 0 refuses.
        screen.type(R.id.et_account, "13927000025")
        screen.tap(R.id.bt_sendAuthCode)
        waitFor("SMS code") { TestServer.server.lastSmsCode("13927000025") != null }
        screen.type(R.id.et_authCode, TestServer.server.lastSmsCode("13927000025")!!)
        screen.tap(R.id.bt_submit)
        // A valid code here starts SetPasswordActivity rather than logging out.
        val set = AccountSecurityActivityTest.next<SetPasswordActivity>(screen)
        set.type(R.id.etNewPassword, "New12345")
        set.tap(R.id.btnComplete)
        waitFor("password set") { set.isFinishing }
    }
}
