/*
 * Robolectric tests of the network stack once CommonInitializer has set it up, talking to
 * TestServer. A version request must decode into its bean. An error code that the handler owns
 * must end as a toast rather than an onFailure call. A non-ASCII device model must not stop
 * requests. An HTTP 502 with an HTML body must map to code 502 through ApiException.fromThrowable.
 */
package app.network

import android.os.Looper
import api.NetworkModule
import app.common.CommonInitializer
import callback.ApiCallback
import com.selneren.tiancheng.bean.UserSendSmsParam
import com.synonor.network.responseHandle.ApiException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import testsupport.TestServer

/** The network layer as the app joins it: NetworkConfig from the Application, the modules from the splash. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Test
    fun replyFromTheServerOfTheSettingComesBackAsItsBean() {
        CommonInitializer.init()
        // blockingFirst waits for the first emission, so the assertions see the decoded reply
        // rather than racing it.
        val reply = NetworkModule.service.getAppVersionUpdateInfo().blockingFirst()
        assertTrue(reply.isSuccess())
        assertEquals("4.11.0", reply.data?.newVersionCode)
    }

    @Test
    fun errorCodeReachesApiExceptionHandler() {
        CommonInitializer.init()
        var failure: ApiException? = null
        NetworkModule.service.checkCaptcha(UserSendSmsParam(3, "13800000001", "000000"))
            .subscribe(object : ApiCallback<Any>() {
                override fun onSuccess(data: Any?) {}
                override fun onFailure(e: ApiException?) { failure = e }
            })
        // Draining the main looper runs any callback or toast posted there before the assertions
        // read them.
        shadowOf(Looper.getMainLooper()).idle()
        // 1004024 (wrong code) is the handler's: it shows the server's message and the screen hears nothing.
        assertNull(failure)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }

    @Test
    fun deviceWithANonAsciiModelNameStillReachesTheServer() {
        // Set before init, so whatever the setup reads from Build.MODEL holds non-ASCII text.
        ShadowBuild.setModel("荣耀 X10")
        CommonInitializer.init()
        val reply = NetworkModule.service.getAppVersionUpdateInfo().blockingFirst()
        assertTrue(reply.isSuccess())
    }

    @Test
    fun httpErrorWithAnHtmlBodyMapsToItsCode() {
        // The body is not JSON, so the code can only come from the HTTP status.
        val error = HttpException(Response.error<Any>(502, "<html>Bad Gateway</html>".toResponseBody(null)))
        assertEquals(502, ApiException.fromThrowable(error).errorCode)
    }
}
