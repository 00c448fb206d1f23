/*
 * Checks the upload provider through the licence upload screen. pick opens the screen, taps the
 * picture and answers the picker with a file of the given bytes, which the screen then uploads.
 * One test downloads the returned URL and compares its bytes with those picked. The other uploads
 * an empty file, which the server refuses, and checks that saving is then blocked and the screen
 * stays open.
 */
package com.synonor.upload

import android.app.Activity
import android.content.Intent
import android.view.View
import app.common.CommonInitializer
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.synonor.authentication.R
import com.synonor.authentication.upload.BusinessLicenseUploadActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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

/** The "/upload/uploadFile" provider as the licence upload screen uses it: a picked picture goes to the server. */
@RunWith(RobolectricTestRunner::class)
class UploadProviderTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() { CommonInitializer.init() }

    /** Opens the screen, taps the picture and hands the picker's result back with a file of these bytes. */
    private fun pick(bytes: ByteArray): BusinessLicenseUploadActivity {
        val activity = Robolectric.buildActivity(BusinessLicenseUploadActivity::class.java,
            Intent().putExtra("EXTRA_TITLE", "营业执照")).setup().get()
        // The picker takes a tap within 600 ms of its last one, or of the clock's start, for a double tap.
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", Long.MIN_VALUE / 2)
        activity.findViewById<View>(R.id.iv_businessLicenseImg).performClick()
        // The tap started the picker for a result; its intent is needed to address the answer.
        val picker = shadowOf(activity).nextStartedActivityForResult
        val file = File(activity.cacheDir, "licence.jpg").apply { writeBytes(bytes) }
        val media = LocalMedia().apply { realPath = file.path; path = file.path }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        return activity
    }

    @Test
    fun pickedPictureIsUploadedAndItsUrlReturned() {
        TestAccounts.login("13927100001")
        val bytes = "licence picture".toByteArray()
        val activity = pick(bytes)
        // The upload is asynchronous; its success toast marks the moment the URL is set.
        waitFor("upload") { ShadowToast.showedToast("上传图片成功") }
        activity.findViewById<View>(R.id.tv_save).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The saved result carries the uploaded URL, which is fetched directly so the stored bytes
        // can be compared with those picked.
        val url = shadowOf(activity).resultIntent.getStringExtra("EXTRA_RESULT_BUSINESS_LICENSE_IMG")!!
        val stored = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(bytes, stored)
    }

    @Test
    fun refusedUploadShowsTheServersMessageAndKeepsSavingBlocked() {
        TestAccounts.login("13927100002")
        // An empty file, which the server refuses; its message is shown as the toast awaited next.
        val activity = pick(ByteArray(0))
        waitFor("refusal") { ShadowToast.showedToast("请选择要上传的文件") }
        // With no URL set, saving is refused with a waiting message and the screen is not
        // finished.
        activity.findViewById<View>(R.id.tv_save).performClick()

        assertTrue(ShadowToast.showedToast("等待上传，请稍后再试。"))
        assertTrue(!activity.isFinishing)
    }
}
