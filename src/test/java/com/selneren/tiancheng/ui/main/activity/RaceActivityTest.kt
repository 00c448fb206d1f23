/*
 * Drives the race detail, race list and statistics screens under Robolectric against the test
 * server, which the class starts once before its tests. Before each test the demo account logs in;
 * tests for other organisations log in again over it, and after each test the server's unfinished
 * calls are settled. Screens are opened the way the app opens them: a static start call records an
 * intent, and the activity is then built from that recorded intent. A result from the list is
 * handed to the detail by hand through receiveResult, and waitFor holds each check until the
 * asynchronous loads reach the views.
 */
package com.selneren.tiancheng.ui.main.activity

import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonInitializer
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.ItemRaceBean
import com.selneren.tiancheng.ui.main.fragment.RaceStatisticsFragment
import com.selneren.tiancheng.ui.rece.activity.RaceListActivity
import com.selneren.tiancheng.ui.rece.fragment.RaceListFragment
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.TestAccounts
import testsupport.TestServer
import java.time.Duration

/** Race management of the demo organisation (seed races 501, 502), the race list it picks from, and the statistics. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RaceActivityTest {
    companion object {
        /**
         * Runs before any test of the class, so the server is up and its address is set before the
         * first screen sends a request.
         */
        @BeforeClass @JvmStatic fun server() { TestServer.start() }

        /** The activity that [start] asks Android for, created from that very intent. */
        fun <A : Activity> started(cls: Class<A>, start: () -> Unit): A {
            // start() should only ask Android for the activity; the intent it records is read back
            // from the application's shadow on the next line.
            start()
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // Fails the test if start() opened another screen than cls.
            assertEquals(cls.name, intent.component?.className)
            // Building from the recorded intent gives the activity exactly the extras the app put
            // in; setup takes it through create to resume and makes it visible, so its views get
            // laid out.
            return Robolectric.buildActivity(cls, intent).setup().visible().get()
        }

        fun RecyclerView.tap(position: Int) {
            // A row that is not laid out yet has no view holder, so the click waits until
            // RecyclerView has bound one for this position.
            waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
            findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() {
        CommonInitializer.init()
        // The demo account; its organisation owns races 501 and 502.
        TestAccounts.login("13800000001")
    }

    @Test
    fun raceDetailPicksAnotherRaceFromTheListAndOpensItsStatistics() {
        val app = RuntimeEnvironment.getApplication()
        val race = started(RaceActivity::class.java) { RaceActivity.start(app) }
        val name = race.findViewById<TextView>(R.id.tv_raceName)
        // The detail first shows the latest race, 星河山地越野赛, with 205 sign-ups.
        waitFor("latest race") { name.text == "星河山地越野赛" }
        assertEquals("205人", race.findViewById<TextView>(R.id.tv_apply_value).text.toString())

        // The left text opens the race list for a result; the detail has to use request code 8231
        // to recognise the reply.
        race.findViewById<TextView>(R.id.tv_leftText).performClick()
        val forResult = shadowOf(race).nextStartedActivityForResult
        assertEquals(8231, forResult.requestCode)
        val list = Robolectric.buildActivity(RaceListActivity::class.java, forResult.intent).setup().visible().get()
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<RaceListFragment>().single()
        // All five races must be loaded before the index of race 501 is looked up.
        waitFor("race list") { fragment.mListAdapter.data.size == 5 }
        // If race 501 were missing, indexOfFirst would give -1, and the tap's wait would then
        // never find a row.
        val pick = fragment.mListAdapter.data.indexOfFirst { it.raceId == "501" }
        fragment.mRecyclerView.tap(pick)
        // Tapping a row finishes the list with RESULT_OK and puts the chosen ItemRaceBean,
        // serialised, under REQUEST_DATA.
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals("501", (shadowOf(list).resultIntent.getSerializableExtra("REQUEST_DATA") as ItemRaceBean).raceId)

        // The two activities were built separately, so the list's result is delivered to the
        // detail by hand, together with the intent of the original request.
        shadowOf(race).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(list).resultIntent)
        // Idling 600 ms runs the delayed main-thread work that the result posts, before the name
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor("picked race") { name.text == "星河城市马拉松" }
        // Race 501 is 星河城市马拉松 with 810 sign-ups, the same total that the statistics test expects
        // for 501.
        assertEquals("810人", race.findViewById<TextView>(R.id.tv_apply_value).text.toString())

        race.findViewById<android.view.View>(R.id.ivBt_arrow).performClick()
        val stats = shadowOf(app).nextStartedActivity
        assertEquals(RaceStatisticsActivity::class.java.name, stats.component?.className)
        // Statistics open for the race now shown, so the extra is the picked race 501, not the
        // race shown first.
        assertEquals("501", stats.getStringExtra("raceId"))
    }

    @Test
    fun aRaceWithoutALogoStillShowsItsDetail() {
        TestAccounts.login("13800000002") // its one race (701) has no logo
        val race = started(RaceActivity::class.java) { RaceActivity.start(RuntimeEnvironment.getApplication()) }
        // Passing shows that the name is still bound when the race has no logo.
        waitFor("race without a logo") { race.findViewById<TextView>(R.id.tv_raceName).text == "长河城市联赛" }
    }

    @Test
    fun statisticsShowTheTotalsAndTheChosenProjectsPackages() {
        val app = RuntimeEnvironment.getApplication()
        val stats = started(RaceStatisticsActivity::class.java) { RaceStatisticsActivity.start(app, 1, "501") }
        val fragment = stats.supportFragmentManager.fragments.filterIsInstance<RaceStatisticsFragment>().single()
        // fragment.view stays null until the fragment has made its view, hence the safe calls
        // inside the wait.
        waitFor("totals") { fragment.view?.findViewById<TextView>(R.id.tvRaceTotal)?.text == "810人" }
        assertEquals("148250元", fragment.requireView().findViewById<TextView>(R.id.tvRaceRegFee).text.toString())
        // Tab 1 (半程马拉松) is clicked by itself once the tabs are laid out: its one package replaces the first project's two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitFor("half marathon packages") { fragment.mListAdapter.data.map { it.specName } == listOf("标准报名") }
        // The one half marathon package, 标准报名, has 425 sign-ups.
        assertEquals("425", fragment.mListAdapter.data.single().signUpNumber)
    }

    @Test
    fun aProjectWithoutPackagesEmptiesTheListAndKeepsTheTabs() {
        TestAccounts.login("13800000002") // race 701: 分站1 has a package, the other stages none
        val stats = started(RaceStatisticsActivity::class.java) { RaceStatisticsActivity.start(RuntimeEnvironment.getApplication(), 0, "701") }
        val fragment = stats.supportFragmentManager.fragments.filterIsInstance<RaceStatisticsFragment>().single()
        waitFor("分站1's package") { fragment.mListAdapter.data.map { it.specName } == listOf("标准报名") }
        // The stage tabs sit in the list adapter's header view, so they are found through
        // headerLayout rather than through the activity.
        val tabs = fragment.mListAdapter.headerLayout!!.findViewById<RecyclerView>(R.id.recyclerView)
        // The second stage has no packages.
        tabs.tap(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.mListAdapter.data.isEmpty())
        // With no rows, the error view shows 暂无数据.
        assertEquals("暂无数据", fragment.mErrorView.findViewById<TextView>(R.id.error_text).text.toString())
        assertTrue(tabs.isAttachedToWindow) // still above the empty page, so another stage can be picked
    }

    @Test
    fun statisticsWithoutARaceDoNotOpen() {
        RaceStatisticsActivity.start(RuntimeEnvironment.getApplication(), 0, null)
        // With a null race id, no activity is started; a toast 当前暂无赛事 is shown.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals("当前暂无赛事", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutRacesTheDetailShowsItsPlaceholderAndTheListSaysSo() {
        // This account has no races.
        TestAccounts.login("13927001101")
        val app = RuntimeEnvironment.getApplication()
        val race = started(RaceActivity::class.java) { RaceActivity.start(app) }
        val placeholder = race.findViewById<TextView>(R.id.tv_default)
        waitFor("placeholder") { placeholder.visibility == android.view.View.VISIBLE }
        assertTrue(placeholder.text.startsWith("您当前还没有可管理的赛事"))
        // While the placeholder shows, the race name view is hidden.
        assertEquals(android.view.View.GONE, race.findViewById<TextView>(R.id.tv_raceName).visibility)

        val list = started(RaceListActivity::class.java) { RaceListActivity.start(app, 1) }
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<RaceListFragment>().single()
        // Waits until the error view exists before its text is read.
        waitFor("empty page") { fragment.mErrorView != null }
        assertTrue(fragment.mListAdapter.data.isEmpty())
        assertEquals("暂无数据", fragment.mErrorView.findViewById<TextView>(R.id.error_text).text.toString())
    }

    @Test
    fun raceListLoadsTwentyRowsAPageAndStopsAtTheLast() {
        // The seed's second organisation has one race with 21 projects: 21 rows.
        TestAccounts.login("13800000002")
        val list = started(RaceListActivity::class.java) { RaceListActivity.start(RuntimeEnvironment.getApplication(), 1) }
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<RaceListFragment>().single()
        // The first load stops at 20 rows and isEnd stays false, so more can be loaded.
        waitFor("first page") { fragment.mListAdapter.data.size == 20 }
        assertEquals(false, fragment.isEnd)
        fragment.onLoadMore()
        // onLoadMore fetches the one remaining row, 21 in all, and after it isEnd is true.
        waitFor("second page") { fragment.mListAdapter.data.size == 21 }
        assertEquals("分站21", fragment.mListAdapter.data.last().itemName)
        assertTrue(fragment.isEnd)
    }
}
