/*
 * Checks the national referee workbench end to end. The account saves a referee through the server
 * API and the referee is approved by review, then `NationalRefereeActivity` is built. Its upcoming
 * and statistics fragments both load from the server, and the test waits on each. The to-do row's
 * upload is driven with an album photo, and the saved reports are read back from the server.
 */
package com.selneren.tiancheng.ui.marathon.national_referee

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonInitializer
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.marathon.broker.BrokerTest.Companion.call
import com.selneren.tiancheng.ui.marathon.broker.BrokerTest.Companion.pickAlbumPhoto
import com.selneren.tiancheng.ui.marathon.national_referee.activity.NationalRefereeActivity
import com.selneren.tiancheng.ui.marathon.national_referee.fragment.RefereeStatisticsFragment
import com.selneren.tiancheng.ui.marathon.national_referee.fragment.RefereeUpcomingFragment
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.TestAccounts
import testsupport.TestServer

/** The approved referee's workbench: appointed races by report status, and a work report picture uploaded and saved. */
@RunWith(RobolectricTestRunner::class)
class NationalRefereeActivityTest {
    companion object {
        /**
         * Starts the test server once for every test in the class.
         */
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    /**
     * Drains pending server work after each test.
     */
    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() { CommonInitializer.init() }

    @Test
    fun appointedRacesListedAndReportPictureSaved() {
        TestAccounts.login("13913000003")
        // Saves the referee on the server for the account just logged in; `listRefereeByTcUser`
        // then returns its id for the review call.
        call("referee/saveReferee", """{"name":"周八"}""")
        val refereeId = call("referee/listRefereeByTcUser", "{}")["data"].asJsonObject["refereeId"].asString
        // Approval must happen before the workbench is built, since the screen loads its lists at
        // setup.
        TestServer.server.review("referee", refereeId, true, null)

        val bench = Robolectric.buildActivity(NationalRefereeActivity::class.java).setup().get()
        // Both tab fragments are attached after `setup`, which is why `first` can find each one;
        // `first` throws if either is missing.
        val tabs = bench.supportFragmentManager.fragments
        val upcoming = tabs.first { it is RefereeUpcomingFragment }.requireView()
        // The count is awaited because it arrives from the server after setup.
        waitFor("to-do count") { upcoming.findViewById<TextView>(R.id.tv_todo).text.toString() == "1" }
        val todo = upcoming.findViewById<RecyclerView>(R.id.rv_referee_coming)
        val statistics = tabs.first { it is RefereeStatisticsFragment }.requireView().findViewById<RecyclerView>(R.id.rv_statistics)
        waitFor("statistics") { statistics.adapter!!.itemCount == 1 }
        assertEquals(1, todo.adapter!!.itemCount)

        // 待办 holds the race without a report (its first upload); 统计 the one already reported.
        val row = todo.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("星河山地越野赛", row.findViewById<TextView>(R.id.tv_referee_upcoming_name).text.toString())
        assertEquals("上传工作报告", row.findViewById<TextView>(R.id.tv_upload).text.toString())
        // Clicking the to-do row starts the picture choice that `pickAlbumPhoto` answers.
        row.performClick()
        pickAlbumPhoto(bench)
        waitFor("report saved") { ShadowToast.getTextOfLatestToast() == "上传成功！" }
        // Maps each appointed race's name to its work report. `associate` keeps the last entry
        // when two races share a name.
        val reports = call("referee/pageAppointRace", """{"pageNo":1,"pageSize":10,"workReportStatus":0}""")["data"]
            .asJsonObject["results"].asJsonArray.associate { it.asJsonObject["raceName"].asString to it.asJsonObject["workReport"].asString }
        // The race reported before the test keeps its text report.
        assertEquals("赛道补给充足。", reports["星河健步走"])
        // The race just reported now holds an uploaded file path; `!!` fails if the race is
        // missing from the list, and the message prints the whole map.
        assertTrue(reports.toString(), reports["星河山地越野赛"]!!.contains("/files/"))
    }
}
