/*
 * Opens the privacy policy through WebViewNavigator and checks the title, the URL loaded and the
 * page the server returns there. It then sends bridge commands through takeNativeAction, each a
 * JSON object with a name and an optional param string. The main looper is idled after the
 * commands so their posted work runs before the effect is checked. CLOSE_PAGE comes last because
 * it finishes the activity the earlier commands run in.
 */
package com.synonor.webview

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import app.common.CommonInitializer
import app.common2.WebViewNavigator
import app.network.AgreementUrls
import com.synonor.webview.activity.WebViewActivity
import com.synonor.webview.service.ProcessCommandService
import com.synonor.webview.webviewprocess.base.BaseWebView
import okhttp3.OkHttpClient
import okhttp3.Request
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
import testsupport.TestServer

/** Agreement pages in the web view screen, and the "js" bridge's commands run there. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    /** Binding the command service hands back its binder, as Android does for a service of the app. */
    @Before
    fun init() {
        CommonInitializer.init()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ProcessCommandService::class.java), ProcessCommandService().onBind(Intent()))
    }

    private fun openPrivacyPolicy(): WebViewActivity {
        val app = RuntimeEnvironment.getApplication()
        // The navigator only starts an activity, so its intent is taken and the screen is built
        // from it.
        WebViewNavigator.openPrivacyPolicy(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    private fun WebViewActivity.webView(): BaseWebView = findViewById(R.id.web_view)

    @Test
    fun privacyPolicyOpensTitledWithTheServersPage() {
        val activity = openPrivacyPolicy()
        assertTrue(shadowOf(activity.window.decorView).innerText().contains("隐私政策"))
        // The URL comes from the web view's shadow, which records loads without rendering them.
        val url = shadowOf(activity.webView()).lastLoadedUrl
        assertEquals(AgreementUrls.privacyUrl, url)
        assertTrue(url.startsWith(TestServer.server.baseUrl()))
        // The page is fetched separately because the shadowed web view never downloads it.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(page.contains("<title>隐私政策</title>"))
    }

    @Test
    fun bridgeCommandsRunInTheWebViewProcess() {
        val activity = openPrivacyPolicy()
        val webView = activity.webView()

        webView.takeNativeAction("""{"name":"GET_STATUS_BAR_HEIGHT"}""")
        shadowOf(Looper.getMainLooper()).idle()
        // The reply is run as JavaScript that calls statusBarHeight with the height as a quoted
        // argument.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.startsWith("javascript:statusBarHeight('"))

        webView.takeNativeAction("""{"name":"showLoading"}""")
        shadowOf(Looper.getMainLooper()).idle()
        // showLoading and hideLoading show and dismiss the same dialog, so the latest dialog is
        // checked after each.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        webView.takeNativeAction("""{"name":"hideLoading"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        webView.takeNativeAction("""{"name":"SET_DARK_FONT","param":"{\"darkFont\":true}"}""")
        // Setting dark font and opening in the main process must both leave the page open.
        webView.takeNativeAction("""{"name":"OPEN_IN_MAIN_PROCESS","param":"{}"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        webView.takeNativeAction("""{"name":"CLOSE_PAGE"}""")
        shadowOf(Looper.getMainLooper()).idle()
        // CLOSE_PAGE is the only command here that finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
