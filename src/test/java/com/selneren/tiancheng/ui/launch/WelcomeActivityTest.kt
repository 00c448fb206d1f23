/*
 * Drives the guide screen under Robolectric to its fourth and last page and taps the enter image,
 * checking which screen that tap starts: login while nobody is logged in, Main once an account has
 * logged in. The shared test server starts once for the class, CommonInitializer runs before each
 * test and the server is settled after each one. The single test calls enter twice, so each call
 * builds its own fresh WelcomeActivity.
 */
package com.selneren.tiancheng.ui.launch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.common.CommonInitializer
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.main.activity.MainActivity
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
import org.robolectric.Shadows.shadowOf
import testsupport.TestAccounts
import testsupport.TestServer

/** The guide pages: four pages, the last one's enter image opens login, or Main once logged in. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() { CommonInitializer.init() }

    /** Pages to the last guide page, taps its enter image and answers the screen it started. */
    private fun enter(): String? {
        // visible() attaches the window, so the pager's pages can be laid out and clicked.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().visible().get()
        val pager = welcome.findViewById<ViewPager2>(R.id.vp_welcome)
        assertEquals(4, pager.adapter!!.itemCount)
        // Passing false jumps straight to index 3 instead of running a smooth-scroll animation.
        pager.setCurrentItem(3, false)
        // ViewPager2 holds its pages in a RecyclerView as its first child, and a holder for
        // position 3 exists only after layout, hence the wait.
        val pages = pager.getChildAt(0) as RecyclerView
        waitFor("last page") { pages.findViewHolderForAdapterPosition(3) != null }
        val page = pages.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.iv_welcome_enter).visibility)
        page.findViewById<View>(R.id.iv_welcome_enter).performClick()
        // The tap must finish the guide as well as start the next screen.
        assertTrue(welcome.isFinishing)
        // nextStartedActivity takes the recorded intent off the shadow, so the second call sees
        // only the start made by its own tap; it is null when nothing was started.
        return shadowOf(welcome).nextStartedActivity?.component?.className
    }

    @Test
    fun enterOpensLoginThenMainOnceLoggedIn() {
        assertEquals(LoginActivity::class.java.name, enter())
        // The login happens between the two calls, so the second, newly built guide must route to
        // Main.
        TestAccounts.login("13927000021")
        assertEquals(MainActivity::class.java.name, enter())
    }
}
