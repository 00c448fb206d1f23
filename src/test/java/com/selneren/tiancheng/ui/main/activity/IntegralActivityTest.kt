/*
 * Tests the integral centre of a logged-in demo account and the whole apply flow: a race picked
 * from a list for a result, a category and a scale chosen in wheel pickers, a link, and a photo
 * taken through album, crop, compression and upload, then submitting and finding the application
 * in the history, filtering it by state and opening its detail. The screen runs at a fixed 360 by
 * 640 dp xhdpi configuration. Small helpers walk the view tree (all), tap a view by its text
 * (tapText) and turn the first wheel to an index and confirm (pick). started, shared with
 * RaceActivityTest, hands back the activity of the given class that its block starts.
 */
package com.selneren.tiancheng.ui.main.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonInitializer
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.ItemRaceBean
import com.selneren.tiancheng.ui.main.activity.RaceActivityTest.Companion.started
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.selneren.tiancheng.ui.web.WebActivity
import com.yalantis.ucrop.UCrop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.TestAccounts
import testsupport.TestServer
import java.io.File
import java.time.Duration

/**
 * The integral centre of the demo organisation, and applying for integral with a picked race, a category scale and a photo.
 * Robolectric's default (legacy) graphics: the native BitmapFactory.decodeFile of the photo step needs java.io opened to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class IntegralActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() {
        CommonInitializer.init()
        TestAccounts.login("13800000001")
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun integralCentreShowsScoreRankAndOpensApplyingAndTheHelpPage() {
        val integral = started(IntegralActivity::class.java) { IntegralActivity.start(app) }
        // The rank arrives with the server's answer; waiting for it first means the name checked
        // next has been filled too.
        waitFor("rank") { integral.findViewById<TextView>(R.id.tvIntegralNationalRank).text.toString() == "全国排名第2名" }
        assertEquals("星河体育文化发展有限公司", integral.findViewById<TextView>(R.id.tvIntegralName).text.toString())
        integral.findViewById<View>(R.id.tvFetchIntegral).performClick()
        assertEquals(FetchIntegralActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        integral.findViewById<View>(R.id.ivIntegralQuestion).performClick()
        val help = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, help.component?.className)
        // TestAccounts.page gives the text behind the help URL; the title check shows the URL
        // leads to the integral help page.
        assertTrue(TestAccounts.page(help.getStringExtra("url")!!).contains("<title>积分说明</title>"))
    }

    /**
     * Depth-first: the root itself if it is a cls, then each child's subtree in order, so first()
     * returns the earliest match in layout order. Passing a dialog's decor view as root searches
     * only that dialog.
     */
    private fun <V : View> Activity.all(cls: Class<V>, root: View = window.decorView): List<V> =
        (if (cls.isInstance(root)) listOf(cls.cast(root)) else emptyList()) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(cls, g.getChildAt(it)) } } ?: emptyList())

    private fun Activity.tapText(text: String) = all(TextView::class.java).first { it.text.toString() == text }.performClick()

    /** Turns the options picker that the screen opened to [index] and confirms. */
    private fun Activity.pick(index: Int) {
        // Uses the first WheelView found, so only the picker just opened may hold one; the index
        // counts from 0.
        all(com.contrarywind.view.WheelView::class.java).first().setCurrentItem(index)
        tapText("确认")
    }

    /**
     * Writes a real 40 by 30 PNG so the decode and compression steps have an image to read; parent
     * folders are created because a target path such as the crop output may not exist yet.
     */
    private fun png(file: File) = file.apply {
        parentFile?.mkdirs()
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun applyingSendsRaceCategoryScaleAndPhotoAndTheHistoryFiltersAndOpensIt() {
        val fetch = started(FetchIntegralActivity::class.java) { FetchIntegralActivity.launch(app) }
        // The race comes from the race list, picked for a result.
        fetch.findViewById<View>(R.id.siv_select_match).performClick()
        val forRace = shadowOf(fetch).nextStartedActivityForResult
        // 8231 is the request code the screen gives the race pick; the result carries the chosen
        // race under REQUEST_DATA.
        assertEquals(8231, forRace.requestCode)
        shadowOf(fetch).receiveResult(forRace.intent, Activity.RESULT_OK,
            Intent().putExtra("REQUEST_DATA", ItemRaceBean("1", "全程马拉松", 3, "星河城市马拉松", "501")))
        // Category 0 (举办认证赛事) has scales; its second one is 5000-20000人.
        TestServer.settle()
        // Category is picked before scale, since the scale picker offers the scales of the chosen
        // category.
        fetch.findViewById<View>(R.id.siv_select_type).performClick(); fetch.pick(0)
        fetch.findViewById<View>(R.id.siv_corresponding_scale).performClick(); fetch.pick(1)
        fetch.findViewById<EditText>(R.id.et_website_link).setText("https://race.example/501")
        // Submitting before a photo is there is refused.
        fetch.tapText("提交")
        // getTextOfLatestToast reads only the newest toast, so the refusal must be the last one
        // shown.
        assertEquals("请添加照片", ShadowToast.getTextOfLatestToast())

        // A photo: album pick (request 2), then the crop screen (UCrop), then compressed and uploaded.
        fetch.findViewById<View>(R.id.btn_upload_image).performClick()
        val chooser = ShadowDialog.getLatestDialog()
        (chooser.window!!.decorView as ViewGroup).let { root -> fetch.all(TextView::class.java, root).first { it.text == "从相册选择" }.performClick() }
        val album = shadowOf(fetch).nextStartedActivityForResult
        assertEquals(2, album.requestCode)
        shadowOf(fetch).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png(File(app.cacheDir, "album.png")))))
        val crop = shadowOf(fetch).nextStartedActivityForResult
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
        // The crop output URI is chosen by the screen; as no crop runs, the test writes a PNG at
        // that path itself and returns the same URI.
        val cropped = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        png(File(cropped.path!!))
        shadowOf(fetch).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))
        // Advances the main looper 300 ms so delayed work after the crop result can run before the
        // upload is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitFor("uploaded photo") { fetch.findViewById<RecyclerView>(R.id.rv_upload_image).adapter?.itemCount == 1 }

        fetch.tapText("提交")
        // Finishing after submit is taken as the sign that the application was accepted.
        waitFor("sent") { fetch.isFinishing }

        // The history lists it as under review; the 已通过 filter leaves it out; tapping it shows the application.
        val integral = started(IntegralActivity::class.java) { IntegralActivity.start(app) }
        val history = integral.findViewById<RecyclerView>(R.id.rvIntegral)
        waitFor("history row") { history.adapter?.itemCount == 1 }
        // On the state picker, index 2 is the approved filter and index 1 the under-review filter.
        integral.findViewById<View>(R.id.tvAllState).performClick(); integral.pick(2)
        waitFor("approved only") { history.adapter?.itemCount == 0 }
        integral.findViewById<View>(R.id.tvAllState).performClick(); integral.pick(1)
        waitFor("under review") { history.adapter?.itemCount == 1 }
        waitFor("row laid out") { history.findViewHolderForAdapterPosition(0) != null }
        assertEquals("举办认证赛事", history.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_integral_title).text.toString())
        // Tapping the row opens FetchIntegralActivity again, now showing the stored application;
        // its fields come from the server, hence the wait for the race name.
        val detail = started(FetchIntegralActivity::class.java) { history.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        val race = detail.findViewById<com.selneren.tiancheng.widget.SimpleItemView>(R.id.siv_select_match).rightEditText
        waitFor("application detail") { race.text.toString() == "星河城市马拉松" }
        assertEquals("5000-20000人", detail.findViewById<com.selneren.tiancheng.widget.SimpleItemView>(R.id.siv_corresponding_scale).rightEditText.text.toString())
    }
}
