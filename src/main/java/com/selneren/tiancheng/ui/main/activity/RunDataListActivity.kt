/*
 * Shows one RunDataListFragment fed with this activity's extras. The sourceChannel extra written
 * by start picks the title bar text.
 */
package com.selneren.tiancheng.ui.main.activity

import android.content.Context
import android.os.Bundle
import base.BaseActivity
import com.selneren.tiancheng.ui.main.fragment.RunDataListFragment
import com.synonor.base.fragment.BaseFragment
import utils.ActivityNavigator
import utils.FragmentUtils
import titlebar.TitleBar
import com.selneren.tiancheng.R

/**
 * 运动数据列表 包括 赛事数据、跑动距离
 */
class RunDataListActivity : BaseActivity() {

    /**
     * Sets the page background, adds the fragment into android.R.id.content with the full intent
     * extras, and returns 0 in place of a layout resource.
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        window.setBackgroundDrawableResource(R.color.page_background)
        FragmentUtils.addFragment(
            supportFragmentManager,
            BaseFragment.newInstance(RunDataListFragment::class.java, intent?.extras),
            android.R.id.content,
            false
        )
        return 0
    }

    override fun initTitle() {
        intent?.apply {
            // A missing extra reads as 0, which gives the race-data title. Values other than 0 or
            // 1 still build the title bar, but with no title set.
            val sourceChannel = getIntExtra("sourceChannel", 0)
            TitleBar.Builder(this@RunDataListActivity).apply {
                when (sourceChannel) {
                    0 -> setTitle("赛事数据")
                    1 -> setTitle("跑动距离")
                }
            }.build()
        }
    }

    companion object {
        fun start(context: Context, sourceChannel: Int) {
            val bundle = Bundle()
            bundle.putInt("sourceChannel", sourceChannel)
            ActivityNavigator.navigateWithExtras(bundle, context, RunDataListActivity::class.java)
        }
    }
}
