/*
 * Walks the whole forgot-password flow against the test server, then checks that only the new
 * password logs in. The flow goes from LoginActivity to FetchVerificationCodeActivity, where the
 * slider is passed through its JavaScript bridge and the SMS code is read from the server. It then
 * goes through SetPasswordActivity and back to LoginActivity. Each hop takes the Intent the
 * previous activity started and builds the next activity from it, so the screens must be driven in
 * this order. The server is started once for the class and settled after each test.
 */
package com.synonor.account.activity

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import app.common.CommonInitializer
import app.common2.LoginManager
import com.selneren.tiancheng.R
import com.synonor.account.fragment.PasswordLoginFragment
import com.synonor.account.fragment.PasswordLoginFragmentTest.Companion.submit
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.synonor.account.fragment.SlidingVerificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.TestAccounts
import testsupport.TestServer

/** Forgot password: phone, slider, SMS code, new password; then only the new password logs in. */
@RunWith(RobolectricTestRunner::class)
class FetchVerificationCodeActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Test
    fun forgotPasswordSetsNewPasswordThatLogsIn() {
        // Runs before any activity is built, so the screens below start from an initialised common
        // layer.
        CommonInitializer.init()
        val phone = "13925000023"
        TestAccounts.registerOrganization(phone, "911101050025000023", "Old12345")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Idles the main looper so the login activity's pending fragment transactions and posted
        // work complete before its views are clicked.
        shadowOf(Looper.getMainLooper()).idle()
        // Switches to the password page; the forgot-password link is tapped only after this
        // switch.
        login.findViewById<View>(R.id.tvRightText).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<View>(R.id.tvForgotPassword).performClick()

        val fetchIntent = shadowOf(login).nextStartedActivity
        // The forgot-password link must pass "3" as the verification-code type; the test checks
        // the value only and gives it no meaning.
        assertEquals("3", fetchIntent.getStringExtra("VERIFY_CODE_TYPE"))
        val fetch = Robolectric.buildActivity(FetchVerificationCodeActivity::class.java, fetchIntent).setup().get()
        fetch.findViewById<EditText>(R.id.et_account).setText(phone)
        fetch.findViewById<View>(R.id.bt_sendAuthCode).performClick()
        // A visible container shows that tapping send opened the slider rather than sending the
        // code directly.
        assertEquals(View.VISIBLE, fetch.findViewById<View>(R.id.fragmentContainerView).visibility)
        // No JavaScript runs here: hand the bridge what the slider page hands it after a full slide.
        val slider = fetch.supportFragmentManager.fragments.filterIsInstance<SlidingVerificationFragment>().single()
        // Robolectric's WebView shadow returns the object the fragment registered under the name
        // "js", so the bridge method can be called directly.
        val js = shadowOf(slider.requireView().findViewById<WebView>(R.id.webView)).getJavascriptInterface("js")
        (js as SlidingVerificationFragment.JsInvoker).getNcData(TestAccounts.sliderPass().toString())
        // The code exists only after the slider result is accepted and the server has sent the
        // SMS.
        waitFor("code sent") { TestServer.server.lastSmsCode(phone) != null }

        val code = TestServer.server.lastSmsCode(phone)!!
        // Picks a code guaranteed to differ from the real one: a real "000000" gets "111111", and
        // anything else gets "000000".
        fetch.findViewById<EditText>(R.id.et_authCode).setText(if (code == "000000") "111111" else "000000")
        fetch.findViewById<View>(R.id.btn_next_step).performClick()
        waitFor("wrong code refused") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        fetch.findViewById<EditText>(R.id.et_authCode).setText(code)
        fetch.findViewById<View>(R.id.btn_next_step).performClick()
        var setIntent: android.content.Intent? = null
        // Captures the Intent inside the wait, because nextStartedActivity consumes it and a later
        // call would return null.
        waitFor("set password screen") { shadowOf(fetch).nextStartedActivity?.also { setIntent = it } != null }
        assertEquals(SetPasswordActivity::class.java.name, setIntent!!.component?.className)

        val set = Robolectric.buildActivity(SetPasswordActivity::class.java, setIntent).setup().get()
        set.findViewById<EditText>(R.id.etNewPassword).setText("New12345")
        set.findViewById<View>(R.id.btnComplete).performClick()
        var back: android.content.Intent? = null
        waitFor("back to login") { shadowOf(set).nextStartedActivity?.also { back = it } != null }
        // The default of 0 makes a missing extra fail, just as a wrong value would.
        assertEquals(1, back!!.getIntExtra("fromSources", 0))

        val again = Robolectric.buildActivity(LoginActivity::class.java, back).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(again.supportFragmentManager.fragments.any { it is PasswordLoginFragment && it.isVisible })
        // The old password is tried first to prove that the reset replaced it.
        again.submit(phone, "Old12345")
        waitFor("old password refused") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertFalse(LoginManager.isLoggedIn())
        again.submit(phone, "New12345")
        waitFor("logged in") { LoginManager.isLoggedIn() }
        assertNotNull(LoginManager.getAccountId())
    }
}
