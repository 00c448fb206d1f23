/*
 * Shows statistics for one race: its name, income and user count, a bar chart with one bar per
 * item sized by that item's user count, and the selected item's spec list. The start helper puts
 * the category and race ids into the launch extras. initIntent reads them back, and initData sends
 * them in one detail request. On success the response is kept in raceDetail, setChartData fills
 * the chart, and highlightTallestItem selects the bar with the most users. Selecting a bar maps it
 * back to its position in raceDetail's item list, which fills the item name, income, user count
 * and spec list.
 */
package com.selneren.tiancheng.ui.data

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.mobile.auth.R
import com.selneren.tiancheng.bean.race_data.Item
import com.selneren.tiancheng.bean.race_data.RaceStatisticsDetailBean
import com.selneren.tiancheng.bean.race_data.param.RaceStatisticsDetailParam
import com.selneren.tiancheng.databinding.ActivityRaceDataDetailBinding
import com.selneren.tiancheng.ui.data.adapter.RacePackageAdapter
import com.synonor.network.responseHandle.ApiException
import base.BaseActivity
import utils.ActivityNavigator
import util.DensityUtils
import util.NumberFormatter
import utils.ToastUtils
import lifecycle.LifecycleTransformers
import callback.ApiCallback
import api.NetworkModule
import ui.universal.ItemSpacingDecoration
import com.gyf.immersionbar.ImmersionBar
import titlebar.TitleBar
import kotlin.math.ceil

class RaceDataDetailActivity : BaseActivity() {

    companion object {
        fun start(context: Context?, categoryId: Int?, raceId: Int?) {
            ActivityNavigator.navigate(
                bundleOf(
                    "EXTRA_RACE_CATEGORY_ID" to categoryId,
                    "EXTRA_RACE_ID" to raceId
                ),
                context,
                RaceDataDetailActivity::class.java
            )
        }
    }

    /**
     * Read from the extras in initIntent. A key missing from the extras reads as 0 from
     * Bundle.getInt, so these are null only when the intent carries no extras at all.
     */
    var categoryId: Int? = null
    var raceId: Int? = null

    /**
     * The first access inflates the layout and installs it as the content view, so every later use
     * of binding works on that same view tree.
     */
    private val binding by lazy {
        ActivityRaceDataDetailBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * X-axis labels, one per chart entry in entry order, read by the axis value formatter.
     */
    private val itemLabels = mutableListOf<String>()

    /**
     * Latest detail response. Both the selection listener and highlightTallestItem index its
     * itemList with a bar's entry index.
     */
    private var raceDetail: RaceStatisticsDetailBean? = null

    private val racePackageAdapter by lazy {
        RacePackageAdapter()
    }

    override fun initIntent(bundle: Bundle?) {
        super.initIntent(bundle)
        categoryId = intent.extras?.getInt("EXTRA_RACE_CATEGORY_ID")
        raceId = intent.extras?.getInt("EXTRA_RACE_ID")
    }

    override fun initBars() {
        super.initBars()

        // The same primary color is used for the status bar, the window background and the title
        // bar, with light status bar text.
        val bgColor = ContextCompat.getColor(this, R.color.colorPrimary)

        val immersionBar = ImmersionBar.with(this)
        immersionBar
            .statusBarColor(R.color.colorPrimary)
            .statusBarDarkFont(false)
            .init()

        window.setBackgroundDrawable(ColorDrawable(bgColor))
        val titleBar =
            TitleBar.Builder(this)
                .setLeftIcon(R.mipmap.ivBack)
                .setDividerVisible(false)
                .build()

        titleBar.rlTitle.setBackgroundColor(bgColor)
    }

    override fun initView() {
        super.initView()

        // Category 601001 hides the package group; any other category, or null, shows it.
        when (categoryId) {
            601001 -> {
                binding.groupPackage.visibility = View.GONE
            }
            else -> {
                binding.groupPackage.visibility = View.VISIBLE
            }
        }

        binding.rvPackage.adapter = racePackageAdapter
        binding.rvPackage.addItemDecoration(
            ItemSpacingDecoration(
                DensityUtils.dp(10f)
            )
        )

        setupChart()
    }

    override fun initData() {
        super.initData()

        // The ids are sent as they are, null or 0 included.
        val param = RaceStatisticsDetailParam(categoryId, raceId)

        NetworkModule.service
            .getRaceStatisticsDetail(param)
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<RaceStatisticsDetailBean>() {

                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(data: RaceStatisticsDetailBean?) {
                    // Stored before the chart is drawn, so the selection listener fired by the
                    // highlight below can find the item data.
                    raceDetail = data

                    data?.let {
                        binding.let {
                            it.tvRaceDetailTitle.text = data.raceName
                            // Income and user count are shown unformatted here, with 0 when
                            // missing.
                            it.tvRaceIncome.text = "${data.raceIncome ?: 0}"
                            it.tvRaceUserAmount.text = "${data.raceUserAmount ?: 0}"
                        }

                        data.itemList?.let {
                            setChartData(it)
                        }

                        // Runs even when itemList is null; with no chart data there is no data
                        // set, so nothing is highlighted.
                        highlightTallestItem()
                    }
                }
            })
    }

    private fun setupChart() {
        // Description, pinch zoom and legend are turned off, and both Y axes start at 0 with no
        // grid or axis lines.
        binding.barChart.description.isEnabled = false

        binding.barChart.isScaleEnabled = false

        binding.barChart
            .setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {

                    // Finds the selected entry's position in the first data set, falling back to 0
                    // if that set is not a BarDataSet, and uses it to pick the item. A null detail
                    // or item list passes null to the text fields and the adapter.
                    val index = (binding.barChart.data.getDataSetByIndex(0) as? BarDataSet)?.getEntryIndex(
                        e
                    ) ?: 0
                    val project = raceDetail?.itemList?.get(index)

                    racePackageAdapter.setList(project?.specList)

                    binding.let {
                        it.tvProjectName.text = project?.itemName
                        it.tvProjectIncome.text =
                            NumberFormatter.format(project?.raceIncome?.toDouble() ?: 0.0, "#,###.##")
                        it.tvProjectAmount.text =
                            NumberFormatter.format(project?.raceUserAmount?.toDouble() ?: 0.0, "#,###.##")
                    }
                }

                override fun onNothingSelected() {

                }
            })

        // X轴
        val xAxis = binding.barChart.xAxis
        xAxis.textSize = 11f
        xAxis.textColor = ContextCompat.getColor(this, R.color.cF666666)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Granularity 1 keeps one label per bar index. The formatter maps an axis value to a label
        // by rounding up, so 2.0 gives the third label. At or past the axis maximum it returns an
        // empty string.
        xAxis.granularity = 1f
        xAxis.setDrawGridLines(false)
        xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
            return@IAxisValueFormatter if (value < xAxis.axisMaximum) {
                itemLabels[ceil(value).toInt()]
            } else {
                ""
            }
        }

        // 左侧Y轴
        val leftAxis = binding.barChart.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawLabels(true)
        leftAxis.setDrawZeroLine(false)
        leftAxis.axisMinimum = 0f

        // 右侧Y轴
        val rightAxis = binding.barChart.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawLabels(true)
        rightAxis.setDrawZeroLine(false)
        rightAxis.axisMinimum = 0f

        // 图例
        val l = binding.barChart.legend
        l.isEnabled = false
    }

    private fun highlightTallestItem() {
        val dataSet = binding.barChart.data?.getDataSetByIndex(0) as? BarDataSet
        // Picks the entry with the largest user count. On ties maxByOrNull keeps the first match,
        // so the leftmost tallest bar wins.
        val tallestEntry = dataSet?.values?.maxByOrNull { it.y }

        tallestEntry?.let {
            // 高亮
            binding.barChart.highlightValue(
                Highlight(
                    tallestEntry.x,
                    tallestEntry.y,
                    0
                ), true
            )

            // The spec list is also set here, from the same index the listener would compute.
            val index = dataSet.getEntryIndex(tallestEntry)

            racePackageAdapter.setList(raceDetail?.itemList?.get(index)?.specList)
        }
    }

    private fun setChartData(itemList: List<Item>) {
        val values = ArrayList<BarEntry>()

        // One X label per item, so each bar gets its own label.
        binding.barChart.xAxis.setLabelCount(itemList.size)

        // Each item becomes a bar at x equal to its index, with height equal to its user count (0
        // when missing); for example, the third item sits at x 2.
        itemList.forEachIndexed { index, bean ->
            values.add(
                BarEntry(
                    index.toFloat(), bean.raceUserAmount?.toFloat() ?: 0f
                )
            )

            itemLabels.add("项目${index + 1}")
        }

        // With more than seven items the chart zooms in horizontally by size / 7, so about seven
        // bars fit in view; 14 items give a factor of 2.
        if (itemList.size > 7) {
            binding.barChart.zoom((itemList.size / 7f), 0f, 0f, 0f)
        }

        // An existing data set is refilled, and both the data and the chart are notified.
        // Otherwise a new single set is built with bar and highlight colors, value labels off and
        // a fully opaque highlight.
        if (binding.barChart.data != null && binding.barChart.data.dataSetCount > 0) {
            (binding.barChart.data.getDataSetByIndex(0) as BarDataSet).values = values
            binding.barChart.data.notifyDataChanged()
            binding.barChart.notifyDataSetChanged()
        } else {
            val dataSet = BarDataSet(values, "Data Set")
            dataSet.color = ContextCompat.getColor(this, R.color.colorTips)
            dataSet.setHighLightAlpha(255)
            dataSet.highLightColor = ContextCompat.getColor(this, R.color.colorAccent)
            dataSet.setDrawValues(false)

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(dataSet)

            // Create BarData with the dataSets
            val data = BarData(dataSets)
            binding.barChart.data = data

            // Fits the bars to the chart's X range so the first and last bars are not cut in half.
            binding.barChart.setFitBars(true)
        }

        binding.barChart.invalidate() // Refresh the chart
    }

}
