/*
 * Drives each flow A section screen end to end under Robolectric. A test opens the hub with `hub`,
 * taps a section row, takes the started screen with `next`, fills rows by key, and saves. It then
 * checks the toast, whether the screen finished, the Room row and the hub's "已填写" tick. Rows are
 * set directly through `fill`, while pickers, editors and sub-screens are driven by clicks, and
 * `receiveResult` hands a child screen's result back to its parent. Where a test reads the saved
 * row, it passes the hub's first two numbers to `queryByTypes` in reverse order, so the row for
 * hub(4, 2, 0) is read with queryByTypes(2, 4).
 */
package com.selneren.tiancheng.ui.marathon.match

import app.common.CommonInitializer
import com.selneren.tiancheng.R
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.ui.marathon.match.MatchApplicationTest.Companion.hub
import com.selneren.tiancheng.ui.marathon.match.MatchApplicationTest.Companion.text
import com.selneren.tiancheng.ui.marathon.match.activity.BaseMatchActivity
import com.selneren.tiancheng.ui.marathon.match.activity.JointlyOrganizeEventsABasicInformationActivity
import com.selneren.tiancheng.ui.marathon.match.activity.EventInformationPersonActivity
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import android.widget.TextView
import android.app.Activity
import org.robolectric.shadows.ShadowDialog
import com.selneren.tiancheng.ui.marathon.match.activity.MatchBestResultsActivity
import android.view.View
import androidx.core.view.allViews
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.selneren.tiancheng.ui.marathon.match.FlowBSectionsTest.Companion.tap
import com.selneren.tiancheng.ui.marathon.match.FlowBSectionsTest.Companion.type
import com.selneren.tiancheng.ui.marathon.match.FlowBSectionsTest.Companion.unitRow
import com.selneren.tiancheng.ui.marathon.match.activity.OperatingDepartmentInfoActivity
import com.selneren.tiancheng.ui.marathon.match.activity.OperatingOrganizerActivity
import com.selneren.tiancheng.ui.marathon.match.activity.OperatingCoOrganizerActivity
import com.selneren.tiancheng.widget.universal.widget.UniversalEditView
import android.widget.EditText
import com.selneren.tiancheng.ui.marathon.match.MatchApplicationTest.Companion.takePicture
import com.selneren.tiancheng.ui.marathon.match.activity.UploadPictureActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.selneren.tiancheng.ui.marathon.match.activity.EventInformationActivity
import com.selneren.tiancheng.ui.marathon.match.activity.EditActivity
import com.selneren.tiancheng.ui.marathon.match.activity.StageInformationActivity
import com.selneren.tiancheng.widget.universal.data.ProjectScale
import com.selneren.tiancheng.bean.marathon.ACompetitionParam
import com.selneren.tiancheng.utils.DateUtils2
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.next
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.tap
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import testsupport.TestAccounts
import testsupport.TestServer

/** The sections of flow A, each opened from its row on the hub and saved into the hub's Room row (long forms on a tall screen, so that every row is laid out). */
@RunWith(RobolectricTestRunner::class)
class FlowASectionsTest {
    /**
     * Shared helpers, which the flow B tests import as well; TestServer starts once before any
     * test in the class runs.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }

        /** What typing into a row leaves in it. */
        /** A view of the screen or of its latest dialog (the pickers show in either). */
        fun Activity.viewWithText(text: String): View =
            (window.decorView.allViews + (ShadowDialog.getLatestDialog()?.window?.decorView?.allViews ?: emptySequence()))
                .first { it is TextView && it.text.toString() == text }

        /**
         * Sets each keyed row's condition to a pair holding the same text as both value and shown
         * label, without going through the row's editor. A picker row such as 103 therefore gets
         * its raw value "1". A key with no row fails on the `!!`.
         */
        fun BaseMatchActivity.fill(vararg values: Pair<Int, String>) =
            values.forEach { (key, value) -> universalAdapter.findItemByKey(key)!!.condition = ConditionKeyValue(value, value) }
    }

    @Before fun init() { CommonInitializer.init() }
    @After fun settle() = TestServer.settle()

    /**
     * Read through a getter, so each use asks AppDatabase for its current instance rather than
     * keeping one.
     */
    private val db get() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())

    /**
     * Checks that a save with one row filled is refused with the "请补全相关信息" toast. A complete form
     * must finish and store the contact phone. A reopened hub must show basic information ticked
     * and stage information still empty, and the reopened screen must hold the saved values.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun basicInformationIsRefusedUntilCompleteThenTicksTheHub() {
        var hub = hub(1, 1, 0)
        hub.tap(R.id.llBasicInformation)
        val basic = next<JointlyOrganizeEventsABasicInformationActivity>(hub)
        // Rows 101, 103, 104 and 109 must each show their title somewhere in their item view; a
        // missing title fails the assertion named after it.
        for ((key, title) in listOf(101 to "赛事名称", 103 to "赛事类别", 104 to "协议日期", 109 to "报名时间")) // what each row holds
            assertTrue(title, basic.universalAdapter.findViewHolderByKey(key)!!.itemView.allViews.any { it is TextView && it.text.toString() == title })
        basic.fill(101 to "城市马拉松")
        basic.tap(R.id.btn_save)
        assertTrue(ShadowToast.showedToast("请补全相关信息"))
        // Fills the remaining text rows; 103 takes the value "1", which the reopened screen shows
        // as "多日" (see the last assertion).
        basic.fill(102 to "City Marathon", 103 to "1", 104 to "2027-04-01", 105 to "https://run.example.cn", 106 to "王五",
            107 to "13800000009", 108 to "run@example.cn")
        for (field in listOf(R.id.tv_start, R.id.tv_end)) { // the registration period, from its pickers
            // Each side of row 109 opens a date picker, confirmed with its "确认" button, which
            // `viewWithText` finds on the screen or in the latest dialog.
            basic.universalAdapter.findViewHolderByKey(109)!!.itemView.findViewById<View>(field).performClick()
            basic.viewWithText("确认").performClick()
        }
        basic.tap(R.id.btn_save)
        assertTrue(basic.isFinishing)
        // The phone given to row 107 lands in pubLinkmanPhone of the row for hub (1, 1).
        assertEquals("13800000009", db.aCompetitionDao().queryByTypes(1, 1)?.pubLinkmanPhone)

        hub = hub(1, 1, 0)
        assertEquals("已填写", text(hub, R.id.tv_basic_content))
        assertEquals("未填写", text(hub, R.id.tv_stage_content))
        hub.tap(R.id.llBasicInformation)
        val again = next<JointlyOrganizeEventsABasicInformationActivity>(hub).universalAdapter
        assertEquals("城市马拉松", again.findItemByKey(101)!!.condition.value)
        // Row 103 was filled with the raw value "1" and now shows the label "多日", so the reopened
        // screen maps the stored value back to its label rather than reusing the text `fill` gave
        // it.
        assertEquals("多日", again.findItemByKey(103)!!.condition.show)
    }

    /**
     * Stores a registration period for hub (1, 9) directly in Room, then opens the end picker and
     * confirms it unchanged. No toast may refuse an end before the start, and the row must still
     * hold both saved dates, which holds only if the picker opened at the saved end.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun reopenedRegistrationPeriodOpensItsPickerAtTheSavedEnd() {
        // 86_400_000 ms is one day, so start is 30 days and end 60 days from now, both formatted
        // by DateUtils2.format as the row holds them (see the last assertion).
        val (start, end) = listOf(30, 60).map { DateUtils2.format(System.currentTimeMillis() + it * 86_400_000L) }
        db.aCompetitionDao().insertACompetition(ACompetitionParam(gradeSpecificType = 1, authenticationType = 9, regTime = start, regTimeEnd = end))
        val hub = hub(1, 9, 0)
        hub.tap(R.id.llBasicInformation)
        val basic = next<JointlyOrganizeEventsABasicInformationActivity>(hub)
        basic.universalAdapter.findViewHolderByKey(109)!!.itemView.findViewById<View>(R.id.tv_end).performClick()
        basic.viewWithText("确认").performClick()
        assertFalse(ShadowToast.showedToast("结束时间不能早于起始时间"))
        assertEquals(listOf(start, end), basic.universalAdapter.findItemByKey(109)!!.options.map { it.value })
    }

    /**
     * Logs an account in and fills the applicant rows of hub (3, 1, 0). Row 402's options hold the
     * phone at index 0 and the code at index 1.
     */
    @Test
    fun applicantIsSavedOnceTheServerAcceptsTheSmsCode() {
        TestAccounts.login("13927120010")
        val hub = hub(3, 1, 0)
        hub.tap(R.id.llEventInformationPerson)
        val person = next<EventInformationPersonActivity>(hub)
        person.fill(401 to "赵六", 403 to "010-88886666", 404 to "zhao@example.cn", 405 to "010-88886667", 406 to "北京市朝阳区",
            407 to "星河体育", 408 to "北京市朝阳区建国路1号", 409 to "赵六", 410 to "010-88886668", 411 to "010-88886669",
            412 to "{base}files/id.png", 413 to "{base}files/letter.png", 414 to "{base}files/unit.png")
        val phone = person.universalAdapter.findItemByKey(402)!!.options
        phone[0].value = "13927120011"
        person.findViewById<TextView>(R.id.tv_fetch_verify_code).performClick()
        // Waits until TestServer has recorded a code for this phone, then first saves with a wrong
        // code.
        waitFor("code sent") { TestServer.server.lastSmsCode("13927120011") != null }
        phone[1].value = "000000"
        person.tap(R.id.btn_save)
        // A wrong code must be refused with a toast and leave the screen open; only the code the
        // server recorded lets the save finish and sets verifySuccess.
        waitFor("wrong code refused") { ShadowToast.showedToast("验证码错误") }
        assertFalse(person.isFinishing)
        phone[1].value = TestServer.server.lastSmsCode("13927120011")
        person.tap(R.id.btn_save)
        waitFor("saved") { person.isFinishing }
        assertEquals(true, db.aCompetitionDao().queryByTypes(1, 3)?.verifySuccess)
        assertEquals("已填写", text(hub(3, 1, 0), R.id.tv_event_info_person_content))
    }

    /**
     * Checks the stage screen: an empty save is refused, and the region picker confirmed at once
     * yields "北京市/北京市". Row 212 is filled through the best-results sub-screen. With one project
     * scale checked, the save stores city and project and ticks the hub.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun stageInformationIsSavedIntoTheHubsRow() {
        val hub = hub(4, 2, 0)
        hub.tap(R.id.llStageInformation)
        val stage = next<StageInformationActivity>(hub)
        stage.tap(R.id.btn_save)
        assertTrue(ShadowToast.showedToast("请补全相关信息"))
        stage.universalAdapter.findViewHolderByKey(203)!!.itemView.performClick()
        stage.viewWithText("确定").performClick()
        assertEquals("北京市/北京市", stage.universalAdapter.findItemByKey(203)!!.condition.value)
        stage.fill(202 to "1", 214 to "朝阳区")
        stage.universalAdapter.clickListener!!.onItemClick(stage.window.decorView, stage.universalAdapter.findItemByKey(212)) // the row's tap
        val best = next<MatchBestResultsActivity>(stage)
        // Picks the first entry of the first results list, then sets the male and female best
        // times through their pickers.
        best.findViewById<RecyclerView>(R.id.rv_best_results1).getChildAt(0).performClick()
        for (time in listOf(R.id.tv_male_best1, R.id.tv_female_best1)) {
            best.tap(time)
            best.viewWithText("确认").performClick()
        }
        best.tap(R.id.btn_save)
        // Robolectric does not deliver a finished screen's result on its own, so the result of
        // best is handed to stage by hand; row 212 then reads "已填写".
        shadowOf(stage).receiveResult(best.intent, shadowOf(best).resultCode, shadowOf(best).resultIntent)
        assertEquals("已填写", stage.universalAdapter.findItemByKey(212)!!.condition.value)
        // The first ProjectScale of row 204 is checked with scale "30000", and the row is marked
        // valid by hand because its editor is bypassed. The save then stores "全马" in
        // beforeProjectOne.
        val projects = stage.universalAdapter.findItemByKey(204)!!
        (projects.value as List<*>).filterIsInstance<ProjectScale>().first().apply { check = true; project = "30000" }
        projects.setValid(true)
        stage.tap(R.id.btn_save)
        assertTrue(stage.isFinishing)
        assertEquals("北京市", db.aCompetitionDao().queryByTypes(2, 4)?.city)
        assertEquals("全马", db.aCompetitionDao().queryByTypes(2, 4)?.beforeProjectOne)
        assertEquals("已填写", text(hub(4, 2, 0), R.id.tv_stage_content))
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun stageInformationShowsAnOtherProjectSavedAlone() {
        // Seeds a row with an empty itemList and only otherProjectOne set to 12.5. The reopened
        // screen must show the project of itemType 7 checked and holding "12.5".
        db.aCompetitionDao().insertACompetition(ACompetitionParam(gradeSpecificType = 4, authenticationType = 3, province = "北京市",
            city = "北京市", itemList = emptyList(), otherProjectOne = 12.5)) // what saving only the first other project leaves
        val hub = hub(4, 3, 0)
        hub.tap(R.id.llStageInformation)
        val stage = next<StageInformationActivity>(hub)
        val other = (stage.universalAdapter.findItemByKey(204)!!.value as List<*>).filterIsInstance<ProjectScale>().first { it.itemType == 7 }
        assertTrue(other.check)
        assertEquals("12.5", other.project)
    }

    /**
     * Fills row 306 through EditActivity and row 321 through UploadPictureActivity, each result
     * passed back with receiveResult. It checks that the upload screen refuses to save without a
     * picture and that the plan refuses to save until the remaining rows are filled. Last, it
     * checks the hub tick.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun eventPlanTakesTextFromTheEditorAndTicksTheHub() {
        TestAccounts.login("13927120031")
        val hub = hub(2, 2, 0)
        hub.tap(R.id.llEventInformation)
        val plan = next<EventInformationActivity>(hub)
        plan.universalAdapter.findViewHolderByKey(306)!!.itemView.performClick()
        val editor = next<EditActivity>(plan)
        editor.findViewById<EditText>(R.id.et_content).setText("外籍选手由组委会统一管理")
        editor.tap(R.id.btn_save)
        shadowOf(plan).receiveResult(editor.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertEquals("外籍选手由组委会统一管理", plan.universalAdapter.findItemByKey(306)!!.condition.value)
        plan.universalAdapter.findViewHolderByKey(321)!!.itemView.performClick()
        val upload = next<UploadPictureActivity>(plan)
        upload.tap(R.id.btn_save)
        assertTrue(ShadowToast.showedToast("请上传图片"))
        // takePicture gives the upload screen a picture, after which its save goes through and row
        // 321 shows "已上传".
        upload.takePicture()
        upload.tap(R.id.btn_save)
        shadowOf(plan).receiveResult(upload.intent, shadowOf(upload).resultCode, shadowOf(upload).resultIntent)
        assertEquals("已上传", plan.universalAdapter.findItemByKey(321)!!.condition.show)
        plan.tap(R.id.btn_save)
        assertTrue(ShadowToast.showedToast("请补全相关信息"))
        // Keys 308 to 320 are the rows still empty; 316 to 320 take file paths directly instead of
        // going through uploads.
        plan.fill(308 to "500万元", 310 to "无", 311 to "张三", 312 to "1", 313 to "2", 314 to "3", 315 to "5",
            316 to "{base}files/a.png", 317 to "{base}files/b.png", 318 to "{base}files/c.png", 319 to "{base}files/d.png",
            320 to "{base}files/e.png")
        plan.tap(R.id.btn_save)
        assertTrue(plan.isFinishing)
        assertEquals("已填写", text(hub(2, 2, 0), R.id.tv_event_info_content))
    }

    @Test
    fun eventPlanKeepsItsUploadsOutOfTheWeatherFields() {
        val hub = hub(2, 3, 0)
        hub.tap(R.id.llEventInformation)
        val plan = next<EventInformationActivity>(hub)
        plan.fill(306 to "无", 308 to "500万元", 310 to "无", 311 to "张三", 312 to "1", 313 to "2", 314 to "3", 315 to "5",
            316 to "{base}files/a.png", 317 to "{base}files/b.png", 318 to "{base}files/c.png", 319 to "{base}files/d.png",
            320 to "{base}files/e.png", 321 to "{base}files/f.png")
        plan.tap(R.id.btn_save)
        assertTrue(plan.isFinishing)
        val saved = db.aCompetitionDao().queryByTypes(3, 2)!!
        assertEquals("{base}files/a.png", saved.securityRisk)
        assertEquals(null, saved.latelyHumi)
        assertEquals(null, saved.flatelyTemp)
    }

    /**
     * Checks the operating department screen of hub (1, 4, 0). A save with the box unchecked is
     * refused with the declaration toast, and the declaration link opens a page titled "申请人声明".
     * The organizer and co-organizer screens save their lists into row (4, 1), and with the box
     * checked the screen finishes and stores applicantDeclaration.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun operatingDepartmentKeepsTheOrganiserListAndTheDeclaration() {
        val hub = hub(1, 4, 0)
        hub.tap(R.id.ll_operating_department_information)
        val department = next<OperatingDepartmentInfoActivity>(hub)
        department.tap(R.id.btnSave)
        assertTrue(ShadowToast.showedToast("请同意申请人声明"))
        department.tap(R.id.tv_applicant_declaration)
        // The link starts a screen with a "url" extra; TestAccounts.page fetches that page, and
        // its HTML title must match.
        assertTrue(TestAccounts.page(shadowOf(department).nextStartedActivity.getStringExtra("url")!!).contains("<title>申请人声明</title>"))
        val rows = department.findViewById<RecyclerView>(R.id.rv_operate_department)
        // Position 1 of the department list opens the organizer screen and position 2 the
        // co-organizer screen; rows is kept and reused after each sub-screen finishes.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val organizer = next<OperatingOrganizerActivity>(department)
        // A second unit is added, typed and deleted again, so only "承办一" may be saved.
        organizer.unitRow(R.id.rv_operate_organizer, 0).type("承办一")
        organizer.unitRow(R.id.rv_operate_organizer, 0).tap(R.id.tv_operate_sponsor_add)
        organizer.unitRow(R.id.rv_operate_organizer, 1).type("承办二")
        organizer.unitRow(R.id.rv_operate_organizer, 1).tap(R.id.tv_operate_sponsor_delete)
        organizer.tap(R.id.btnSave)
        assertTrue(organizer.isFinishing)
        assertEquals(listOf("承办一"), db.aCompetitionDao().queryByTypes(4, 1)?.compUndertakerList?.map { it.compName })
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val coOrganizer = next<OperatingCoOrganizerActivity>(department)
        // Here the added row is deleted before row 0 gets a name, and only its name field is set,
        // so the saved list must still hold just "协办一".
        coOrganizer.unitRow(R.id.rv_operate_co_organizer, 0).tap(R.id.tv_operate_sponsor_add)
        coOrganizer.unitRow(R.id.rv_operate_co_organizer, 1).tap(R.id.tv_operate_sponsor_delete)
        coOrganizer.unitRow(R.id.rv_operate_co_organizer, 0).findViewById<UniversalEditView>(R.id.tv_name).binding.etValue.setText("协办一")
        coOrganizer.tap(R.id.btnSave)
        assertEquals(listOf("协办一"), db.aCompetitionDao().queryByTypes(4, 1)?.compOrganizerList?.map { it.compName })
        // The declaration box is set directly rather than tapped; only then does the save finish
        // the screen.
        department.findViewById<CheckBox>(R.id.cb_applicant_declaration).isChecked = true
        department.tap(R.id.btnSave)
        assertTrue(department.isFinishing)
        assertEquals(true, db.aCompetitionDao().queryByTypes(4, 1)?.applicantDeclaration)
    }
}
