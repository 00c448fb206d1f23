/*
 * Drives the home tab of MainActivity under Robolectric against the shared TestServer. It covers
 * the race count and banner, announcement paging and pull-to-refresh, the first-visit dialog,
 * announcement detail, the scan button's three outcomes and the grid tiles. Each test logs in its
 * own phone number through openHome, which builds a fresh MainActivity and waits until
 * announcements have arrived. The home, binding and announcements getters resolve the fragment
 * again on every access, so they follow whichever activity main holds at that moment. The server
 * starts once per class, TestServer.settle runs after each test, and certification is forgotten
 * before each one.
 */
package com.selneren.tiancheng.ui.main.fragment

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonInitializer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.zxing.activity.CaptureActivity
import com.selneren.tiancheng.databinding.FragmentHomeBinding
import com.selneren.tiancheng.ui.login.activity.ROMSScanLoginActivity
import com.selneren.tiancheng.ui.main.activity.AnnouncementDetailActivity
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.selneren.tiancheng.ui.main.activity.TemplateCenterActivity
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.next
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.selneren.tiancheng.ui.web.WebActivity
import com.synonor.authentication.activity.RealNameCertificationActivity
import com.synonor.common.R as CommonR
import com.synonor.common.widget.HeaderImgDialog
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import testsupport.TestAccounts
import testsupport.TestServer

/** The home tab: dashboard, first-visit dialog, announcements, scan and the tiles. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() {
        CommonInitializer.init()
        // Certification state is cleared before every test, so the first-visit dialog's confirm in
        // the dialog test is expected to land on real-name certification.
        TestAccounts.forgetCertification()
    }

    /**
     * Assigned by openHome and again by the dialog test's rebuild; the getters below read
     * whichever activity it holds now.
     */
    private lateinit var main: MainActivity
    /**
     * This is looked up from the fragment manager on every access, and first() throws if no
     * HomeFragment is attached yet.
     */
    private val home get() = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
    /**
     * A new binding is made over the existing view each time; requireView throws before the
     * fragment's view exists.
     */
    private val binding get() = FragmentHomeBinding.bind(home.requireView())
    /**
     * The cast uses star projections because the tests only read data, the click listener,
     * headerLayout and the load-more module.
     */
    private val announcements get() = binding.rvHomeAnnouncement.adapter as BaseQuickAdapter<*, *>

    /**
     * The login must come before the activity is built so that the home tab's first requests carry
     * this account. Waiting for a non-empty announcement list makes every test start from a loaded
     * first page.
     */
    private fun openHome(phone: String): MainActivity {
        TestAccounts.login(phone)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("announcements") { announcements.data.isNotEmpty() }
        return main
    }

    /**
     * Returns null when no fragment tagged base_dialog is in the home fragment's child manager.
     * The tile's notice in the tiles test is found through this same tag.
     */
    private fun firstVisitDialog() = home.childFragmentManager.findFragmentByTag("base_dialog") as HeaderImgDialog?

    private fun tapTile(title: String) {
        // The tile grid sits in the header of the announcement adapter rather than in the fragment
        // layout, so it is reached through headerLayout.
        val grid = announcements.headerLayout!!.findViewById<RecyclerView>(com.selneren.tiancheng.R.id.rv_home)
        // A nested RecyclerView may have no size under Robolectric and thus no children. Measuring
        // and laying it out at 1000 by 1000 creates the rows that childCount and getChildAt walk.
        grid.measure(0, 0); grid.layout(0, 0, 1000, 1000)
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { textsOf(it).contains(title) }.performClick()
        // Idling runs whatever the click posted, such as a started activity or a shown dialog,
        // before the caller checks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Gathers every TextView text under a view depth first, so a tile matches its title wherever
     * the title sits in the item layout.
     */
    private fun textsOf(v: android.view.View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun dashboardShowsCountBannerAndPagesAnnouncements() {
        openHome("13929200001")
        // The count text has its own request; waiting on its prefix avoids reading the placeholder
        // before the number arrives.
        waitFor("race count") { binding.tvTodayEvent.text.startsWith("今日共") }
        assertEquals("今日共1场赛事", binding.tvTodayEvent.text.toString())
        // realCount is the number of banner items, counted without any extra items the banner
        // adapter adds for looping.
        assertEquals(3, (binding.bannerHome.adapter as com.youth.banner.adapter.BannerAdapter<*, *>).realCount)
        // A full page of 10 together with Complete means the list still expects another page.
        assertEquals(10, announcements.data.size)
        assertEquals(LoadMoreStatus.Complete, announcements.loadMoreModule.loadMoreStatus)

        // loadMoreToLoading fires the load-more listener just as scrolling to the end would. The
        // second page adds 2 items, for 12 in all, and End marks that no further page follows.
        announcements.loadMoreModule.loadMoreToLoading()
        waitFor("second page") { announcements.data.size == 12 }
        assertEquals(LoadMoreStatus.End, announcements.loadMoreModule.loadMoreStatus)
        // The first item is the same one after the second page, which shows the page was appended
        // to the list rather than put in its place.
        assertEquals("星河城市马拉松今日开跑", (announcements.data[0] as com.selneren.tiancheng.bean.AnnouncementBean).title)

        // Pulling down starts again at the first page.
        binding.refreshLayout.autoRefresh()
        // autoRefresh starts through the main looper; idling two seconds of looper time lets the
        // refresh begin before the wait below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Back at 10 items with Complete: the refresh replaced the list with page one instead of
        // appending to it.
        waitFor("first page again") { announcements.data.size == 10 }
        assertEquals(LoadMoreStatus.Complete, announcements.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun firstVisitDialogShowsOncePerAccountAndLeadsToTheCertificationCheck() {
        openHome("13929200002")
        // The !! fails the test if a fresh account gets no dialog on its first open.
        val dialog = firstVisitDialog()!!
        assertEquals("请尽快完善企业资料，便于更好的开展业务", dialog.requireView().findViewById<TextView>(CommonR.id.tv_desc).text.toString())
        dialog.requireView().findViewById<android.view.View>(CommonR.id.btn_confirm).performClick()
        // A new account has no real name yet: the check sends it there first.
        next<RealNameCertificationActivity>(main)

        // A second MainActivity for the same account must not show the dialog again, so the shown
        // state outlives the first activity.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(firstVisitDialog())
        // A different account gets its own first visit, which shows the shown-once record is kept
        // per account.
        openHome("13929200003")
        assertTrue(firstVisitDialog() != null)
    }

    @Test
    fun tappingAnAnnouncementOpensItsDetail() {
        openHome("13929200004")
        // Calls the adapter's click listener directly at position 1, the second announcement, so
        // no layout pass is needed.
        announcements.getOnItemClickListener()!!.onItemClick(announcements, binding.rvHomeAnnouncement, 1)
        val detail = next<AnnouncementDetailActivity>(main)
        assertEquals("关于2025年度赛事认证工作的通知", detail.findViewById<TextView>(com.selneren.tiancheng.R.id.tv_title).text.toString())
    }

    /**
     * Grants the camera permission first so the scan button goes straight to the scanner. It then
     * answers the scanner's result request with RESULT_OK and the text under
     * CaptureActivity.EXTRA_RESULT, which is the form the home tab reads.
     */
    private fun scan(text: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        binding.ivHomeScan.performClick()
        // Peeking leaves the started intent in place, so the next line can take it.
        waitFor("scanner") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val scanner = shadowOf(main).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scanner.intent.component?.className)
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra(CaptureActivity.EXTRA_RESULT, text))
    }

    @Test
    fun scannedCodesOpenTheBrowserTheQrLoginOrAToast() {
        openHome("13929200005")
        // A URL on the test server opens WebActivity with that same URL in its url extra.
        scan(TestServer.server.baseUrl() + "page.html")
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals(TestServer.server.baseUrl() + "page.html", web.getStringExtra("url"))

        // Text that is neither a URL nor a login code is only shown as a toast.
        scan("hello")
        assertTrue(ShadowToast.showedToast("hello"))

        // A code with the QRCodeLogin_ prefix opens the scan-login screen; confirming it finishes
        // the screen with a toast.
        scan("QRCodeLogin_uuid-1")
        val login = next<ROMSScanLoginActivity>(main)
        login.findViewById<android.view.View>(com.selneren.tiancheng.R.id.bt_login).performClick()
        waitFor("confirmed") { login.isFinishing }
        assertTrue(ShadowToast.showedToast("已扫码"))

        // The same code scanned again is refused on confirm, and cancel then closes the screen at
        // once.
        scan("QRCodeLogin_uuid-1")
        val again = next<ROMSScanLoginActivity>(main)
        again.findViewById<android.view.View>(com.selneren.tiancheng.R.id.bt_login).performClick()
        waitFor("refusal") { ShadowToast.showedToast("二维码已失效，请刷新后重试") }
        again.findViewById<android.view.View>(com.selneren.tiancheng.R.id.bt_cancel).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun tilesCopyTheNoticeUrlsAndOpenTheRaceIntroductionAndTemplates() {
        openHome("13929200006")
        // The first-visit dialog may also be up for this account. Dismissing it first lets
        // firstVisitDialog below return the tile's notice, which is shown under the same tag.
        firstVisitDialog()?.dismiss(); shadowOf(Looper.getMainLooper()).idle()
        tapTile("业务认证")
        val notice = firstVisitDialog()!!
        val text = notice.requireView().findViewById<TextView>(CommonR.id.tv_desc)
        // The notice text holds several clickable spans; index 1 is the one that copies a link to
        // the clipboard and shows a toast.
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        spans[1].onClick(text)
        val clip = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://association.example/", clip.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(ShadowToast.showedToast("复制成功"))
        notice.dismiss(); shadowOf(Looper.getMainLooper()).idle()

        tapTile("奔跑中国")
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals("赛事介绍", web.getStringExtra("title"))
        // The race site's page sends the route the app asks for (#/matchIntroduction) to the race introduction.
        val url = web.getStringExtra("url")!!
        // The page is fetched from the url, and its script must send the route after the first #
        // to matchIntroduction.html; substringAfter keeps everything after that #.
        assertTrue(TestAccounts.page(url).contains("'#${url.substringAfter('#')}')location.replace('matchIntroduction.html')"))
        assertTrue(TestAccounts.page(TestServer.server.baseUrl() + "matchIntroduction.html").contains("<title>奔跑中国赛事介绍</title>"))

        tapTile("模板中心")
        val templates = next<TemplateCenterActivity>(main)
        val list = templates.findViewById<RecyclerView>(com.selneren.tiancheng.R.id.rv_template_center)
        waitFor("templates") { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        // The template list needs a layout pass to create its holders. Each row holds a nested
        // file list under the same id, which needs a layout pass of its own.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val files = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(com.selneren.tiancheng.R.id.rv_template_center)
        files.measure(0, 0); files.layout(0, 0, 1000, 1000)
        // Clicking the first file of the first group opens WebActivity titled with the file name.
        files.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val viewer = shadowOf(templates).nextStartedActivity
        assertEquals(WebActivity::class.java.name, viewer.component?.className)
        assertEquals("赛事申办表.docx", viewer.getStringExtra("title"))
        // Only the end of the url is checked, so anything the screen puts in front of the file
        // address still passes.
        assertTrue(viewer.getStringExtra("url")!!.endsWith(TestServer.server.baseUrl() + "files/template-apply.docx"))
    }
}
