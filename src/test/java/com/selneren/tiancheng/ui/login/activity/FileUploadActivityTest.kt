/*
 * Tests the attachment upload screen: a logged-in account opens it, picks a file through the
 * system document picker, the screen uploads the file and shows its name, and the done button
 * posts an EventMessage carrying the stored file's URL before finishing. The test instance itself
 * subscribes to the event dispatcher from @Before to @After and collects every EventMessage it
 * receives into events, so a test can assert exactly what was posted, or that nothing was. An
 * empty file is refused, after which done still posts nothing and the screen stays open.
 */
package com.selneren.tiancheng.ui.login.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.common.CommonInitializer
import bus.EventMessage
import com.selneren.tiancheng.R
import com.selneren.tiancheng.event.EventDispatcher
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.Subscribe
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
import java.io.File

/** The file upload screen: pick a file, it goes to the server, 完成 posts its url. */
@RunWith(RobolectricTestRunner::class)
class FileUploadActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    /**
     * JUnit creates a new instance for each test, so this list starts empty every time.
     */
    private val events = ArrayList<EventMessage<*>>()

    @Subscribe
    fun onEvent(event: EventMessage<*>) { events.add(event) }

    @After
    fun settle() {
        // Unregistering before settling keeps this instance from collecting events during later
        // tests.
        EventDispatcher.getInstance().unregister(this)
        TestServer.settle()
    }

    @Before
    fun init() {
        CommonInitializer.init()
        EventDispatcher.getInstance().register(this)
    }

    private fun open(phone: String): FileUploadActivity {
        TestAccounts.login(phone)
        return Robolectric.buildActivity(FileUploadActivity::class.java, Intent()
            .putExtra("toolbarTitle", "上传附件").putExtra("channelType", 4)).setup().get()
    }

    /** Taps 选择文件 and hands the system picker's answer back with a file of these bytes. */
    private fun pick(activity: FileUploadActivity, name: String, bytes: ByteArray) {
        activity.findViewById<View>(R.id.tv_des).performClick()
        // Waits until a for-result start is recorded; peek leaves it in place for the next line to
        // take.
        waitFor("picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // The picked file is written into the activity's cache folder and handed back as a file
        // URI in the result data, as a picker would return it.
        val file = File(activity.cacheDir, name).apply { writeBytes(bytes) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun tapDone(activity: FileUploadActivity) {
        val found = ArrayList<View>()
        // The button is found by its visible text; single() fails the test if no view, or more
        // than one, carries it.
        activity.window.decorView.findViewsWithText(found, "完成", View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
    }

    @Test
    fun pickedFileIsUploadedAndDonePostsItsUrl() {
        val activity = open("13927100011")
        pick(activity, "plan.pdf", "race plan".toByteArray())
        waitFor("upload") { ShadowToast.showedToast("上传成功！") }
        assertEquals("plan.pdf", activity.findViewById<TextView>(R.id.tv_fileName).text.toString())

        tapDone(activity)
        // single() also proves the done tap posted exactly one event.
        val event = events.single()
        assertEquals(8, event.type)
        // Downloads the URL from the event with a plain OkHttp client and compares the body with
        // the picked bytes, showing that the upload stored the file's content.
        val stored = OkHttpClient().newCall(Request.Builder().url(event.data as String).build()).execute().use { it.body!!.string() }
        assertEquals("race plan", stored)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refusedUploadKeepsDoneBlocked() {
        val activity = open("13927100012")
        // Done before any upload only shows a prompt toast.
        tapDone(activity)
        assertTrue(ShadowToast.showedToast("请上传文件"))
        // A zero-byte file is refused with its own toast, so afterwards done still posts no event
        // and the activity stays open.
        pick(activity, "empty.pdf", ByteArray(0))
        waitFor("refusal") { ShadowToast.showedToast("请选择要上传的文件") }

        tapDone(activity)
        assertTrue(events.isEmpty())
        assertFalse(activity.isFinishing)
    }
}
