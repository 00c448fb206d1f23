/*
 * Drives the account-security screens end to end under Robolectric against a local test server.
 * Each test logs a phone in, opens AccountSecurityActivity and taps through one flow: the password
 * change, the phone change or the cancellation. Each test then checks both what the screens show
 * and what the server now holds for the account. The companion's helpers are shared with the other
 * screen tests. waitFor idles the main looper until asynchronous work lands, next consumes the
 * last started intent and builds that screen, slide passes the slider and returns the SMS code the
 * server recorded, and codeWithToken asks the server directly how it answers a token.
 */
package com.selneren.tiancheng.ui.personal.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.common.CommonInitializer
import app.common2.LoginManager
import com.google.gson.JsonParser
import com.selneren.tiancheng.R
import com.synonor.account.activity.FetchVerificationCodeActivity
import com.synonor.account.activity.LoginActivity
import com.synonor.account.activity.SetPasswordActivity
import com.synonor.account.activity.SetPhoneNumActivity
import com.synonor.account.activity.ValidateCodeActivity
import com.synonor.account.fragment.SlidingVerificationFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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

/** Account security: change the login password, change the phone number, cancel the account. */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityActivityTest {
    companion object {
        /**
         * Runs once before this class's tests; every test here talks to TestServer.server.
         */
        @BeforeClass @JvmStatic fun server() { TestServer.start() }

        /** Idles the main looper until the condition holds; fails after ~5 s. */
        fun waitFor(what: String, check: () -> Boolean) {
            // The deadline is fixed on entry; a condition that is already true returns at once
            // without idling the looper.
            val end = System.currentTimeMillis() + 5000
            while (!check()) {
                // Checked before each sleep, so a condition that never holds fails after about
                // 5000 ms, no more than roughly 250 passes of 20 ms, with the label in the
                // message.
                assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
                Thread.sleep(20)
                // Runs whatever has been posted to the main looper, so work handed back to the UI
                // thread can change the checked state between passes.
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        /** The screen the last tap started (waiting for it), opened with its intent. */
        inline fun <reified T : Activity> next(from: Activity): T {
            // Peeks without consuming, so the wait does not drop the intent it is waiting for.
            waitFor("next screen") { shadowOf(from).peekNextStartedActivity() != null }
            // nextStartedActivity removes the intent from the queue; a later call on the same
            // activity sees the start after it, or null.
            val intent = shadowOf(from).nextStartedActivity
            // Fails if the tap started a different screen than the caller asked for, before
            // anything is built from the intent.
            assertEquals(T::class.java.name, intent?.component?.className)
            // setup() takes the new screen through its lifecycle up to visible, built with the
            // captured intent so its extras arrive.
            return Robolectric.buildActivity(T::class.java, intent).setup().get()
        }

        /**
         * performClick runs the listener synchronously on the test thread; results that need the
         * server still need waitFor.
         */
        fun Activity.tap(id: Int) { findViewById<View>(id).performClick() }
        fun Activity.type(id: Int, text: String) { findViewById<EditText>(id).setText(text) }

        /** Passes the slider: the page's answer handed to the "js" bridge. */
        fun FragmentActivity.passSlider() {
            // A hidden container fails here with a clear assertion rather than later at the cast.
            assertEquals(View.VISIBLE, findViewById<View>(R.id.fragmentContainerView).visibility)
            val slider = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as SlidingVerificationFragment
            // The 'js' object is the one the fragment registered on its WebView, so calling it
            // directly plays the role of the page's script.
            val bridge = shadowOf(slider.requireView().findViewById<WebView>(R.id.webView)).getJavascriptInterface("js")
            (bridge as SlidingVerificationFragment.JsInvoker).getNcData(TestAccounts.sliderPass().toString())
        }

        /** Passes the slider and waits for the SMS code it sends. */
        fun FragmentActivity.slide(phone: String): String {
            passSlider()
            // The server records the code it sends for each phone, and waiting for it covers the
            // request that the slider result triggers.
            waitFor("SMS code") { TestServer.server.lastSmsCode(phone) != null }
            return TestServer.server.lastSmsCode(phone)!!
        }

        /** The server's answer code for a protected call made with the given token. */
        fun codeWithToken(token: String?): Int {
            // A null token is sent as an empty header value, so the request is still made and its
            // code still read.
            val request = Request.Builder().url(TestServer.server.baseUrl() + "changzheng-user-center-api/api/account/accountAuthDetail")
                .header("token", token ?: "").post("{}".toRequestBody()).build()
            // Runs synchronously on the test thread; use closes the response, and the JSON 'code'
            // field comes back as an Int, e.g. 200 for the fresh token in the phone-change test.
            return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["code"].asInt }
        }
    }

    /**
     * Runs TestServer.settle after every test, including a failed one.
     */
    @After
    fun settle() = TestServer.settle()

    /**
     * Runs before every test, ahead of any login or screen build.
     */
    @Before
    fun init() { CommonInitializer.init() }

    private fun openSecurity() = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()

    @Test
    fun changePasswordRefusesWrongCodeAndWeakPasswordThenNewPasswordLogsIn() {
        // Logs in before the screen is built, so both the security screen and the code screen see
        // this account.
        TestAccounts.login("13927000001")
        val security = openSecurity()
        security.tap(R.id.tv_modify_password)
        val fetch = next<FetchVerificationCodeActivity>(security)
        // The bound phone is shown masked: 13927000001 keeps its first three and last four digits,
        // which gives 139****0001.
        assertEquals("139****0001", fetch.findViewById<EditText>(R.id.et_account).text.toString())

        fetch.tap(R.id.bt_sendAuthCode)
        // The send tap above is what shows the slider container that slide asserts on.
        val code = fetch.slide("13927000001")
        // Picks a code sure to differ from the real one: a real 000000 gets 111111, and anything
        // else gets 000000.
        fetch.type(R.id.et_authCode, if (code == "000000") "111111" else "000000")
        fetch.tap(R.id.btn_next_step)
        waitFor("wrong-code toast") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // Null confirms the wrong code started no screen; the call also consumes the queue, so
        // next() below sees only the later start.
        assertNull(shadowOf(fetch).nextStartedActivity)

        fetch.type(R.id.et_authCode, code)
        fetch.tap(R.id.btn_next_step)
        val set = next<SetPasswordActivity>(fetch)
        set.type(R.id.etNewPassword, "123456")
        set.tap(R.id.btnComplete)
        // Checked right after the tap with no wait, so the digits-only password is refused
        // synchronously by the screen itself.
        assertEquals("密码必须为6-20位数字与字母组合", ShadowToast.getTextOfLatestToast())

        set.type(R.id.etNewPassword, "New12345")
        set.tap(R.id.btnComplete)
        // Success closes both the password screen and the code screen behind it.
        waitFor("both screens closed") { set.isFinishing && fetch.isFinishing }
        // Logs in through the server API rather than the UI, which shows the new password is
        // stored there.
        val reply = TestAccounts.post("changzheng-user-center-api/login",
            JsonParser.parseString("""{"loginType":0,"phone":"13927000001","password":"New12345"}""").asJsonObject)
        // The whole reply is the failure message, so a refusal shows the server's answer.
        assertTrue(reply.toString(), reply["success"].asBoolean)
    }

    @Test
    fun changePhoneRefusesSamePhoneAndWrongCodeThenSwapsTheToken() {
        // The login reply is kept for its token, which is compared with the token held after the
        // swap.
        val old = TestAccounts.login("13927000002")
        val security = openSecurity()
        security.tap(R.id.tv_modify_phone_number)
        val setPhone = next<SetPhoneNumActivity>(security)

        setPhone.type(R.id.et_account, "13927000002")
        // The bound number is refused as soon as the slider passes, with no wait and before any
        // code is sent.
        setPhone.passSlider()
        assertEquals("修改的手机号和当前的手机号一样", ShadowToast.getTextOfLatestToast())

        setPhone.type(R.id.et_account, "13927000012")
        // The code goes to the new number, and passing the slider here also opens the validation
        // screen.
        val code = setPhone.slide("13927000012")
        val validate = next<ValidateCodeActivity>(setPhone)
        validate.type(R.id.tv_inputValidate, if (code == "000000") "111111" else "000000")
        validate.tap(R.id.btn_login)
        waitFor("wrong-code toast") { ShadowToast.getTextOfLatestToast() == "验证码错误" }

        validate.type(R.id.tv_inputValidate, code)
        validate.tap(R.id.btn_login)
        // Polls the stored phone rather than the toast, since the swap completes through the
        // server.
        waitFor("phone swapped") { LoginManager.getAccountPhone() == "13927000012" }
        assertEquals("换绑成功", ShadowToast.getTextOfLatestToast())
        assertTrue(validate.isFinishing)
        val token = LoginManager.getToken2()
        // The swap issues a fresh token: the new one gets 200, and the old one is now answered
        // with 6020106.
        assertNotEquals(old.token, token)
        assertEquals(200, codeWithToken(token))
        assertEquals(6020106, codeWithToken(old.token))
    }

    @Test
    fun cancellingTheAccountDeletesItOnTheServerAndLogsOut() {
        // bean keeps the token that cancellation must invalidate.
        val bean = TestAccounts.login("13927000003")
        val security = openSecurity()
        security.tap(R.id.tv_cancellation_account)
        val confirm = next<CancellationAccountActivity>(security)
        confirm.tap(R.id.tv_confirm_cancellation)
        val fetch = next<FetchVerificationCodeActivity>(confirm)

        fetch.tap(R.id.bt_sendAuthCode)
        // The argument is evaluated first, so slide runs and returns the code before it is typed.
        fetch.type(R.id.et_authCode, fetch.slide("13927000003"))
        fetch.tap(R.id.btn_next_step)
        waitFor("logged out") { !LoginManager.isLoggedIn() }
        // Cancellation ends with the login screen started from the code screen, and with both this
        // screen and the security screen finishing.
        assertEquals(LoginActivity::class.java.name, shadowOf(fetch).nextStartedActivity?.component?.className)
        assertTrue(fetch.isFinishing && security.isFinishing)
        // The server now answers the cancelled account's token with 1004010, a different code from
        // the replaced token's 6020106.
        assertEquals(1004010, codeWithToken(bean.token))
    }
}
