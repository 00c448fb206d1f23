/*
 * Tests WebActivity opened through its start helper. The first test checks that the title is shown
 * and the URL loaded. It then checks that back steps through the web view's history before closing
 * the screen, and that the 'js' bridge opens the feedback form. The second test passes URLs that
 * are empty or use a non-web scheme and expects start to launch nothing.
 */
package com.selneren.tiancheng.ui.web

import android.os.Looper
import app.common.CommonInitializer
import app.feedback.FeedbackJsBridge
import app.network.AgreementUrls
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.personal.activity.FeedbackActivity
import com.ycbjie.webviewlib.X5WebView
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
import testsupport.TestServer

/** The in-app browser: a page with its title, back through the page history, the URL guard, the feedback bridge. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() { CommonInitializer.init() }

    @Test
    fun pageOpensWithItsTitleAndBackWalksTheHistory() {
        val app = RuntimeEnvironment.getApplication()
        WebActivity.start(app, AgreementUrls.userAgreementUrl, "服务条款")
        // start launches from the application, so its intent is read from the application's
        // shadow.
        val activity = Robolectric.buildActivity(WebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val webView = activity.findViewById<X5WebView>(R.id.webView)
        // innerText gathers the text of the whole window, so the title only has to appear
        // somewhere on the screen.
        assertTrue(shadowOf(activity.window.decorView).innerText().contains("服务条款"))
        assertEquals(AgreementUrls.userAgreementUrl, shadowOf(webView).lastLoadedUrl)

        // The page and a link followed on it, in the history a real web view keeps.
        shadowOf(webView).pushEntryToHistory(AgreementUrls.userAgreementUrl)
        shadowOf(webView).pushEntryToHistory(AgreementUrls.privacyUrl)
        // With two entries, the first back press goes back one page in the web view and keeps the
        // activity open.
        activity.onBackPressed()
        assertEquals(AgreementUrls.userAgreementUrl, webView.url)
        assertFalse(activity.isFinishing)
        // Back with no earlier page left closes the screen.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        (shadowOf(webView).getJavascriptInterface("js") as FeedbackJsBridge).goToFeedback("")
        shadowOf(Looper.getMainLooper()).idle()
        // The form is started from the application's context, and only after the main looper runs
        // what the bridge posted.
        assertEquals(FeedbackActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun illegalUrlsOpenNothing() {
        val app = RuntimeEnvironment.getApplication()
        for (url in listOf("", "javascript:alert(1)", "file:///data/data/secret", "tel:10086")) {
            WebActivity.start(app, url, "x")
            // Passing url as the message names the URL whose launch went through.
            assertNull(url, shadowOf(app).nextStartedActivity)
        }
    }
}
