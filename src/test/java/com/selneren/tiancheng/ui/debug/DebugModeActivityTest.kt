/*
 * One Robolectric test of DebugModeActivity with a signed-in account. The production button starts
 * checked. Tapping beta must store beta under DEBUG_MODE_FLAVOR, sign the account out, finish the
 * screen and start LoginActivity. A second instance then opens with beta checked, read from that
 * saved setting.
 */
package com.selneren.tiancheng.ui.debug

import android.widget.RadioButton
import app.common.CommonInitializer
import app.common2.LoginManager
import com.selneren.tiancheng.R
import com.synonor.account.activity.LoginActivity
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
import testsupport.TestAccounts
import testsupport.TestServer
import utils.SpUtils

/** The environment switch: the saved choice is checked on open; another choice clears the app's data, is saved and opens login. */
@RunWith(RobolectricTestRunner::class)
class DebugModeActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() { CommonInitializer.init() }

    @Test
    fun choosingBetaSavesItLogsOutAndOpensLogin() {
        TestAccounts.login("13927000022")
        val debug = Robolectric.buildActivity(DebugModeActivity::class.java).setup().get()
        // Nothing has been saved under DEBUG_MODE_FLAVOR in this test, so production is the
        // checked default.
        assertTrue(debug.findViewById<RadioButton>(R.id.rb_prod).isChecked)
        assertFalse(debug.isFinishing)

        debug.findViewById<RadioButton>(R.id.rb_beta).performClick()

        assertEquals("beta", SpUtils.getString("DEBUG_MODE_FLAVOR", ""))
        assertFalse(LoginManager.isLoggedIn())
        assertTrue(debug.isFinishing)
        // The safe calls turn a missing started activity into a failed equality rather than a
        // crash.
        assertEquals(LoginActivity::class.java.name, shadowOf(debug).nextStartedActivity?.component?.className)
        // Opened again, the saved choice is the checked one.
        val again = Robolectric.buildActivity(DebugModeActivity::class.java).setup().get()
        assertTrue(again.findViewById<RadioButton>(R.id.rb_beta).isChecked)
    }
}
