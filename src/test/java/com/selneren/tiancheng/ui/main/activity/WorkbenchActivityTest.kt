/*
 * Checks the workbench and run data screens under Robolectric against the test server, using
 * started, tap and waitFor from the other test classes. Before each test the demo account logs in
 * (one test then logs in over it), and after each test the server's unfinished calls are settled.
 * Taps on the workbench are checked only by the intent they start; the target screens are never
 * built.
 */
package com.selneren.tiancheng.ui.main.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonInitializer
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.main.activity.RaceActivityTest.Companion.started
import com.selneren.tiancheng.ui.main.activity.RaceActivityTest.Companion.tap
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.selneren.tiancheng.ui.main.fragment.RunDataListFragment
import com.selneren.tiancheng.ui.main.fragment.WorkbenchFragment
import com.selneren.tiancheng.ui.rece.activity.RaceListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.TestAccounts
import testsupport.TestServer

/** The company data workbench of the demo organisation and the run data list its figures open. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WorkbenchActivityTest {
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

    /**
     * A getter, so each use reads the Application of the current test; Robolectric makes a new
     * Application for every test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun workbenchShowsTheCompanyAndItsFiguresOpenTheLists() {
        val bench = started(WorkbenchActivity::class.java) { WorkbenchActivity.start(app) }
        val fragment = bench.supportFragmentManager.fragments.filterIsInstance<WorkbenchFragment>().single()
        // All three rows must be bound before the cells below are read directly.
        waitFor("workbench rows") { fragment.mListAdapter.data.size == 3 }
        // The safe call is there because findViewById can return null until the card's layout has
        // been inflated.
        waitFor("company card") { bench.findViewById<TextView>(R.id.tv_workbench_company_name)?.text == "星河体育文化发展有限公司" }

        bench.findViewById<android.view.View>(R.id.iv_workbench_company_status).performClick()
        // The company status icon opens advanced certification.
        assertEquals(AdvancedCertificationActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        val cells = bench.findViewById<RecyclerView>(R.id.rv_workbench_items)
        // Reads position 0 without waiting, which relies on the rows having been laid out by the
        // wait above.
        assertEquals("3", cells.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_workbench_item_left_value).text.toString())
        cells.tap(0)
        val races = shadowOf(app).nextStartedActivity
        assertEquals(RaceListActivity::class.java.name, races.component?.className)
        // The default of 0 makes the check fail if the extra is missing.
        assertEquals(1, races.getIntExtra("fromSource", 0))
        cells.tap(1)
        val runData = shadowOf(app).nextStartedActivity
        assertEquals(RunDataListActivity::class.java.name, runData.component?.className)
        // The default of -1 keeps a missing extra from passing as 0.
        assertEquals(0, runData.getIntExtra("sourceChannel", -1))
    }

    @Test
    fun accountWithoutCompanySeesTheErrorPage() {
        // This account has no organisation, so the workbench shows its error page.
        TestAccounts.login("13927990001")
        val bench = started(WorkbenchActivity::class.java) { WorkbenchActivity.start(app) }
        val fragment = bench.supportFragmentManager.fragments.filterIsInstance<WorkbenchFragment>().single()
        waitFor("error page") { fragment.mErrorView?.findViewById<TextView>(R.id.hintMsgTv)?.text == "页面好像找不到了～" }
        // The error page offers a tap on the screen to reload.
        assertEquals("点击屏幕刷新", fragment.mErrorView!!.findViewById<TextView>(R.id.error_reload_text).text.toString())
    }

    @Test
    fun runDataListShowsEachRaceWithItsRunningDistance() {
        val list = started(RunDataListActivity::class.java) { RunDataListActivity.start(app, 1) }
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<RunDataListFragment>().single()
        waitFor("run data rows") { fragment.mListAdapter.data.size == 3 }
        // The rows follow the order that the server returns.
        assertEquals(listOf("星河山地越野赛", "星河城市马拉松", "星河健步走"), fragment.mListAdapter.data.map { it.raceName })
        // Data can be loaded before row 1 is laid out, so the test waits for its view holder.
        waitFor("second row") { fragment.mRecyclerView.findViewHolderForAdapterPosition(1) != null }
        val row = fragment.mRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("跑动距离：25211.51公里", row.findViewById<TextView>(R.id.tv_data_running).text.toString())
        // The second race shows its running distance, 25211.51 km, and its total view is hidden.
        assertEquals(android.view.View.GONE, row.findViewById<android.view.View>(R.id.tv_data_total).visibility)
    }
}
