/*
 * Drives organisation self-registration, opened from the login screen's register link, against the
 * test server. The helpers share one flow. openFromLogin builds the screen from the Intent the
 * login screen started. pickCompany types a name and picks a suggested registry company. sendCode
 * passes the slider and reads back the SMS code. submit fills the code and both password fields
 * and taps next. One test registers a new company and returns to login; the other covers companies
 * that are already registered and a wrong code.
 */
package com.synonor.account.activity

import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.synonor.account.R
import com.synonor.account.fragment.SlidingVerificationFragment
import com.synonor.common.widget.HeaderImgDialog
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.TestAccounts
import testsupport.TestServer

/** Organisation self-registration from the login screen: type, registry company, slider + SMS "6", submit. */
@RunWith(RobolectricTestRunner::class)
class RegisterByOrganizationActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun grantStorage() {
        // Grants the storage permissions on the application before each test, so permission checks
        // made during the test see them as granted.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The register screen as LoginActivity's "organisation register" link opens it. */
    private fun openFromLogin(): RegisterByOrganizationActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.tvOrganizationRegister).performClick()
        val intent = shadowOf(login).nextStartedActivity
        // Fails early if the link started anything other than the register screen.
        assertEquals(RegisterByOrganizationActivity::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(RegisterByOrganizationActivity::class.java, intent).setup().get()
    }

    /**
     * Generic shorthand, so callers name the view type at the call site.
     */
    private fun <T : View> RegisterByOrganizationActivity.view(id: Int) = findViewById<T>(id)

    /** Picks a company from the suggestions for what was typed into the name. */
    private fun RegisterByOrganizationActivity.pickCompany(typed: String, name: String) {
        view<EditText>(R.id.etOrganizationName).setText(typed)
        val list = view<RecyclerView>(R.id.rvCompanyName)
        // Waits until the list is both visible and has bound rows; rows can only be searched once
        // both are true.
        waitFor("suggestions") { list.visibility == View.VISIBLE && list.childCount > 0 }
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_company_name).text == name }
        row.performClick()
        // A disabled credit-code field marks that the chosen company's registry detail has been
        // filled in.
        waitFor("registry detail") { !view<EditText>(R.id.etUnifiedSocialCreditCode).isEnabled }
    }

    /** Slides the check (the page's answer handed to the "js" bridge) and waits for the SMS code. */
    private fun RegisterByOrganizationActivity.sendCode(phone: String): String {
        view<EditText>(R.id.etLoginPhone).setText(phone)
        view<View>(R.id.tvSendVerityCode).performClick()
        // A visible container shows that tapping send opened the slider.
        assertEquals(View.VISIBLE, view<View>(R.id.fragmentContainerView).visibility)
        val slider = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as SlidingVerificationFragment
        val bridge = shadowOf(slider.requireView().findViewById<WebView>(R.id.webView)).getJavascriptInterface("js")
        (bridge as SlidingVerificationFragment.JsInvoker).getNcData(TestAccounts.sliderPass().toString())
        waitFor("SMS code") { TestServer.server.lastSmsCode(phone) != null }
        return TestServer.server.lastSmsCode(phone)!!
    }

    private fun RegisterByOrganizationActivity.submit(code: String, password: String) {
        view<EditText>(R.id.etVerityCode).setText(code)
        view<EditText>(R.id.etOrganizationPwd).setText(password)
        // Both fields get the same password, so the confirm check never refuses it.
        view<EditText>(R.id.etOrganizationConfirmPwd).setText(password)
        view<View>(R.id.tvNextStep).performClick()
    }

    @Test
    fun registersARegistryCompanyAndReturnsToLogin() {
        val page = openFromLogin()
        assertEquals("企业", page.view<TextView>(R.id.tvOrganizationType).text.toString())
        page.view<View>(R.id.tvOrganizationType).performClick()
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        // Collects the view tree depth-first, root first. The picker's wheel and confirm button
        // are found this way because they are not reachable by the page's own ids.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Moves the first wheel to index 3 and confirms; the next assert checks which type that
        // gives.
        all(content).filterIsInstance<WheelView>().first().currentItem = 3
        all(content).filterIsInstance<TextView>().single { it.text == "确定" }.performClick()
        assertEquals("个体工商", page.view<TextView>(R.id.tvOrganizationType).text.toString())

        page.pickCompany("远山", "远山户外运动有限公司")
        assertEquals("92440300MA5GXS8901", page.view<EditText>(R.id.etUnifiedSocialCreditCode).text.toString())

        val phone = "13826000601"
        val code = page.sendCode(phone)
        // Counts toasts before submitting, so the wait below reacts only to a new toast and not to
        // an earlier one.
        val toasts = ShadowToast.shownToastCount()
        page.submit(code, "Reg12345")
        waitFor("register reply") { ShadowToast.shownToastCount() > toasts }
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())
        // A successful registration must start LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
    }

    @Test
    fun registeredCompanyGetsLoginDialogAndWrongCodeIsRefused() {
        val page = openFromLogin()
        page.pickCompany("星河", "星河体育文化发展有限公司")
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<HeaderImgDialog>().single()
        // Picking a company that is already registered must show the dialog instead of filling the
        // form, and confirming it must finish the page.
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.tv_desc).text.contains("已经注册，请直接登录"))
        dialog.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(page.isFinishing)

        val other = openFromLogin()
        // Typing a credit code directly also triggers the check, and gives a different message
        // naming another app.
        other.view<EditText>(R.id.etUnifiedSocialCreditCode).setText("91310115MA1K4YF567")
        waitFor("dialog") { other.supportFragmentManager.fragments.any { it is HeaderImgDialog } }
        val fromOtherApp = other.supportFragmentManager.fragments.filterIsInstance<HeaderImgDialog>().single()
        assertTrue(fromOtherApp.requireView().findViewById<TextView>(R.id.tv_desc).text.contains("其他 APP【云帆 APP】"))
        // The dialog is dismissed so registration can go on with another company on the same page.
        fromOtherApp.dismiss()
        other.pickCompany("华辰", "华辰体育科技有限公司")
        val phone = "13826000602"
        val code = other.sendCode(phone)
        val toasts = ShadowToast.shownToastCount()
        // The code is chosen so it differs from the real one.
        other.submit(if (code == "000000") "111111" else "000000", "Reg12345")
        waitFor("register reply") { ShadowToast.shownToastCount() > toasts }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // A refused code must start nothing and keep the page open.
        assertNull(shadowOf(other).nextStartedActivity)
        assertFalse(other.isFinishing)
    }
}
