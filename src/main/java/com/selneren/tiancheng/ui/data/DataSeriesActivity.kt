/*
 * Shows the details of one race series. start packs the series into the intent, and initData reads
 * it back. initTitleBar colours the bars and shows the series name, and initFragment adds a
 * DataSeriesFragment that gets the same extras.
 */
package com.selneren.tiancheng.ui.data

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import base.BaseActivity
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.race_data.RaceSeries
import com.selneren.tiancheng.databinding.ActivityDataSeriesBinding
import titlebar.TitleBar
import utils.ActivityNavigator
import utils.FragmentUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * Suppresses the warning for the bare binding access in initFragment, which is there only to
 * trigger inflation.
 */
@Suppress("UNUSED_EXPRESSION")
class DataSeriesActivity : BaseActivity() {

    /**
     * The first access inflates the layout and sets it as the content view, so the fragment
     * container exists afterwards.
     */
    val binding: ActivityDataSeriesBinding by lazy {
        ActivityDataSeriesBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    var raceSeries: RaceSeries? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // This key must match the one used in start; without it, the series stays null.
        raceSeries = intent.extras?.getParcelable("EXTRA_RACE_SERIES_INFO")
    }

    override fun initTitleBar() {
        super.initTitleBar()
        val color: Int = ContextCompat.getColor(this, R.color.data_series_status_bar)
        ImmersionBar.with(this).statusBarColor(R.color.data_series_status_bar).fitsSystemWindows(false).init()
        // The window background uses the same colour as the status bar and the title bar.
        window.setBackgroundDrawable(ColorDrawable(color))
        TitleBar.Builder(this)
            .setBackIcon(R.drawable.ic_back_white)
            .setTitle(raceSeries?.raceSeriesName)
            .setShowLine(false)
            .build().run {
                rlTitle.setBackgroundColor(color)
                tvTitleBarTitle.setTextColor(ContextCompat.getColor(this@DataSeriesActivity, R.color.cl_FFFEFEFF))
            }
    }

    override fun initFragment() {
        super.initFragment()
        // 加载布局并设置为内容视图
        binding
        val fragment: Fragment = DataSeriesFragment()
        // The fragment receives the whole extras bundle, including the series under the same key.
        fragment.arguments = intent.extras
        FragmentUtils.addFragment(supportFragmentManager, fragment, R.id.fl_data_series_container, false)
    }

    companion object {
        /**
         * 启动方法
         */
        fun start(context: Context?, raceSeries: RaceSeries?) {
            ActivityNavigator.startActivity(
                bundleOf("EXTRA_RACE_SERIES_INFO" to raceSeries),
                context,
                DataSeriesActivity::class.java
            )
        }
    }

}
