/*
 * Drives password login and credit-code organisation login from the login screen against the test
 * server. Each test registers an account first, is refused once with a wrong password, then logs
 * in and checks that the session is stored and the main screen opened. The companion's submit
 * extension is used by other test classes too; it ticks the agreement box on every call, so the
 * agreement gate never interrupts those logins.
 */
package com.synonor.account.fragment

import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import app.common.CommonInitializer
import app.common2.LoginManager
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.main.activity.MainActivity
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
import org.robolectric.shadows.ShadowToast
import testsupport.TestAccounts
import testsupport.TestServer

/** Password login and organisation (credit-code) login from the login screen. */
@RunWith(RobolectricTestRunner::class)
class PasswordLoginFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }

        /** Types into the current login page and taps its login button with the agreement ticked. */
        fun LoginActivity.submit(account: String, password: String) {
            // Uses the ids of whichever login page is visible, so it serves both the password page
            // and the credit-code page.
            findViewById<EditText>(R.id.et_account).setText(account)
            findViewById<EditText>(R.id.et_password).setText(password)
            findViewById<CheckBox>(R.id.rb_select).isChecked = true
            findViewById<android.view.View>(R.id.btn_login).performClick()
        }

    }

    @After
    fun settle() = TestServer.settle()

    /**
     * Runs before each test, so every login starts from an initialised common layer.
     */
    @Before
    fun init() { CommonInitializer.init() }

    private fun openPasswordLogin(): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Switches from the default SMS page to the password page; idling before and after lets
        // the fragment switch commit.
        login.findViewById<android.view.View>(R.id.tvRightText).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return login
    }

    private fun assertMainOpened(login: LoginActivity, phone: String) {
        // Waits for the session first; the phone, token and started screen are checked only after
        // the login has completed.
        waitFor("logged in") { LoginManager.isLoggedIn() }
        assertEquals(phone, LoginManager.getAccountPhone())
        assertFalse(LoginManager.getToken2().isNullOrEmpty())
        // nextStartedActivity consumes the Intent, so this check can be made once per login.
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
    }

    @Test
    fun passwordLoginRefusesWrongPasswordThenOpensMain() {
        TestAccounts.registerOrganization("13925000021", "911101050025000021", "Pass1234")
        val login = openPasswordLogin()
        assertTrue(login.supportFragmentManager.fragments.any { it is PasswordLoginFragment && it.isVisible })

        login.submit("13925000021", "Wrong1234")
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertFalse(LoginManager.isLoggedIn())
        // A refused login must not start any screen.
        assertNull(shadowOf(login).nextStartedActivity)

        login.submit("13925000021", "Pass1234")
        assertMainOpened(login, "13925000021")
    }

    @Test
    fun creditCodeLoginRefusesWrongPasswordThenOpensMain() {
        TestAccounts.registerOrganization("13925000022", "911101050025000022", "Pass1234")
        val login = openPasswordLogin()
        // Switches from the password page to the credit-code page.
        login.findViewById<android.view.View>(R.id.tvCreditCodeLogin).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.supportFragmentManager.fragments.any { it is OrganizationLoginFragment && it.isVisible })

        login.submit("911101050025000022", "Wrong1234")
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "统一社会信用代码或密码错误" }
        assertFalse(LoginManager.isLoggedIn())

        login.submit("911101050025000022", "Pass1234")
        // A credit-code login must store the phone of the account registered with that code.
        assertMainOpened(login, "13925000022")
    }
}
