/*
 * Drives the SMS-code login screen against the test server: slider, then agreement check, then
 * code screen, then main screen. It also covers the hidden tap gesture that switches server
 * environment. The helpers chain together: openLogin builds the activity and returns its
 * SmsLoginFragment, slide feeds a slider result into that fragment's bridge, and codeScreen takes
 * the ValidateCodeActivity it started. SMS codes are read back from the server by phone number,
 * and a number with no code sent returns null.
 */
package com.synonor.account.activity

import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import api.NetworkModule
import app.account.AccountModule
import app.common2.LoginManager
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.synonor.account.R
import com.synonor.account.fragment.SlidingVerificationFragment
import com.synonor.account.fragment.SmsLoginFragment
import com.synonor.account.utils.LoginAgreementDialog
import com.synonor.network.module.BaseUrls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.TestAccounts
import testsupport.TestServer
import utils.SpUtils
import java.time.Duration

/** SMS-code login with its slider and agreement gate, and the hidden server-environment switch on the same screen. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    /**
     * Builds LoginActivity with an explicit Intent and sets the agreement box to tick. It types
     * the phone only when one is given. single() fails the test if there is not exactly one
     * SmsLoginFragment.
     */
    private fun openLogin(phone: String? = null, tick: Boolean = true): Pair<LoginActivity, SmsLoginFragment> {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)).setup().get()
        // Idling commits the fragment transactions, so the SMS fragment can be found just below.
        shadowOf(Looper.getMainLooper()).idle()
        val sms = login.supportFragmentManager.fragments.filterIsInstance<SmsLoginFragment>().single()
        sms.requireView().findViewById<CheckBox>(R.id.rb_select).isChecked = tick
        phone?.let { sms.requireView().findViewById<EditText>(R.id.et_account).setText(it) }
        return login to sms
    }

    /** What the slider page hands to js.getNcData once the handle reached the end: the server's answer to its POST. */
    private fun sliderResult(): String = TestAccounts.sliderPass().toString()

    private fun slide(sms: SmsLoginFragment, result: String = sliderResult()): String {
        // The slider is a child of the SMS fragment, so it is looked up in that fragment's child
        // manager rather than the activity's.
        val slider = sms.childFragmentManager.findFragmentById(R.id.fragmentContainerView) as SlidingVerificationFragment
        // The slider must already be shown; this also holds on the second slide after the
        // agreement dialog was cancelled.
        assertTrue(slider.requireView().isShown)
        val web = slider.requireView().findViewById<WebView>(R.id.webView)
        (shadowOf(web).getJavascriptInterface("js") as SlidingVerificationFragment.JsInvoker).getNcData(result)
        shadowOf(Looper.getMainLooper()).idle()
        // Returns the exact result it handed over, so a test can replay the same result later.
        return result
    }

    private fun codeScreen(login: LoginActivity): ValidateCodeActivity {
        // The peek leaves the Intent in place; the next line then takes it.
        waitFor("next screen") { shadowOf(login).peekNextStartedActivity() != null }
        val next = shadowOf(login).nextStartedActivity
        assertEquals(ValidateCodeActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(ValidateCodeActivity::class.java, next).setup().get()
    }

    private fun enterCode(screen: ValidateCodeActivity, code: String) {
        screen.findViewById<EditText>(R.id.tv_inputValidate).setText(code)
        screen.findViewById<TextView>(R.id.btn_login).performClick()
    }

    @Test
    fun smsCodeLoginStoresSessionAndOpensMain() {
        val phone = "13900000021"
        val (login, sms) = openLogin(phone)
        slide(sms)
        val screen = codeScreen(login)
        // The hint masks the middle of the number, keeping the first three and last four digits:
        // 13900000021 becomes 139****0021.
        assertEquals("验证码已发送至 139****0021", screen.findViewById<TextView>(R.id.loginFetchCodeDes).text.toString())
        enterCode(screen, TestServer.server.lastSmsCode(phone)!!)
        waitFor("next screen") { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(LoginManager.isLoggedIn())
        assertEquals(phone, LoginManager.getAccountPhone())
        assertFalse(LoginManager.getToken2().isNullOrEmpty())
    }

    @Test
    fun replayedSliderAndWrongCodeAreRefusedWithTheServersMessage() {
        val (login, sms) = openLogin("13900000022")
        val used = slide(sms)
        val screen = codeScreen(login)

        val (again, sms2) = openLogin("13900000024")
        // Replays a slider result the server already accepted for another phone; the server must
        // refuse it.
        slide(sms2, used)
        waitFor("slider refused") { ShadowToast.getTextOfLatestToast() == "滑动验证失败，请重试" }
        // A refused slider must send no SMS and open no screen.
        assertNull(TestServer.server.lastSmsCode("13900000024"))
        assertNull(shadowOf(again).nextStartedActivity)

        val code = TestServer.server.lastSmsCode("13900000022")!!
        // Chooses a code that cannot match the real one; see the same choice in the
        // forgot-password test.
        enterCode(screen, if (code == "000000") "111111" else "000000")
        waitFor("wrong code refused") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(LoginManager.isLoggedIn())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun untickedAgreementAsksFirstAndAgreeingContinuesTheLogin() {
        val phone = "13900000023"
        val (login, sms) = openLogin(phone, tick = false)
        val box = sms.requireView().findViewById<CheckBox>(R.id.rb_select)
        // Looked up fresh each time, because the dialog fragment is gone once it is cancelled.
        fun dialog() = sms.childFragmentManager.findFragmentByTag("LoginAgreementDialog") as LoginAgreementDialog?

        slide(sms)
        // Cancelling must close the dialog, leave the box unticked and send no code.
        dialog()!!.requireView().findViewById<TextView>(R.id.tvCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(dialog())
        assertFalse(box.isChecked)
        assertNull(TestServer.server.lastSmsCode(phone))

        slide(sms)
        assertEquals("同意", dialog()!!.requireView().findViewById<TextView>(R.id.tvAgree).text.toString())
        // Agreeing must tick the box and carry the login on without a second slide.
        dialog()!!.requireView().findViewById<TextView>(R.id.tvAgree).performClick()
        assertTrue(box.isChecked)
        codeScreen(login)
        assertNotNull(TestServer.server.lastSmsCode(phone))
    }

    @Test
    fun sixTapsOnTheTitleWithinThreeSecondsSwitchTheServerEnvironment() {
        val (_, sms) = openLogin()
        // a device has been up for longer than the 3 s window before anyone taps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val title = sms.requireView().findViewById<TextView>(R.id.loginSmsTitle)
        assertEquals("验证码登录", title.text.toString())
        // Keeps the current service instances, so the test can later check that switching replaced
        // each of them.
        val services = listOf(AccountModule.accountService, NetworkModule.service, NetworkModule.newService)
        // Five taps 400 ms apart span 1.6 s before the fifth tap's idle, so the sixth tap lands
        // 2.0 s after the first, inside the 3 s window. Five taps alone must not open the dialog.
        repeat(5) { title.performClick(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) }
        assertNull(ShadowDialog.getLatestDialog())
        title.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        dialog.findViewById<Button>(R.id.btn_stage).performClick()
        assertEquals("stage", SpUtils.getString("net_state"))
        assertEquals(BaseUrls.OptMode.STAGE_MODE, BaseUrls.optMode)
        // Pairs each service after the switch with the one held before it, in the same order, and
        // requires a different instance for each.
        listOf(AccountModule.accountService, NetworkModule.service, NetworkModule.newService).zip(services).forEach { (now, was) -> assertNotSame(was, now) }
        assertEquals("成功切换到预发环境", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }
}
