/*
 * Drives each flow B section screen under Robolectric in the same pattern as the flow A tests, and
 * defines the unit-row helpers both files use. The hub's second number picks the stored
 * BCompetition row: queryByAuthenticationType(6) reads what hub(5, 6, 0) saved. A hub opened as
 * hub(6, n, 0) shows the ticks saved from hub(5, n, 0). One test also reopens the Room database
 * from a version-2 file, and one recreates a screen while its picker is shown.
 */
package com.selneren.tiancheng.ui.marathon.match

import androidx.recyclerview.widget.RecyclerView
import app.common.CommonInitializer
import com.selneren.tiancheng.R
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.widget.universal.widget.UniversalEditView
import android.view.View
import com.selneren.tiancheng.ui.marathon.match.activity.EventsBStageInformationActivity
import com.selneren.tiancheng.ui.marathon.match.activity.EventsBEventInformationActivity
import com.selneren.tiancheng.widget.universal.data.ProjectScale
import android.widget.TextView
import com.selneren.tiancheng.ui.marathon.match.activity.ApplyContactInfoActivity
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.selneren.tiancheng.ui.marathon.match.FlowASectionsTest.Companion.fill
import com.selneren.tiancheng.ui.marathon.match.FlowASectionsTest.Companion.viewWithText
import com.selneren.tiancheng.ui.marathon.match.MatchApplicationTest.Companion.hub
import com.selneren.tiancheng.ui.marathon.match.MatchApplicationTest.Companion.text
import com.selneren.tiancheng.ui.marathon.match.activity.EventsBOrganizerActivity
import com.selneren.tiancheng.ui.marathon.match.activity.EventsBSponsorActivity
import com.selneren.tiancheng.ui.marathon.match.activity.JointlyOrganizeEventsBBasicInformationActivity
import com.selneren.tiancheng.ui.marathon.match.activity.MatchBOperatingDepartmentInfoActivity
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.next
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.tap
import com.selneren.tiancheng.ui.main.fragment.BottomDialogDialogFragment
import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import com.selneren.tiancheng.bean.marathon.BCompetition
import com.selneren.tiancheng.utils.DateUtils2
import android.os.Looper
import java.time.Duration
import android.widget.CheckBox
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.TestAccounts
import testsupport.TestServer

/** The sections of flow B, each opened from its row on the hub and saved into the row of the hub's authentication type. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a screen tall enough to show every unit row at once
class FlowBSectionsTest {
    /**
     * Helpers for unit lists, also imported by the flow A tests.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }

        /**
         * Idles the main looper for 50 ms before looking up the row, so a row just added by a tap
         * has a view holder; a position with none fails on the `!!`.
         */
        fun Activity.unitRow(list: Int, row: Int): View {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            return findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(row)!!.itemView
        }

        /**
         * Fills the five fields of a unit row with the name given plus fixed contact, email, phone
         * and fax values, each set on the UniversalEditView's inner EditText.
         */
        fun View.type(name: String) = listOf(R.id.tv_name to name, R.id.tv_contact_name to "联系人", R.id.tv_email to "unit@example.cn",
            R.id.tv_fix_telephone to "010-66668888", R.id.tv_fax to "010-66668889")
            .forEach { (id, text) -> findViewById<UniversalEditView>(id).binding.etValue.setText(text) }

        /**
         * Clicks a child of a row view by id, whereas the imported Activity tap clicks a view of a
         * whole screen.
         */
        fun View.tap(id: Int) = findViewById<View>(id).performClick()
    }

    @Before fun init() { CommonInitializer.init() }
    @After fun settle() = TestServer.settle()

    /**
     * Read through a getter, so after the upgrade test replaces AppDatabase's instance, each use
     * gets the new one.
     */
    private val db get() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())

    /**
     * Fills keys 601 to 608 and both pickers of row 609. It then checks the tick on a hub opened
     * with first number 6 but the same second number, 4.
     */
    @Test
    fun basicInformationOfBIsKeptForTheAuthenticationType() {
        val hub = hub(5, 4, 0)
        hub.tap(R.id.llBasicInformation)
        val basic = next<JointlyOrganizeEventsBBasicInformationActivity>(hub)
        basic.tap(R.id.btn_save)
        assertTrue(ShadowToast.showedToast("请补全相关信息"))
        basic.fill(601 to "乡村越野赛", 602 to "Country Trail", 603 to "1", 604 to "2027-04-01", 605 to "https://trail.example.cn",
            606 to "钱七", 607 to "13800000010", 608 to "trail@example.cn")
        for (field in listOf(R.id.tv_start, R.id.tv_end)) { // the registration period, from its pickers
            basic.universalAdapter.findViewHolderByKey(609)!!.itemView.findViewById<View>(field).performClick()
            basic.viewWithText("确认").performClick()
        }
        basic.tap(R.id.btn_save)
        assertTrue(basic.isFinishing)
        assertEquals("已填写", text(hub(6, 4, 0), R.id.tvBasicContent))
    }

    /**
     * Same check as in flow A, but the test waits for row 609 to show the saved start before it
     * opens the end picker.
     */
    @Test
    fun reopenedRegistrationPeriodOpensItsPickerAtTheSavedEnd() {
        val (start, end) = listOf(30, 60).map { DateUtils2.format(System.currentTimeMillis() + it * 86_400_000L) }
        db.bCompetitionDao().insertBCompetition(BCompetition(authenticationType = 9, regTime = start, regTimeEnd = end))
        val hub = hub(5, 9, 0)
        hub.tap(R.id.llBasicInformation)
        val basic = next<JointlyOrganizeEventsBBasicInformationActivity>(hub)
        waitFor("saved period") { basic.universalAdapter.findItemByKey(609)!!.options[0].value == start }
        basic.universalAdapter.findViewHolderByKey(609)!!.itemView.findViewById<View>(R.id.tv_end).performClick()
        basic.viewWithText("确认").performClick()
        assertEquals(listOf(start, end), basic.universalAdapter.findItemByKey(609)!!.options.map { it.value })
    }

    /**
     * Builds a database file, strips it back to the version-2 tables and stored version, and
     * checks that Room opens it again with the stored draft intact.
     */
    @Test
    fun aDraftOfTheVersion2DatabaseSurvivesTheUpgrade() {
        // AppDatabase keeps its instance in a static field INSTANCE; clearing it makes the next
        // getDatabase build a new instance from the file on disk.
        val instance = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        db.close()
        instance.set(null, null) // a database of its own in this test's folder
        db.bCompetitionDao().insertBCompetition(BCompetition(authenticationType = 10, name = "旧版草稿"))
        // Closed and forgotten again, so the raw SQLite edits below act on a file that no open
        // instance holds.
        db.close()
        instance.set(null, null)
        // What version 2 left: the application tables, without the broker and referee tables.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("TianCheng").path
        SQLiteDatabase.openDatabase(file, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE BrokerBean")
            it.execSQL("DROP TABLE RefereeBean")
            // With the stored version at 2, the next getDatabase opens an older file than Room's
            // own, and the draft inserted above must come through.
            it.version = 2
        }
        assertEquals("旧版草稿", db.bCompetitionDao().queryByAuthenticationType(10)?.name)
    }

    /**
     * Opens the event class picker of row 603 and recreates the screen. No picker fragment may be
     * left afterwards, a tap must open exactly one new picker, and choosing its entry at position
     * 1 must show "单日".
     */
    @Test
    fun eventClassPickerRecreatedWithTheScreenClosesAndOpensAgainFromItsRow() {
        val hub = hub(5, 8, 0)
        hub.tap(R.id.llBasicInformation)
        waitFor("next screen") { shadowOf(hub).peekNextStartedActivity() != null }
        // The started intent is built into an ActivityController by hand, since recreate is a
        // controller call.
        val screen = Robolectric.buildActivity(JointlyOrganizeEventsBBasicInformationActivity::class.java, shadowOf(hub).nextStartedActivity).setup()
        screen.get().universalAdapter.findViewHolderByKey(603)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate() // a rotation: the system re-creates the shown dialog without its list and callback
        shadowOf(Looper.getMainLooper()).idle()
        val basic = screen.get()
        assertTrue(basic.supportFragmentManager.fragments.none { it is BottomDialogDialogFragment })
        basic.universalAdapter.findViewHolderByKey(603)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if an earlier picker were still attached next to the new one.
        val classes = basic.supportFragmentManager.fragments.filterIsInstance<BottomDialogDialogFragment>().single().requireView()
        // The dialog's list is measured and laid out by hand at 720×800 so that the holder at
        // position 1 exists to click.
        classes.findViewById<RecyclerView>(R.id.rvJointlyOrganizeEventFD).apply { measure(0, 0); layout(0, 0, 720, 800) }
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        classes.findViewById<View>(R.id.tvDetermine).performClick()
        assertEquals("单日", basic.universalAdapter.findItemByKey(603)!!.condition.show)
    }

    /**
     * Checks that the B operating department refuses to save without the declaration and that the
     * sponsor screen stores its unit names in compCoOrganizerList. With the box checked, the hub
     * must show the section ticked.
     */
    @Test
    fun operatingDepartmentNeedsTheDeclarationAndKeepsTheUnitLists() {
        val hub = hub(5, 5, 0)
        hub.tap(R.id.llOperatingDepartmentInformation)
        val department = next<MatchBOperatingDepartmentInfoActivity>(hub)
        department.tap(R.id.btn_save)
        assertTrue(ShadowToast.showedToast("请同意申请人声明"))

        val units = department.findViewById<RecyclerView>(R.id.rv_department_info)
        units.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val sponsor = next<EventsBSponsorActivity>(department)
        sponsor.unitRow(R.id.rv_events_b_organizer, 0).type("赞助一")
        sponsor.unitRow(R.id.rv_events_b_organizer, 0).tap(R.id.tv_operate_sponsor_add)
        sponsor.unitRow(R.id.rv_events_b_organizer, 1).type("赞助二")
        sponsor.unitRow(R.id.rv_events_b_organizer, 1).tap(R.id.tv_operate_sponsor_add)
        // Two units are typed and a third, empty row is added and then deleted, so the saved list
        // must hold exactly the two names.
        sponsor.unitRow(R.id.rv_events_b_organizer, 2).tap(R.id.tv_operate_sponsor_delete)
        sponsor.tap(R.id.btn_save)
        assertTrue(sponsor.isFinishing)
        assertEquals(listOf("赞助一", "赞助二"), db.bCompetitionDao().queryByAuthenticationType(5)?.compCoOrganizerList?.map { it.compName })

        units.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val organizer = next<EventsBOrganizerActivity>(department)
        organizer.unitRow(R.id.rv_events_b_organizer, 0).type("承办一")
        organizer.tap(R.id.btn_save)
        assertTrue(organizer.isFinishing)

        department.findViewById<CheckBox>(R.id.cb_applicant_declaration).isChecked = true
        department.tap(R.id.btn_save)
        assertTrue(department.isFinishing)
        assertEquals("已填写", text(hub(5, 5, 0), R.id.tvOperatingDepartmentContent))
    }

    /**
     * Follows flow A's applicant test, but sends only the correct code; the saved userName comes
     * from row 701.
     */
    @Test
    fun applicantContactOfBIsSavedOnceTheServerAcceptsTheSmsCode() {
        TestAccounts.login("13927120020")
        val hub = hub(5, 6, 0)
        hub.tap(R.id.llApplicationContactInformation)
        val contact = next<ApplyContactInfoActivity>(hub)
        contact.fill(701 to "孙八", 703 to "010-77776666", 704 to "sun@example.cn", 705 to "010-77776667", 706 to "杭州市西湖区",
            712 to "{base}files/id.png", 713 to "{base}files/letter.png", 714 to "{base}files/unit.png", 715 to "{base}files/route.png", 716 to "{base}files/alt.png")
        // Row 702's options hold the phone at index 0 and the code at index 1.
        val phone = contact.universalAdapter.findItemByKey(702)!!.options
        phone[0].value = "13927120021"
        contact.findViewById<TextView>(R.id.tv_fetch_verify_code).performClick()
        waitFor("code sent") { TestServer.server.lastSmsCode("13927120021") != null }
        phone[1].value = TestServer.server.lastSmsCode("13927120021")
        contact.tap(R.id.btnSave)
        waitFor("saved") { contact.isFinishing }
        assertEquals("孙八", db.bCompetitionDao().queryByAuthenticationType(6)?.userName)
        assertEquals("已填写", text(hub(5, 6, 0), R.id.tvApplicationContactContent))
    }

    /**
     * Saves the stage and then the event plan of hub (5, 7, 0), and checks both ticks and the
     * stored city.
     */
    @Test
    fun stageAndEventPlanOfBTickTheHub() {
        val hub = hub(5, 7, 0)
        hub.tap(R.id.llStageInformation)
        val stage = next<EventsBStageInformationActivity>(hub)
        stage.tap(R.id.btn_save)
        assertTrue(ShadowToast.showedToast("请补全相关信息"))
        // Region row 1203 is filled directly as "四川省/成都市"; the saved city is the part after the
        // slash, "成都市", as the last assertion checks.
        stage.fill(1202 to "1", 1203 to "四川省/成都市", 1214 to "武侯区")
        val projects = stage.universalAdapter.findItemByKey(1204)!!
        (projects.value as List<*>).filterIsInstance<ProjectScale>().first().apply { check = true; project = "20000" }
        projects.setValid(true)
        stage.tap(R.id.btn_save)
        assertTrue(stage.isFinishing)

        hub.tap(R.id.llEventInformation)
        val plan = next<EventsBEventInformationActivity>(hub)
        // Filling only the six picture rows, 1118 to 1123, is enough for this plan's save to
        // finish.
        plan.fill(1118 to "{base}files/a.png", 1119 to "{base}files/b.png", 1120 to "{base}files/c.png", 1121 to "{base}files/d.png",
            1122 to "{base}files/e.png", 1123 to "{base}files/f.png")
        plan.tap(R.id.btn_save)
        assertTrue(plan.isFinishing)
        val again = hub(6, 7, 0)
        assertEquals("已填写", text(again, R.id.tvStageContent))
        assertEquals("已填写", text(again, R.id.tvEventInfoContent))
        assertEquals("成都市", db.bCompetitionDao().queryByAuthenticationType(7)?.city)
    }
}
