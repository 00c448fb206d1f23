/*
 * Hosts two tab fragments under a bottom navigation widget and forwards activity results to them.
 * The title, fragment and icon arrays are matched by position, so index 0 is the to-do tab and
 * index 1 is the statistics tab. Changing one array means changing the others in the same order
 * and to the same length. Tab clicks go to onTabClick, which always returns false.
 */
package com.selneren.tiancheng.ui.marathon.national_referee.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selneren.tiancheng.R
import com.selneren.tiancheng.base.BaseDataBindingFragment
import com.selneren.tiancheng.ui.marathon.national_referee.fragment.RefereeStatisticsFragment
import com.selneren.tiancheng.ui.marathon.national_referee.fragment.RefereeUpcomingFragment
import com.selneren.tiancheng.widget.BottomNavigation
import base.BaseActivity

class NationalRefereeActivity : BaseActivity() {

    private val tabTitles = arrayOf("待办", "统计")

    /**
     * Both fragments are created when the activity object is constructed, before onCreate runs.
     */
    private val fragments = arrayListOf<BaseDataBindingFragment>(
        RefereeUpcomingFragment.newInstance(),
        RefereeStatisticsFragment.newInstance()
    )

    /**
     * The icons are listed in the same order as tabTitles and fragments.
     */
    private val tabIconsSelected = intArrayOf(
        R.drawable.ic_navigation_todo_active,
        R.drawable.ic_navigation_statistics_active
    )

    private val tabIconsUnselected = intArrayOf(
        R.drawable.ic_navigation_todo_unactivated,
        R.drawable.ic_navigation_statistics_unactivated
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_national_referee)

        window.statusBarColor = ContextCompat.getColor(this, R.color.color_FFFFFF)

        // The builder is configured fully before show() is called. setCurrentTab(1) opens the
        // second tab, RefereeStatisticsFragment.
        findViewById<BottomNavigation>(R.id.bottomNavigation)
            .setTabTitles(tabTitles)
            .setSelectedIcons(tabIconsSelected)
            .setUnselectedIcons(tabIconsUnselected)
            .setFragments(fragments)
            .setFragmentManager(supportFragmentManager)
            .setCurrentTab(1)
            .setIconSize(100)
            .setTabWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setTabMargin(0)
            .setShowDivider(false)
            .setOnTabClickListener { view, position -> onTabClick(view, position) }
            .show()
    }

    /** The pictures picked and cropped for a report come back here: hand them on to the tab fragments. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment the support manager currently holds gets each result, whichever of them
        // started the request, so each fragment has to check requestCode itself.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    private companion object {
        fun onTabClick(view: View, position: Int): Boolean {
            return false
        }
    }

}
