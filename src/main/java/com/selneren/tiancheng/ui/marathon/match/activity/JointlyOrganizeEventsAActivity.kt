/*
 * Hosts a three-tab screen built on BottomNavigation. The first tab depends on the grade type, and
 * the other two are the process and statistics fragments. start writes gradeType and
 * authenticationType into companion statics, which other screens such as EventsBSponsorActivity
 * read, and also into intent extras. initData fills fragments from the extras, and initViews then
 * passes that list to BottomNavigation together with the title and icon arrays, which share the
 * same index order.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import base.BaseActivity
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.marathon.match.fragment.JointlyOrganizeEventsAFragment
import com.selneren.tiancheng.ui.marathon.match.fragment.JointlyOrganizeEventsBFragment
import com.selneren.tiancheng.ui.marathon.match.fragment.ProcessFragment
import com.selneren.tiancheng.ui.marathon.match.fragment.StatisticsFragment
import com.selneren.tiancheng.widget.BottomNavigation
import utils.ActivityNavigator

class JointlyOrganizeEventsAActivity : BaseActivity() {
    companion object {
        /**
         * These statics are shared process-wide and keep their values until the next start call.
         */
        var gradeType: Int = 0
        var authenticationType = 0

        fun start(context: Context?, gradeType: Int, authenticationType: Int) {
            this.gradeType = gradeType
            this.authenticationType = authenticationType
            val bundle = Bundle()
            bundle.putInt("EXTRA_GRADE_TYPE", gradeType)
            bundle.putInt("EXTRA_AUTHENTICATION_TYPE", authenticationType)
            ActivityNavigator.launch(bundle, context, JointlyOrganizeEventsAActivity::class.java)
        }
    }

    private val tabTitles = arrayOf("赛事申办", "进程", "统计")
    private val fragments = ArrayList<Fragment>()

    /**
     * Index i pairs with tabTitles[i], unselectedIcons[i] and fragments[i].
     */
    private val selectedIcons = intArrayOf(
        R.drawable.ic_tab_a_process,
        R.drawable.ic_tab_process_blue,
        R.drawable.ic_tab_count_blue)

    private val unselectedIcons = intArrayOf(
        R.drawable.ic_tab_a_process_gray,
        R.drawable.ic_tab_process_gray,
        R.drawable.ic_tab_count_gray)

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_jointly_organize_events_a

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A missing extra defaults to 0.
        val grade: Int? = intent?.getIntExtra("EXTRA_GRADE_TYPE", 0)
        val type: Int? = intent?.getIntExtra("EXTRA_AUTHENTICATION_TYPE", 0)

        val fragmentA: Fragment = JointlyOrganizeEventsAFragment.newInstance()
        val fragmentB: Fragment = JointlyOrganizeEventsBFragment.newInstance()
        val fragmentPro: Fragment = ProcessFragment.newInstance()
        val fragmentCount: Fragment = StatisticsFragment.newInstance()
        // Grades 1 to 4 get fragment A. Any other value, including the default 0, gets fragment B;
        // for example, grade 5 gets B.
        when (grade) {
            1, 2, 3, 4 -> { fragments.add(fragmentA) }
            else -> { fragments.add(fragmentB) }
        }
        // The insertion order fixes the tabs: index 0 is the request fragment, 1 is process, and 2
        // is statistics.
        fragments.add(fragmentPro)
        fragments.add(fragmentCount)
    }

    override fun initViews() {
        super.initViews()
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        findViewById<BottomNavigation>(R.id.bn_jointly_a)
            .setTitles(tabTitles)
            .setSelectedIcons(selectedIcons)
            .setUnselectedIcons(unselectedIcons)
            .setFragments(fragments)
            .setFragmentManager(supportFragmentManager)
            .setDefaultPosition(1)
            .setDuration(100)
            .setTabHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setIndicatorHeight(0)
            .setAnimated(false) // 关闭动画效果
            .setOnTabClickListener(::onBottomTabClick)
            .build()
    }

    private fun onBottomTabClick(v: View, position: Int): Boolean {
        return false
    }
}
