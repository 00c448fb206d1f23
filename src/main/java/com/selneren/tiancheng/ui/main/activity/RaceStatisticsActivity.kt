/*
 * Opens race statistics for one race. start checks the race id and packs it with the selected
 * position into extras. The activity then puts a RaceStatisticsFragment built from those extras
 * into android.R.id.content under a titled bar.
 */
package com.selneren.tiancheng.ui.main.activity

import android.content.Context
import android.os.Bundle
import base.BaseActivity
import com.selneren.tiancheng.ui.main.fragment.RaceStatisticsFragment
import com.synonor.base.fragment.BaseFragment
import utils.ActivityNavigator
import utils.FragmentUtils
import utils.ToastUtils
import titlebar.TitleBar
import com.selneren.tiancheng.R

class RaceStatisticsActivity : BaseActivity() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        // The fragment is added during getLayoutId, and 0 is returned in place of a layout id
        // because the fragment fills the content view.
        FragmentUtils.addFragment(
            supportFragmentManager,
            BaseFragment.newInstance(
                RaceStatisticsFragment::class.java,
                intent?.getExtras()
            ),
            android.R.id.content,
            false
        )
        return 0
    }

    override fun initTitle() {
        TitleBar.Builder(this).setTitle(getString(R.string.race_statistics)).build()
    }

    companion object {
        /**
         * @param selectPosition 默认选中项
         * @param raceId 赛事ID
         */
        fun start(
            context: Context, selectPosition: Int? = 0,
            raceId: String?
        ) {
            // A null or empty raceId shows a toast and opens nothing. A null selectPosition is
            // stored as 0, e.g. start(ctx, null, "12") passes selectPosition=0 and raceId="12".
            if (raceId.isNullOrEmpty()) {
                ToastUtils.showToast("当前暂无赛事")
                return
            }
            val bundle = Bundle()
            bundle.putInt("selectPosition", selectPosition ?: 0)
            bundle.putString("raceId", raceId)
            ActivityNavigator.navigateWithExtras(bundle, context, RaceStatisticsActivity::class.java)
        }
    }
}
