/*
 * Robolectric tests of SplashActivity against TestServer, with storage permissions granted first.
 * On a first launch, the PrivacyDialog fragment must show its title and exactly the two policy
 * links, and start nothing until answered. Its privacy link must open the web view. After the
 * tv_cancel tap, is_first_launch must be stored as false and LoginActivity must follow, showing
 * SMS login. With the flag already false, no dialog appears and login follows the delay.
 */
package com.selneren.tiancheng.ui.launch

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.selneren.tiancheng.R
import com.selneren.tiancheng.widget.PrivacyDialog
import com.synonor.account.activity.LoginActivity
import com.synonor.account.fragment.SmsLoginFragment
import com.synonor.webview.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestServer
import utils.SpUtils
import java.time.Duration

/** The start job: privacy consent on first launch, then the login screen; a second launch goes straight on. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun grantStorage() {
        // Both storage permissions are granted before every test, so checks for them pass without
        // a prompt.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun nextScreenAfterDelay(splash: SplashActivity): Intent? {
        // Three seconds of main-looper time lets the splash's delayed start run; the result is
        // null if no screen was started by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun firstLaunchShowsPolicyAndAgreeingOpensLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idling lets the dialog fragment's transaction run, so the fragment can be found.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().single()
        val root = dialog.requireView()
        assertEquals("欢迎使用田橙", root.findViewById<TextView>(R.id.tv_title).text.toString())
        val content = root.findViewById<TextView>(R.id.tv_content).text as Spanned
        val links = content.getSpans(0, content.length, ClickableSpan::class.java)
        assertEquals(setOf("《隐私政策》", "《田橙服务条款》"),
            links.map { content.subSequence(content.getSpanStart(it), content.getSpanEnd(it)).toString() }.toSet())
        assertNull(shadowOf(splash).nextStartedActivity)
        // The policy link opens the policy page in the app's web view.
        links.first { content.getSpanStart(it) == content.indexOf("《隐私政策》") }.onClick(root)
        assertEquals(WebViewActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)

        // The test agrees through tv_cancel; the stored flag and the login screen must follow from
        // this tap.
        root.findViewById<TextView>(R.id.tv_cancel).performClick()

        assertFalse(SpUtils.getBoolean("is_first_launch", true))
        val next = nextScreenAfterDelay(splash)
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        // Idling lets LoginActivity add its fragments before their visibility is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.supportFragmentManager.fragments.any { it is SmsLoginFragment && it.isVisible })
    }

    @Test
    fun secondLaunchGoesStraightToLogin() {
        // Storing the flag before the activity is built makes this launch count as a second one.
        SpUtils.putBoolean("is_first_launch", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.supportFragmentManager.fragments.none { it is PrivacyDialog })
        assertEquals(LoginActivity::class.java.name, nextScreenAfterDelay(splash)?.component?.className)
    }
}
