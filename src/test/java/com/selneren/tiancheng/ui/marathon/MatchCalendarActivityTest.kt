/*
 * Opens MatchCalendarActivity through its launch helper, checks that today's race is listed with
 * its address and that today is marked, then pages back to the month of a race 45 days earlier.
 * There it checks that the race's day is marked and that the month title changed. Marks are read
 * by reflection from the activity's private schemeDates map, whose keys key() builds as four-digit
 * year, two-digit month and two-digit day. Native graphics mode and a fixed 360 by 640 dp screen
 * give the calendar a real size to lay out in.
 */
package com.selneren.tiancheng.ui.marathon

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonInitializer
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.main.activity.RaceActivityTest.Companion.started
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.TestAccounts
import testsupport.TestServer
import java.time.LocalDate

/** The match calendar: the month's race days marked from the server, and the chosen day's races. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MatchCalendarActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() {
        CommonInitializer.init()
        // Logging in before each test lets the calendar's requests carry a session.
        TestAccounts.login("13800000001")
    }

    /**
     * schemeDates is private, so it is read by reflection; only its keys are used, so the value
     * type does not matter here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun MatchCalendarActivity.marked(): Set<String> =
        (MatchCalendarActivity::class.java.getDeclaredField("schemeDates").apply { isAccessible = true }.get(this) as Map<String, Any>).keys

    /**
     * Month and day are padded to two digits, so month 3 and day 7 give 0307 after the year, the
     * same form the mark keys use.
     */
    private fun key(d: LocalDate) = "%d%02d%02d".format(d.year, d.monthValue, d.dayOfMonth)

    @Test
    fun calendarMarksRaceDaysAndListsTheChosenDaysRaces() {
        // Today decides which month the calendar opens on and how many months back the older race
        // lies.
        val today = LocalDate.now()
        val calendar = started(MatchCalendarActivity::class.java) { MatchCalendarActivity.launch(RuntimeEnvironment.getApplication()) }
        val list = calendar.findViewById<RecyclerView>(R.id.rv_calendar)
        waitFor("today's race") { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_calendar_match_name)?.text == "星河城市马拉松" }
        assertEquals("北京市北京市奥林匹克公园", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_calendar_match_address).text.toString())
        waitFor("this month's marks") { key(today) in calendar.marked() }

        // The race 45 days ago (星河健步走) lies in an earlier month: paging back far enough marks it and its day lists it.
        val walk = today.minusDays(45)
        // Counts whole months between the two dates. For today in month 2 and the race in month 12
        // of the year before, this is 1*12 + 2 - 12 = 2, so two taps back. Since 45 days is longer
        // than any month, the result is at least 1.
        val months = (today.year - walk.year) * 12 + today.monthValue - walk.monthValue
        // Each tap moves the calendar back one month; the new month's marks come from the server,
        // hence the wait that follows.
        repeat(months) { calendar.findViewById<android.view.View>(R.id.iv_previous).performClick() }
        waitFor("the earlier month's marks") { key(walk) in calendar.marked() }
        // The title shows the year and month of the page now on screen, which must be the race's
        // month.
        assertEquals("${walk.year}年${walk.monthValue}月", calendar.findViewById<TextView>(R.id.tv_date).text.toString())
    }
}
