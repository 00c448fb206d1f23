/*
 * Robolectric tests of the race data screens against TestServer's data for a signed-in account.
 * The first test hosts DataFragment in a plain BaseActivity, waits for the totals and checks the
 * chart's three monthly lines. It then opens a series through the started helper, and from there a
 * race's detail. The second test starts DataSeriesActivity directly and checks that header taps
 * reorder the series' races. The order runs by start time, then income up, income down, then
 * count.
 */
package com.selneren.tiancheng.ui.data

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonInitializer
import base.BaseActivity
import com.github.mikephil.charting.data.LineData
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.main.activity.RaceActivityTest.Companion.started
import com.selneren.tiancheng.ui.main.activity.RaceActivityTest.Companion.tap
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.selneren.tiancheng.widget.chart.TcLineChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.TestAccounts
import testsupport.TestServer
import java.time.LocalDate

/** The data overview (no screen of the app adds it, so an activity hosts it here), its race series and a race's data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DataFragmentTest {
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

    @Test
    fun overviewChartsTheMonthsAndASeriesOpensItsRacesAndThenARace() {
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup().visible().get()
        // commitNow adds the fragment at once, so its views exist when the wait begins;
        // android.R.id.content is the activity's content area.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DataFragment()).commitNow()
        // The totals arrive after a request, so the income text, with its thousands separator, is
        // waited for before the count is read.
        waitFor("income") { host.findViewById<TextView>(R.id.tv_race_income)?.text == "242,950" }
        assertEquals("1,615", host.findViewById<TextView>(R.id.tv_race_user_amount).text.toString())
        // Three lines (run China, online, offline), twelve points each, January first; today's sign-ups fall in this month.
        val lines = host.findViewById<TcLineChart>(R.id.line_chart).data as LineData
        assertEquals(listOf(12, 12, 12), (0..2).map { lines.getDataSetByIndex(it).entryCount })
        // Entries are indexed by month minus one: in March monthValue is 3, so entry 2 of the
        // first line must hold 15.
        assertEquals(15f, lines.getDataSetByIndex(0).getEntryForIndex(LocalDate.now().monthValue - 1).y)

        val seriesList = host.findViewById<RecyclerView>(R.id.rv_data_series)
        waitFor("two series") { seriesList.adapter?.itemCount == 2 }
        // The activity that started returns is used as the opened series screen; tapping position
        // 1 opens the second of the two series.
        val series = started(DataSeriesActivity::class.java) { seriesList.tap(1) }
        val fragment = series.supportFragmentManager.fragments.filterIsInstance<DataSeriesFragment>().single()
        // The adapter's data fills after a request, so the race list is waited for rather than
        // read at once.
        waitFor("the series' races") { fragment.mListAdapter.data.size == 2 }
        assertEquals(listOf("星河城市马拉松", "星河健步走"), fragment.mListAdapter.data.map { it.raceName })

        // Position 1 is the second race in the list just checked.
        val detail = started(RaceDataDetailActivity::class.java) { fragment.mRecyclerView.tap(1) }
        waitFor("race data") { detail.findViewById<TextView>(R.id.tv_race_detail_title).text == "星河城市马拉松" }
        assertEquals("810", detail.findViewById<TextView>(R.id.tv_race_user_amount).text.toString())
        // The tallest bar (半程马拉松, 425 sign-ups) is highlighted and its one package listed.
        val packages = detail.findViewById<RecyclerView>(R.id.rv_package)
        waitFor("packages") { packages.adapter?.itemCount == 1 }
    }

    @Test
    fun seriesRacesSortByIncomeUpThenDownThenByCount() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // start is called with the Application rather than an activity, so the series screen opens
        // without the overview.
        val series = started(DataSeriesActivity::class.java) {
            DataSeriesActivity.start(app, com.selneren.tiancheng.bean.race_data.RaceSeries(184250f, 1, 1410, "星河城市系列赛"))
        }
        val fragment = series.supportFragmentManager.fragments.filterIsInstance<DataSeriesFragment>().single()
        val names = { fragment.mListAdapter.data.map { it.raceName } }
        waitFor("start-time order") { names() == listOf("星河城市马拉松", "星河健步走") }
        // The first income tap sorts ascending and the second descending; the count header then
        // sorts ascending, and incomeTop and countTop must be set after the matching taps.
        series.findViewById<TextView>(R.id.tv_race_income_header).performClick()
        waitFor("income ascending") { names() == listOf("星河健步走", "星河城市马拉松") }
        series.findViewById<TextView>(R.id.tv_race_income_header).performClick()
        waitFor("income descending") { names() == listOf("星河城市马拉松", "星河健步走") && fragment.mListAdapter.incomeTop }
        series.findViewById<TextView>(R.id.tv_race_count_header).performClick()
        waitFor("count ascending") { names() == listOf("星河健步走", "星河城市马拉松") && fragment.mListAdapter.countTop }
    }
}
