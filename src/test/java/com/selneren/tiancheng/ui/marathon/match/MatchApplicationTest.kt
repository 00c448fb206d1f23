package com.selneren.tiancheng.ui.marathon.match

import android.os.Looper
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import api.NetworkModule
import app.common.CommonInitializer
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.ACompetitionParam
import com.selneren.tiancheng.bean.marathon.CompCoOrganizer
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.ui.marathon.match.activity.JointlyOrganizeEventsAActivity
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.tap
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.view.View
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
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }

        /** The hub as its own start opens it, on the given tab (0 application, 1 process, 2 statistics). */
        fun hub(gradeType: Int, authenticationType: Int, tab: Int): JointlyOrganizeEventsAActivity {
            val app = RuntimeEnvironment.getApplication()
            JointlyOrganizeEventsAActivity.start(app, gradeType, authenticationType)
            val hub = Robolectric.buildActivity(JointlyOrganizeEventsAActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            hub.findViewById<ViewGroup>(R.id.navigationLl).getChildAt(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return hub
        }

        /** An application the account already sent, through the app's own service. */
        fun submitted(name: String, compClass: Int): Int = NetworkModule.newService.saveACompetition(
            ACompetitionParam(gradeSpecificType = 2, authenticationType = 1, name = name, compClass = compClass)).blockingFirst().data!!

        fun text(hub: JointlyOrganizeEventsAActivity, id: Int) = hub.findViewById<TextView>(id).text.toString()
    }

    @Before fun init() { CommonInitializer.init() }
    @After fun settle() = TestServer.settle()

    private val db get() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())

    @Test
    fun flowASubmitsTheFilledFormAndForgetsIt() {
        TestAccounts.login("13927120001")
        val units = listOf(CompCoOrganizer())
        db.aCompetitionDao().insertACompetition(ACompetitionParam(gradeSpecificType = 2, authenticationType = 1, name = "测试马拉松",
            city = "北京市", foreignManage = "方案", userName = "张三", compOrganizerList = units, compCoOrganizerList = units,
            compUndertakerList = units, compPromotionUnitList = units, applicantDeclaration = true))
        val hub = hub(2, 1, 0)
        for (id in listOf(R.id.tv_basic_content, R.id.tv_stage_content, R.id.tv_event_info_content, R.id.tv_event_info_person_content, R.id.tv_operating_department_content))
            assertEquals("已填写", text(hub, id))
        hub.findViewById<CheckBox>(R.id.cb_declaration_applicant).isChecked = true
        hub.tap(R.id.tvSaveAndSendMail)
        waitFor("pdf") { ShadowToast.showedToast("发送成功") }
        assertNull(db.aCompetitionDao().queryByTypes(1, 2))
        assertEquals("未填写", text(hub, R.id.tv_basic_content))
    }

    @Test
    fun statisticsCountTheApplicationsOfTheLoggedInPhone() {
        TestAccounts.login("13927120003")
        submitted("统计赛事一", 1)
        submitted("统计赛事二", 3)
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
        hub.tap(R.id.ll_data_review)
        assertTrue(ShadowToast.showedToast("该赛事正在审核中"))

        TestServer.server.review("competition", id.toString(), true, null)
        hub = hub(2, 1, 1)
        waitFor("approved card") { hub.findViewById<TextView>(R.id.tv_data_review_update)?.text == "已通过" }
        hub.tap(R.id.tv_pay_deposit)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("人民币50,000元", dialog.findViewById<TextView>(R.id.tv_amount_currently_pay).text.toString())
        dialog.findViewById<View>(R.id.tv_send_messages).performClick()
        waitFor("notice sent") { ShadowToast.showedToast("发送成功") }
    }
}
