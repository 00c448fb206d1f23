/*
 * Tests two behaviours of Main: the reminder prompt shown on start when the account's company
 * qualification expires soon, and leaving the app with a second back press. The reminder and the
 * real-name prompt that follows it are PromptDialogFragments found by tag; the test waits until
 * each has been added, then idles the main looper so its view exists before reading the title or
 * clicking. The reminder's positive button leads to the real-name prompt, whose own button starts
 * the certification screen, and afterwards no dialog may remain over Main.
 */
package com.selneren.tiancheng.ui.main.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import app.common.CommonInitializer
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.synonor.authentication.R
import com.synonor.authentication.activity.RealNameCertificationActivity
import com.synonor.authentication.fragment.PromptDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Main's reminder popup (a qualification of the account's company expires soon) and double back to exit. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() { CommonInitializer.init() }

    @Test
    fun reminderShowsTheServersTextAndItsButtonClosesItAndStartsTheCertificationCheck() {
        TestAccounts.login("13800000001")
        // As after the launcher and login: nothing of the certification state is cached yet.
        TestAccounts.forgetCertification()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fragment can be found by tag before its view is built; idling the looper next runs
        // the pending work, so requireView succeeds.
        waitFor("reminder") { main.supportFragmentManager.findFragmentByTag("tcRemind") != null }
        shadowOf(Looper.getMainLooper()).idle()
        val remind = main.supportFragmentManager.findFragmentByTag("tcRemind") as PromptDialogFragment
        val text = remind.requireView().findViewById<TextView>(R.id.tv_title).text.toString()
        // The date in the middle comes from the server, so only the fixed start and end of the
        // text are checked; passing text as the message shows the actual title when the check
        // fails.
        assertTrue(text, text.startsWith("您的企业赛事运营资质将于") && text.endsWith("到期，请及时办理年审。"))

        // The demo account has no real name yet: the check asks for it first.
        remind.requireView().findViewById<View>(R.id.tv_button_positive).performClick()
        waitFor("real-name prompt") { main.supportFragmentManager.findFragmentByTag("tag") != null }
        shadowOf(Looper.getMainLooper()).idle()
        val ask = main.supportFragmentManager.findFragmentByTag("tag") as PromptDialogFragment
        assertEquals("认证企业需进行实名认证", ask.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        ask.requireView().findViewById<View>(R.id.tv_button_positive).performClick()
        // The certification screen is started from Main, so it is read from Main's shadow.
        assertEquals(RealNameCertificationActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        // 确定 closed the popup and the prompt closed itself: no dialog stays over Main, whose tabs answer.
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, none of Main's fragments may still be a DialogFragment.
        assertTrue(main.supportFragmentManager.fragments.none { it is DialogFragment })
        // Tapping the third navigation item must move the pager to page 2, proving no dialog
        // blocks Main.
        main.findViewById<ViewGroup>(R.id.navigationLl).getChildAt(2).performClick()
        assertEquals(2, main.findViewById<ViewPager>(R.id.mViewPager).currentItem)
    }

    @Test
    fun secondBackWithinTwoSecondsExits() {
        TestAccounts.login("13927600001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first back only shows the exit hint toast and leaves Main open.
        main.onBackPressed()
        assertTrue(ShadowToast.showedToast("再按一次退出"))
        assertFalse(main.isFinishing)
        // The second back comes at once, well inside the two-second window, so Main finishes.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
