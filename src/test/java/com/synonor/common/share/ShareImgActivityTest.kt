/*
 * Opens the share screen through its ARouter path with an image URL served by the test server, and
 * waits until the image is on disk at the screen's filePath. It then checks three actions. Saving
 * must put a readable entry in the MediaStore album. A platform share must end in an error toast.
 * Cancelling must finish the screen. Save is tapped only after filePath is non-empty, so there is
 * an image to copy.
 */
package com.synonor.common.share

import android.content.ContentUris
import android.provider.MediaStore
import android.view.View
import app.common.CommonInitializer
import com.alibaba.android.arouter.launcher.ARouter
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.synonor.common.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.TestServer
import java.io.File

/** Sharing an image ("/share/img"): saved to the album for real; the platforms report the share SDK's error. */
@RunWith(RobolectricTestRunner::class)
class ShareImgActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() { CommonInitializer.init() }

    @Test
    fun imageIsSavedToTheAlbumAndPlatformsReportTheirError() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/share/img")
            .withString(ShareImgActivity.EXTRA_IMG_URL, TestServer.server.baseUrl() + "files/banner-1.png").navigation(app)
        // navigation only starts an activity, so its intent is taken from the application and the
        // screen is built from it by hand.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ShareImgActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(ShareImgActivity::class.java, intent).setup().get()
        // The download is asynchronous, so the file length is polled until bytes are on disk.
        waitFor("image") { File(activity.filePath).length() > 0 }

        activity.findViewById<View>(R.id.ll_save).performClick()
        assertTrue(ShadowToast.showedToast("已保存到相册"))
        val resolver = activity.contentResolver
        // The saved entry is found by display name, where % matches any prefix before the fixed
        // suffix; the first row's ID builds its content URI.
        val saved = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DISPLAY_NAME + " LIKE ?", arrayOf("%_szxd_share_img.jpg"), null)!!.use {
            assertTrue(it.moveToFirst())
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0))
        }
        // Reading the entry back shows that the album holds the picture's bytes, not only a row.
        assertTrue(resolver.openInputStream(saved)!!.use { it.readBytes() }.isNotEmpty())

        activity.findViewById<View>(R.id.ll_wxchat).performClick()
        // The share error toast comes back asynchronously, so it is polled.
        waitFor("share error") { ShadowToast.showedToast("分享失败！") }
        activity.findViewById<View>(R.id.tv_share_cancel).performClick()
        assertTrue(activity.isFinishing)
    }
}
