/*
 * Drives FeedbackActivity against the test server as a logged-in user. The first test picks a
 * product and a type, writes a description and attaches one picture through the picture selector's
 * result. It then waits for the upload, submits, and walks the success screen to the help page and
 * back out. The second test checks the order of refusals on submit: the product first, then the
 * type, both refused on the screen, then the description, which the server rejects. RecyclerView
 * rows exist only after measure and layout, so each list is laid out before a row is clicked.
 */
package com.selneren.tiancheng.ui.personal.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonInitializer
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.next
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.selneren.tiancheng.ui.web.WebActivity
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
import org.robolectric.util.ReflectionHelpers
import testsupport.TestAccounts
import testsupport.TestServer
import java.io.File

/** Feedback: product, type, text and pictures go to the server; the success screen closes or opens the manual. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() { CommonInitializer.init() }

    /**
     * Logs the phone in before building, so the screen starts with an account.
     */
    private fun open(phone: String): FeedbackActivity {
        TestAccounts.login(phone)
        return Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
    }

    private fun FeedbackActivity.chooseType(position: Int) {
        val types = findViewById<RecyclerView>(R.id.rvFeedbackType)
        // Without a layout pass the RecyclerView binds no rows and the lookup below returns null.
        // MeasureSpec 0 is unspecified, and the 1000x1000 box then gives the items room.
        types.measure(0, 0); types.layout(0, 0, 1000, 1000)
        // position is the adapter index, e.g. 2 is the third feedback type; the !! fails the test
        // if that row was not laid out.
        types.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun feedbackWithAPictureIsSentAndTheSuccessScreenLeadsOn() {
        val feedback = open("13929500001")
        // tvTcApp picks the product; the second test uses tv_tcBms instead.
        feedback.findViewById<View>(R.id.tvTcApp).performClick()
        feedback.chooseType(2)
        feedback.findViewById<EditText>(R.id.etDescribeProblem).setText("列表页偶尔无法刷新")

        val grid = feedback.findViewById<RecyclerView>(R.id.rvUploadImage)
        grid.measure(0, 0); grid.layout(0, 0, 1000, 1000)
        // The picker takes a tap within 600 ms of its last one, or of the clock's start, for a double tap.
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", Long.MIN_VALUE / 2)
        // The first cell starts the picker for a result.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val picker = shadowOf(feedback).nextStartedActivityForResult
        // A small file in the cache dir gives the selected media a real path to upload.
        val file = File(feedback.cacheDir, "screen.png").apply { writeBytes("screen".toByteArray()) }
        // Delivers the picker's result as RESULT_OK carrying one LocalMedia, with realPath and
        // path both on that file.
        shadowOf(feedback).receiveResult(picker.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { realPath = file.path; path = file.path })))
        // The upload goes to the server, and its success toast marks when imgUrl has been filled.
        waitFor("upload") { ShadowToast.showedToast("上传成功") }
        // Drops the starts recorded so far, so that next() below finds the success screen.
        shadowOf(feedback).clearNextStartedActivities()
        // single() fails unless exactly one URL was kept, and that URL must point at the test
        // server.
        assertTrue(feedback.imgUrl.single().startsWith(TestServer.server.baseUrl()))

        feedback.findViewById<View>(R.id.tv_submit).performClick()
        // Submitting closes the form and opens the success screen.
        val success = next<FeedbackSuccessActivity>(feedback)
        assertTrue(feedback.isFinishing)
        success.findViewById<View>(R.id.tvManual).performClick()
        val manual = shadowOf(success).nextStartedActivity
        assertEquals(WebActivity::class.java.name, manual.component?.className)
        assertEquals("帮助中心", manual.getStringExtra("title"))
        // Fetches the URL handed to the browser and identifies the help page by its title element.
        assertTrue(TestAccounts.page(manual.getStringExtra("url")!!).contains("<title>帮助中心</title>"))
        success.findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(success.isFinishing)
    }

    @Test
    fun productAndTypeAreRequiredAndTheServerWantsADescription() {
        val feedback = open("13927500002")
        feedback.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(ShadowToast.showedToast("请选择产品"))
        feedback.findViewById<View>(R.id.tv_tcBms).performClick()
        feedback.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(ShadowToast.showedToast("请选择反馈类型"))
        feedback.chooseType(0)
        feedback.findViewById<View>(R.id.tv_submit).performClick()
        // The product and the type are refused on the spot, but the missing description comes back
        // from the server, hence the wait; the form stays open.
        waitFor("refusal") { ShadowToast.showedToast("请填写问题描述") }
        assertFalse(feedback.isFinishing)
    }
}
