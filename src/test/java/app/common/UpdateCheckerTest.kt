/*
 * Robolectric tests of the update check reached from the About screen, run against TestServer,
 * whose version record these assertions expect to name 4.11.0. checkAt sets the installed version,
 * opens About and taps the update item. updateDialog waits for the UpdateDialog and returns it
 * with its visible text, and tap clicks the one view whose text is exactly a word. An installed
 * version older than the record gets a cancellable offer and a download. One below the minimum
 * gets an offer that cannot be dismissed, and an equal one gets a toast instead of a dialog.
 */
package app.common

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.azhon.appupdate.dialog.UpdateDialog
import com.flyco.dialog.widget.NormalDialog
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.personal.activity.AboutTianChengActivity
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.TestServer
import util.AppInfo
import java.io.File

/** About's 版本更新 on a phone without an app store: the app's own check against the server's version record. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckerTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() { CommonInitializer.init() }

    /** Installs the app at this version, then taps 版本更新 while no app store can open the market link. */
    private fun checkAt(number: Long, name: String) {
        // Robolectric's package manager hands this record to the app, so the checker reads these
        // values as the installed version.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            longVersionCode = number
            versionName = name
        }
        val about = Robolectric.buildActivity(AboutTianChengActivity::class.java).setup().get()
        // With checkActivities(true), starting an activity that nothing resolves throws, as on a
        // phone without a store; it is switched back off after the tap so later starts are only
        // recorded.
        shadowOf(app).checkActivities(true)
        about.findViewById<View>(R.id.sivVersionUpdate).performClick()
        shadowOf(app).checkActivities(false)
    }

    private fun updateDialog(): Pair<UpdateDialog, String> {
        waitFor("update dialog") { ShadowDialog.getLatestDialog() is UpdateDialog }
        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        return dialog to shadowOf(dialog.window!!.decorView).innerText()
    }

    private fun tap(dialog: Dialog, word: String) {
        val found = ArrayList<View>()
        dialog.window!!.decorView.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT)
        // findViewsWithText also matches text that merely contains the word, so the equality
        // filter is needed; single then fails on zero or several matches.
        found.single { (it as TextView).text.toString() == word }.performClick()
    }

    @Test
    fun newerVersionIsOfferedAndItsApkDownloadedCheckedAndOpened() {
        checkAt(41000, "4.10.0")
        val (dialog, text) = updateDialog()
        assertTrue(text, text.contains("发现新版本 4.11.0") && text.contains("新增赛事日历") && text.contains("以后再说"))
        assertTrue(shadowOf(dialog).isCancelable)

        tap(dialog, "立即更新")
        // On mobile data (Robolectric's network) the app asks once more before it downloads.
        tap(ShadowDialog.getLatestDialog() as NormalDialog, "继续更新")
        waitFor("installer") { shadowOf(app).peekNextStartedActivity() != null }
        val installer = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        // The download lands in the cache directory under the app's name, and its text must be
        // what TestServer serves for version 4.11.0.
        assertEquals("installer placeholder 4.11.0", File(app.cacheDir, AppInfo.appName() + ".apk").readText())
    }

    @Test
    fun versionBelowTheMinimumMustUpdate() {
        checkAt(30000, "3.0.0")
        val (dialog, text) = updateDialog()
        // With no later button and cancelling turned off, the dialog offers no way out except
        // updating.
        assertFalse(text, text.contains("以后再说"))
        assertFalse(shadowOf(dialog).isCancelable)
    }

    @Test
    fun publishedVersionInstalledIsTheLatest() {
        checkAt(41100, "4.11.0")
        waitFor("answer") { ShadowToast.showedToast("已是最新版本") }
        assertFalse(ShadowDialog.getLatestDialog() is UpdateDialog)
    }
}
