/*
 * Runs the two-step password change against the test server. The phone and SMS code come first,
 * and only a correct code reveals the password step. Mismatched passwords are refused, and
 * matching ones finish the screen into login. Finally a real login with the new password must
 * succeed on the server.
 */
package com.selneren.tiancheng.ui.mine

import android.view.View
import app.common.CommonInitializer
import com.google.gson.JsonParser
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.next
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.tap
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.type
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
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
import org.robolectric.shadows.ShadowToast
import testsupport.TestAccounts
import testsupport.TestServer

/** Modify password: phone and SMS code first, then the new password twice; it is set on the server and login opens. */
@RunWith(RobolectricTestRunner::class)
class ModifyPasswordActivityTest {
    companion object {
        /**
         * Starts the test server once for the class.
         */
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    /**
     * Drains server work after each test.
     */
    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() { CommonInitializer.init() }

    @Test
    fun codeThenMatchingPasswordsSetTheNewPassword() {
        val phone = "13927000023"
        TestAccounts.login(phone)
        // `visible()` attaches the screen to a window as well as running the lifecycle.
        val screen = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().visible().get()
        screen.type(R.id.tv_account, phone)
        screen.tap(R.id.bt_sendAuthCode)
        waitFor("SMS code") { TestServer.server.lastSmsCode(phone) != null }
        // The code the server recorded for this phone.
        screen.type(R.id.et_authCode, TestServer.server.lastSmsCode(phone)!!)
        screen.tap(R.id.btn_complete)
        waitFor("password step") { screen.findViewById<View>(R.id.et_new_password).visibility == View.VISIBLE }
        // On the password step the phone field is hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_account).visibility)

        screen.type(R.id.et_new_password, "Abc12345")
        screen.type(R.id.et_make_sure_password, "Abc12346")
        screen.tap(R.id.btn_complete)
        // The mismatch is reported at once, with no server call awaited.
        assertEquals("两次输入的密码不一致，请重试", ShadowToast.getTextOfLatestToast())

        screen.type(R.id.et_make_sure_password, "Abc12345")
        screen.tap(R.id.btn_complete)
        // `next` fails unless the next started activity is the login screen.
        next<LoginActivity>(screen)
        assertTrue(screen.isFinishing)
        // Logs in directly with the new password; the message prints the whole reply on failure.
        val reply = TestAccounts.post("changzheng-user-center-api/login",
            JsonParser.parseString("""{"loginType":0,"phone":"$phone","password":"Abc12345"}""").asJsonObject)
        assertTrue(reply.toString(), reply["success"].asBoolean)
    }
}
