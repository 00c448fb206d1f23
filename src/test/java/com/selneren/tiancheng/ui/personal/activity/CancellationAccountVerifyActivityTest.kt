/*
 * Checks the cancellation verify screen against the test server. The screen is launched through
 * its own launch helper, and the intent that helper starts is used to build it. Opening the screen
 * alone makes the server send an SMS code, which the test reads back and types one digit per box,
 * then submits once the agreement box is ticked. Last, the test checks the logout, the login
 * screen and the server's refusal of the old token.
 */
package com.selneren.tiancheng.ui.personal.activity

import android.widget.CheckBox
import android.widget.EditText
import app.common.CommonInitializer
import app.common2.LoginManager
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.codeWithToken
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.tap
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.selneren.tiancheng.widget.VerificationView
import com.synonor.account.activity.LoginActivity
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

/** Cancel account (verify page): the code is sent on open; with the box ticked and the code typed the account is deleted and logged out. */
@RunWith(RobolectricTestRunner::class)
class CancellationAccountVerifyActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() { CommonInitializer.init() }

    @Test
    fun tickedBoxAndCodeCancelTheAccountAndLogOut() {
        val phone = "13927000026"
        val bean = TestAccounts.login(phone)
        val app = RuntimeEnvironment.getApplication()
        // launch starts the screen from the application, so the intent is then taken from the
        // application's shadow and built with setup.
        CancellationAccountVerifyActivity.launch(app)
        val screen = Robolectric.buildActivity(CancellationAccountVerifyActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Nothing is tapped first: the wait only passes because opening the screen requested the
        // code.
        waitFor("SMS code") { TestServer.server.lastSmsCode(phone) != null }
        val code = TestServer.server.lastSmsCode(phone)!!

        screen.tap(R.id.btn_register)
        // The box is still unticked, so the tap is refused at once, before the code matters.
        assertEquals("请先阅读并同意注销协议", ShadowToast.getTextOfLatestToast())
        screen.findViewById<CheckBox>(R.id.cb_confirm_cancellation).isChecked = true
        val boxes = screen.findViewById<VerificationView>(R.id.verify_code_view)
        // VerificationView holds one EditText per digit, and character i goes into child i. For
        // example, a code 482915 puts 4 in child 0 and 5 in child 5.
        code.forEachIndexed { i, c -> (boxes.getChildAt(i) as EditText).setText(c.toString()) }
        screen.tap(R.id.btn_register)

        waitFor("logged out") { !LoginManager.isLoggedIn() }
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
        assertTrue(screen.isFinishing)
        // This is the same refusal code as in the security screen's cancellation test.
        assertEquals(1004010, codeWithToken(bean.token))
    }
}
