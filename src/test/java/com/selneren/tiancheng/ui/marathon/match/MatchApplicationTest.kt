/*
 * Exercises the match application hub under Robolectric against the local test server. Each test
 * seeds a draft in Room or submits through the app's network service, then opens the hub on one
 * tab with `hub()` and drives screens with the shared `tap`/`next`/`waitFor` helpers. Results are
 * checked in three places: the hub's labels and toasts, the Room drafts, and what the server
 * returns. The server starts once per class, `CommonInitializer` runs before each test and
 * `TestServer.settle` after it. Tests that log in each use their own phone account, so per-account
 * results such as the statistics counts include only that test's submissions.
 */
package com.selneren.tiancheng.ui.marathon.match

import android.os.Looper
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import api.NetworkModule
import app.common.CommonInitializer
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.ACompetitionParam
import com.selneren.tiancheng.bean.marathon.BCompetition
import com.selneren.tiancheng.bean.marathon.CompCoOrganizer
import com.selneren.tiancheng.ui.main.fragment.MatchTypeDialogFragment
import androidx.fragment.app.FragmentActivity
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.ui.marathon.match.activity.JointlyOrganizeEventsAActivity
import com.selneren.tiancheng.ui.marathon.match.activity.OperatingCoOrganizerActivity
import com.selneren.tiancheng.ui.marathon.match.activity.OperatingDepartmentInfoActivity
import com.selneren.tiancheng.ui.marathon.match.activity.OperatingOrganizerActivity
import com.selneren.tiancheng.ui.marathon.match.activity.OperatingSponsorActivity
import com.selneren.tiancheng.ui.marathon.match.FlowBSectionsTest.Companion.type
import com.selneren.tiancheng.ui.marathon.match.FlowBSectionsTest.Companion.unitRow
import app.common2.LoginManager
import com.selneren.tiancheng.widget.universal.widget.UniversalEditView
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.tap
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.view.View
import android.app.Activity
import android.graphics.Bitmap
import java.io.File
import java.time.LocalDate
import com.selneren.tiancheng.ui.marathon.MatchCalendarActivity
import androidx.recyclerview.widget.RecyclerView
import com.selneren.tiancheng.ui.marathon.match.activity.LevelGradeStatusActivity
import com.selneren.tiancheng.ui.certification.fragment.PictureUploadFragment
import com.selneren.tiancheng.ui.marathon.match.activity.MatchUpdateImageActivity
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.next
import org.robolectric.shadows.ShadowDialog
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

/** The match application hub: flows A and B, their sections kept in Room, submission, process and statistics. */
@RunWith(RobolectricTestRunner::class)
class MatchApplicationTest {
    /**
     * These helpers are public in the companion, so other test classes can import them the way
     * this file imports helpers from its neighbours.
     */
    companion object {
        /**
         * Runs once before any test of the class, so every test shares one running server.
         */
        @BeforeClass @JvmStatic fun server() { TestServer.start() }

        /** The hub as its own start opens it, on the given tab (0 application, 1 process, 2 statistics). */
        fun hub(gradeType: Int, authenticationType: Int, tab: Int): JointlyOrganizeEventsAActivity {
            // `start` only records its intent on the shadow application. `nextStartedActivity`
            // pops that intent, so the hub is built with exactly the extras `start` puts in.
            val app = RuntimeEnvironment.getApplication()
            JointlyOrganizeEventsAActivity.start(app, gradeType, authenticationType)
            // Every call builds a fresh activity, so calling `hub()` again after saving a section
            // makes the hub read its Room draft anew.
            val hub = Robolectric.buildActivity(JointlyOrganizeEventsAActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // The tab is chosen by child index in the navigation bar, so `tab` must stay in 0..2.
            // Idling the main looper runs the posted tab work before the hub is returned.
            hub.findViewById<ViewGroup>(R.id.navigationLl).getChildAt(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return hub
        }

        /** An application the account already sent, through the app's own service. */
        fun submitted(name: String, compClass: Int): Int = NetworkModule.newService.saveACompetition(
            ACompetitionParam(gradeSpecificType = 2, authenticationType = 1, name = name, compClass = compClass)).blockingFirst().data!!

        /** What the camera leaves for the picture field: a photo, uploaded by the field. */
        fun FragmentActivity.takePicture() {
            // Writes an 8×8 JPEG into the activity's cache under the name this helper uses, before
            // the result is delivered to the picture field.
            File(cacheDir, "picture_upload.jpg").outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // `first` throws `NoSuchElementException` when no `PictureUploadFragment` is attached
            // to the activity. The request code 701 and a null data intent are passed exactly as
            // they stand.
            supportFragmentManager.fragments.first { it is PictureUploadFragment }.onActivityResult(701, Activity.RESULT_OK, null)
            // The 300 ms sleep gives the field's upload time to start before `settle` drains the
            // server work.
            Thread.sleep(300)
            TestServer.settle()
        }

        /** The row of the last bottom list dialog. */
        fun pickInBottomDialog(row: Int) {
            // Takes the most recently shown dialog, so it must be called right after the bottom
            // list opens. `row` is a laid-out child index, not an adapter position.
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<RecyclerView>(R.id.rvJointlyOrganizeEventFD).getChildAt(row).performClick()
            dialog.findViewById<View>(R.id.tvDetermine).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        /**
         * Reads a label as a plain string. It throws if the id is not in the hub's current layout,
         * which differs between flow A and flow B ids.
         */
        fun text(hub: JointlyOrganizeEventsAActivity, id: Int) = hub.findViewById<TextView>(id).text.toString()
    }

    @Before fun init() { CommonInitializer.init() }
    @After fun settle() = TestServer.settle()

    /**
     * Fetched on each access rather than cached, so every use goes through `getDatabase` with the
     * current application.
     */
    private val db get() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())

    @Test
    fun flowASubmitsTheFilledFormAndForgetsIt() {
        TestAccounts.login("13927120001")
        // The draft's key is grade 2 with authentication type 1, the same pair `hub(2, 1, 0)`
        // opens below.
        db.aCompetitionDao().insertACompetition(ACompetitionParam(gradeSpecificType = 2, authenticationType = 1, name = "测试马拉松",
            city = "北京市", foreignManage = "方案", userName = "张三")) // the other four sections, filled through their screens in FlowASectionsTest
        var hub = hub(2, 1, 0)
        // Rows 0, 1 and 2 of the operating department list open the sponsor, organizer and
        // co-organizer screens in turn. Each screen fills its first unit and saves before the
        // department screen is saved with its declaration ticked.
        hub.tap(R.id.ll_operating_department_information)
        val department = next<OperatingDepartmentInfoActivity>(hub)
        val rows = department.findViewById<RecyclerView>(R.id.rv_operate_department)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        next<OperatingSponsorActivity>(department).apply { unitRow(R.id.rv_operate_sponsor, 0).type("主办一"); tap(R.id.btn_save) }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        next<OperatingOrganizerActivity>(department).apply { unitRow(R.id.rv_operate_organizer, 0).type("承办一"); tap(R.id.btnSave) }
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The co-organizer name is set through the edit view's binding rather than the `type`
        // helper used for the other two units.
        next<OperatingCoOrganizerActivity>(department).apply { unitRow(R.id.rv_operate_co_organizer, 0).findViewById<UniversalEditView>(R.id.tv_name).binding.etValue.setText("协办一"); tap(R.id.btnSave) }
        department.findViewById<CheckBox>(R.id.cb_applicant_declaration).isChecked = true
        department.tap(R.id.btnSave)
        // Reopening rebuilds the hub from Room, so all five sections must read "已填写" only if the
        // department save reached the draft.
        hub = hub(2, 1, 0)
        for (id in listOf(R.id.tv_basic_content, R.id.tv_stage_content, R.id.tv_event_info_content, R.id.tv_event_info_person_content, R.id.tv_operating_department_content))
            assertEquals("已填写", text(hub, id))
        hub.tap(R.id.tv_declaration_applicant)
        // The declaration link starts an activity carrying a `url` extra; that page is fetched
        // from the server and must carry the declaration title.
        assertTrue(TestAccounts.page(shadowOf(hub).nextStartedActivity.getStringExtra("url")!!).contains("<title>申请单位声明</title>"))
        hub.findViewById<CheckBox>(R.id.cb_declaration_applicant).isChecked = true
        hub.tap(R.id.tvSaveAndSendMail)
        waitFor("pdf") { ShadowToast.showedToast("发送成功") }
        // After a successful send the draft is gone. `queryByTypes` takes the authentication type
        // first, then the grade, so (1, 2) is this test's draft.
        assertNull(db.aCompetitionDao().queryByTypes(1, 2))
        assertEquals("未填写", text(hub, R.id.tv_basic_content))
    }

    @Test
    fun statisticsCountTheApplicationsOfTheLoggedInPhone() {
        TestAccounts.login("13927120003")
        // The two submissions use `compClass` 1 and 3, which the assertions below count under
        // marathon and cross-country; nothing is counted for hiking.
        submitted("统计赛事一", 1)
        submitted("统计赛事二", 3)
        // The hub opens with grade 5 and type 2 while the submissions used grade 2 and type 1, so
        // the counts below are per logged-in account, not per hub type.
        val hub = hub(5, 2, 2)
        waitFor("counts") { text(hub, R.id.tv_total_bid) == "2" }
        assertEquals("1", text(hub, R.id.tv_marathon))
        assertEquals("1", text(hub, R.id.tv_cross_country))
        assertEquals("0", text(hub, R.id.tv_hiking))
    }

    @Test
    fun processShowsTheMatchesAndSendsTheDepositNotice() {
        TestAccounts.login("13927120004")
        val id = submitted("进程赛事", 1)
        var hub = hub(2, 1, 1)
        waitFor("match card") { hub.findViewById<TextView>(R.id.tv_process_title)?.text?.contains("进程赛事") == true }
        // While the application is still pending, tapping data review only toasts that it is under
        // review.
        hub.tap(R.id.ll_data_review)
        assertTrue(ShadowToast.showedToast("该赛事正在审核中"))

        // Approving on the server takes effect only in a new hub, hence the second `hub()` call.
        TestServer.server.review("competition", id.toString(), true, null)
        hub = hub(2, 1, 1)
        waitFor("approved card") { hub.findViewById<TextView>(R.id.tv_data_review_update)?.text == "已通过" }
        hub.tap(R.id.tv_pay_deposit)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The deposit dialog shows the amount and remittance account; its send button then posts a
        // system message to the account.
        assertEquals("人民币50,000元", dialog.findViewById<TextView>(R.id.tv_amount_currently_pay).text.toString())
        assertEquals("1100 0000 0000 0000 0001", dialog.findViewById<TextView>(R.id.tv_remittance_account).text.toString())
        dialog.findViewById<View>(R.id.tv_send_messages).performClick()
        waitFor("notice sent") { ShadowToast.showedToast("发送成功") }
        // Reads the account's own system messages with its token. The notice must repeat the
        // remittance account shown in the dialog.
        val messages = TestAccounts.post("changzheng-basic-center-api/api/userSysMessage/pageSysMessage", TestAccounts.json("pageNo" to 1, "pageSize" to 10), LoginManager.getUserBean().token)
        assertTrue(messages.toString(), messages.toString().contains("户名示例体育赛事有限公司，开户行示例银行北京分行营业部，账号1100 0000 0000 0000 0001"))
    }

    @Test
    fun matchTypeDialogOpensTheHubOnTheApplicationTab() {
        // No login here; a bare `FragmentActivity` only hosts the dialog.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MatchTypeDialogFragment.createAndShow(host.supportFragmentManager, "MatchType")
            .setCallback { matchType, type -> JointlyOrganizeEventsAActivity.start(host, type, matchType) }
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_determine).performClick()
        val intent = shadowOf(host).nextStartedActivity
        // `getIntExtra` falls back to 0, so a missing extra fails these checks instead of passing.
        assertEquals(2, intent.getIntExtra("EXTRA_GRADE_TYPE", 0))
        assertEquals(1, intent.getIntExtra("EXTRA_AUTHENTICATION_TYPE", 0))
        val hub = Robolectric.buildActivity(JointlyOrganizeEventsAActivity::class.java, intent).setup().get()
        hub.findViewById<ViewGroup>(R.id.navigationLl).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No draft is stored for grade 2 with type 1 in this test, so the basic section reads
        // "未填写".
        assertEquals("未填写", text(hub, R.id.tv_basic_content))
    }

    @Test
    fun flowBAsksForTheDeclarationThenSubmits() {
        TestAccounts.login("13927120005")
        // One list is shared by both the co-organizer and undertaker fields, so each of them holds
        // one empty unit.
        val units = mutableListOf(CompCoOrganizer())
        db.bCompetitionDao().insertBCompetition(BCompetition(authenticationType = 2, name = "特色越野赛", city = "杭州市", userName = "李四",
            compCoOrganizerList = units, compUndertakerList = units, applicantDeclaration = true))
        val hub = hub(5, 2, 0)
        // Grade 5 opens flow B, whose layout uses camel-case ids and has four sections instead of
        // five.
        for (id in listOf(R.id.tvBasicContent, R.id.tvStageContent, R.id.tvApplicationContactContent, R.id.tvOperatingDepartmentContent))
            assertEquals("已填写", text(hub, id))
        // Although the draft stores `applicantDeclaration = true`, the hub's own checkbox must
        // still be ticked before it sends.
        hub.tap(R.id.tvSaveAndSendMail)
        assertTrue(ShadowToast.showedToast("请勾选申请单位声明"))
        hub.findViewById<CheckBox>(R.id.cb_declaration_applicant).isChecked = true
        hub.tap(R.id.tvSaveAndSendMail)
        waitFor("pdf") { ShadowToast.showedToast("发送成功") }
    }

    @Test
    fun formsAreKeptPerGradeForAAndPerAuthenticationTypeForB() {
        // No login: only local Room keys matter here. Flow A drafts are keyed by grade and
        // authentication type, flow B drafts by authentication type alone.
        db.aCompetitionDao().insertACompetition(ACompetitionParam(gradeSpecificType = 2, authenticationType = 3, name = "A赛"))
        db.bCompetitionDao().insertBCompetition(BCompetition(authenticationType = 3, name = "B赛"))
        assertEquals("已填写", text(hub(2, 3, 0), R.id.tv_basic_content))
        // Same type but grade 3, so the grade-2 draft does not show.
        assertEquals("未填写", text(hub(3, 3, 0), R.id.tv_basic_content))
        assertEquals("已填写", text(hub(5, 3, 0), R.id.tvBasicContent))
        // Grades 5 and 6 both open the same flow B draft stored for type 3.
        assertEquals("已填写", text(hub(6, 3, 0), R.id.tvBasicContent))
        // Type 1 has no flow B draft.
        assertEquals("未填写", text(hub(5, 1, 0), R.id.tvBasicContent))
    }

    @Test
    fun aSubmissionTheServerRefusesKeepsTheForm() {
        TestAccounts.login("13927120006")
        val units = listOf(CompCoOrganizer())
        // The name is a single space while every other section is filled, so the refusal below
        // comes from the name alone.
        db.aCompetitionDao().insertACompetition(ACompetitionParam(gradeSpecificType = 4, authenticationType = 1, name = " ",
            city = "北京市", foreignManage = "方案", userName = "张三", compOrganizerList = units, compCoOrganizerList = units,
            compUndertakerList = units, compPromotionUnitList = units, applicantDeclaration = true))
        val hub = hub(4, 1, 0)
        hub.findViewById<CheckBox>(R.id.cb_declaration_applicant).isChecked = true
        hub.tap(R.id.tvSaveAndSendMail)
        // The toast is awaited rather than asserted at once.
        waitFor("refusal") { ShadowToast.showedToast("请填写赛事名称") }
        // A refused send leaves the draft in Room as it was, blank name included.
        assertEquals(" ", db.aCompetitionDao().queryByTypes(1, 4)?.name)
    }

    @Test
    fun rejectedMaterialsAreUploadedAgainFromTheCard() {
        TestAccounts.login("13927120007")
        val id = submitted("补材料赛事", 1)
        // Rejected with a reason, so the card shows "已拒绝" and data review opens the upload screen
        // instead of a toast.
        TestServer.server.review("competition", id.toString(), false, "材料不全")
        val hub = hub(2, 1, 1)
        waitFor("rejected card") { hub.findViewById<TextView>(R.id.tv_data_review_update)?.text == "已拒绝" }
        hub.tap(R.id.ll_data_review)
        val upload = next<MatchUpdateImageActivity>(hub)
        // Saving with no picture is refused before any upload.
        upload.tap(R.id.btn_save)
        waitFor("refusal") { ShadowToast.showedToast("请填写文件") }
        upload.takePicture()
        upload.tap(R.id.btn_save)
        waitFor("materials saved") { ShadowToast.showedToast("上传成功,请等待审核") }
        // A successful save finishes the upload screen.
        assertTrue(upload.isFinishing)
    }

    /** The demo account's process tab, once its paid-up match (星河城市马拉松) shows. */
    private fun demoProcessTab(): JointlyOrganizeEventsAActivity {
        // The demo account's match is taken from the server as it is; the tests using it submit
        // nothing.
        TestAccounts.login("13800000001")
        val hub = hub(2, 1, 1)
        waitFor("match card") { hub.findViewById<TextView>(R.id.tv_process_title)?.text?.contains("星河城市马拉松") == true }
        return hub
    }

    @Test
    fun aPaidUpMatchAppliesForAGrade() {
        val hub = demoProcessTab()
        hub.tap(R.id.ll_feature_level)
        shadowOf(Looper.getMainLooper()).idle()
        // Row 1 of the feature level list leads to the grade application upload; row 0 leads to
        // the feature application's status, as the next test shows.
        pickInBottomDialog(1)
        val upload = next<MatchUpdateImageActivity>(hub)
        assertEquals("上传等级赛事申请涵", upload.title.toString())
        upload.takePicture()
        upload.tap(R.id.btn_save)
        // A picture alone is not enough: a type must be picked first.
        assertTrue(ShadowToast.showedToast("请选择类型"))
        upload.findViewById<RecyclerView>(R.id.rv_featured_type).getChildAt(0).performClick()
        upload.tap(R.id.btn_save)
        waitFor("grade application sent") { ShadowToast.showedToast("上传成功,请等待审核") }
    }

    @Test
    fun aRejectedFeatureApplicationShowsItsStatusAndIsSentAgain() {
        val hub = demoProcessTab()
        hub.tap(R.id.ll_feature_level)
        shadowOf(Looper.getMainLooper()).idle()
        // Row 0's feature application is already rejected, so a status screen opens instead of the
        // upload.
        pickInBottomDialog(0)
        val status = next<LevelGradeStatusActivity>(hub)
        assertEquals("已拒绝", status.findViewById<TextView>(R.id.tv_status).text.toString())
        // The back-track button reopens the upload with the feature title, so the application can
        // be sent again.
        status.tap(R.id.tv_backtrack)
        assertEquals("上传特色赛事申请涵", next<MatchUpdateImageActivity>(status).title.toString())
    }

    @Test
    fun aPaidUpMatchOpensItsProtocolDateInTheCalendar() {
        val hub = demoProcessTab()
        hub.tap(R.id.ll_match_calendar)
        val intent = shadowOf(hub).nextStartedActivity
        assertEquals(MatchCalendarActivity::class.java.name, intent.component?.className)
        // The match date is compared with today plus 20 days. `take(10)` keeps only the
        // `yyyy-MM-dd` part of the extra, dropping any time after it.
        assertEquals(LocalDate.now().plusDays(20).toString(), intent.getStringExtra("EXTRA_TIME")?.take(10))
    }

    @Test
    fun aPaidUpMatchSendsItsSummaryPictures() {
        val hub = demoProcessTab()
        hub.tap(R.id.ll_match_summary)
        val upload = next<MatchUpdateImageActivity>(hub)
        assertEquals("提交赛事总结", upload.title.toString())
        upload.takePicture()
        upload.tap(R.id.btn_save)
        waitFor("summary sent") { ShadowToast.showedToast("上传成功,请等待审核") }
    }
}
