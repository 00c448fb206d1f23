/*
 * Shows race statistics: a three-line monthly sign-up chart, the income and user totals, and a
 * clickable list of race series. initView wires up the list, its spacing and pull-to-refresh, then
 * styles the chart. lazyLoadData and every pull-to-refresh call requestRaceData. A successful
 * response feeds setChartData, which builds one entry per month for each of the three series. On
 * the first load it creates the data sets through createLineDataSet; after that it swaps the new
 * values into the existing sets.
 */
package com.selneren.tiancheng.ui.data

import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import api.NetworkModule
import callback.ApiCallback
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.mobile.auth.R
import com.selneren.tiancheng.bean.race_data.RaceDataBean
import com.selneren.tiancheng.bean.race_data.RaceSeries
import com.selneren.tiancheng.bean.race_data.RaceStatisticsMonth
import com.selneren.tiancheng.databinding.FragmentDataBinding
import com.selneren.tiancheng.ui.data.adapter.DataSeriesAdapter
import com.synonor.base.fragment.BaseFragment
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.network.responseHandle.ApiException
import lifecycle.LifecycleTransformers
import marker.MarkView
import ui.universal.ItemSpacingDecoration
import com.selneren.tiancheng.utils.DateUtils2
import util.DensityUtils
import utils.StringUtils
import utils.ToastUtils
import java.util.Calendar
import kotlin.math.ceil

class DataFragment : BaseFragment() {

    /**
     * The view binding is resolved by the delegate, and the network callbacks also write through
     * it after initView.
     */
    private val binding: FragmentDataBinding by FragmentBindingDelegate(FragmentDataBinding::class.java)

    /**
     * Created on first use; initView attaches it, onSuccess fills it, and the click handler reads
     * from the same data.
     */
    private val dataSeriesAdapter: DataSeriesAdapter by lazy { DataSeriesAdapter() }

    /** 月份 */
    private val month: Map<Float, String> = mapOf(
        0f to "1月", 1f to "2月", 2f to "3月", 3f to "4月", 4f to "5月", 5f to "6月",
        6f to "7月", 7f to "8月", 8f to "9月", 9f to "10月", 10f to "11月", 11f to "12月"
    )

    override fun getContentViewId(savedInstanceState: Bundle?): Int = R.layout.fragment_data

    override fun initView(view: View?) {
        super.initView(view)
        // Shows the current device date in year.month.day form.
        binding.tvToday.text = DateUtils2.getStringDate(Calendar.getInstance().time, "yyyy.MM.dd")
        val rvDataSeries = binding.rvDataSeries
        rvDataSeries.adapter = dataSeriesAdapter
        dataSeriesAdapter.setOnItemClickListener { _, _, position ->
            val raceSeries: RaceSeries = dataSeriesAdapter.data[position]
            DataSeriesActivity.start(rvDataSeries.context, raceSeries)
        }
        // Spacing of 15dp, converted to pixels, is applied at the outer edges as well as between
        // items.
        rvDataSeries.addItemDecoration(
            ItemSpacingDecoration(
                spacing = DensityUtils.dp2px(15f),
                includeEdge = true
            )
        )
        // Context is null while the fragment is detached, and the refresh colour then stays at its
        // default.
        context?.let {
            binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(it, R.color.colorAccent))
        }
        // Pulling down sends a new request, and the spinner is cleared in the callbacks.
        binding.swipeRefresh.setOnRefreshListener { requestRaceData() }
        // 折线图初始化
        initLineChart()
    }

    /**
     * The first data load happens here rather than in initView; later loads come only from
     * pull-to-refresh.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        requestRaceData()
    }

    private fun initLineChart() {
        binding.lineChart.setScaleEnabled(false)
        binding.lineChart.description.isEnabled = false
        // After each tap on a value, the listener resets the touch listener's stored last
        // highlight.
        binding.lineChart.setOnChartValueSelectedListener(ChartSelectionListener(binding))
        // 图例设置
        val legend = binding.lineChart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        context?.let {
            legend.textColor = ContextCompat.getColor(it, R.color.colorPrimary)
        }
        legend.setTextSize(10f)
        // The legend sits outside the plotting area, at the top centre.
        legend.setDrawInside(false)
        legend.form = Legend.LegendForm.DEFAULT
        // X 轴设置
        val xAxis: XAxis = binding.lineChart.xAxis
        xAxis.setTextSize(10f)
        context?.let {
            xAxis.textColor = ContextCompat.getColor(it, R.color.cl_FF171E54)
        }
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.setAvoidFirstLastClipping(false)
        // The axis line is dashed: 10px drawn, then a 5px gap, with no phase offset.
        xAxis.setAxisLineDashedLine(DashPathEffect(floatArrayOf(10f, 5f), 0f))
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // X values are month indexes starting at 0 and are rounded up before the lookup. For
        // example, 0.3 becomes 1 and shows "2月", and any rounded value above 11 gives null.
        xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
            month[ceil(value.toDouble()).toFloat()]
        }
        xAxis.setLabelCount(11)
        // Y 轴设置
        val leftAxis = binding.lineChart.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawLabels(true)
        leftAxis.setDrawGridLinesBehindData(false)
        // The left axis starts at 0, and the fill formatter in createLineDataSet reads this same
        // minimum.
        leftAxis.setAxisMinimum(0f)

        val rightAxis = binding.lineChart.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawLabels(true)
        rightAxis.setDrawGridLinesBehindData(false)

        // The marker is built with the month formatter and the left-axis value formatter, and is
        // then bound to the chart.
        val marker = MarkView(context, xAxis.valueFormatter, leftAxis.valueFormatter)
        marker.chartView = binding.lineChart
        binding.lineChart.marker = marker
    }

    /**
     * Fetches race data tied to this fragment's lifecycle, then updates the chart, the totals and
     * the series list, or shows the error text on failure.
     */
    private fun requestRaceData() {
        NetworkModule.service.getRaceData()
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : ApiCallback<RaceDataBean>() {
                override fun onSuccess(model: RaceDataBean?) {
                    // 图表数据设置
                    if (model != null) {
                        val raceStatisticsListMonth: List<RaceStatisticsMonth>? = model.raceStatisticsListMonth
                        // If the monthly list is missing, the chart keeps whatever it showed
                        // before.
                        if (raceStatisticsListMonth != null) {
                            setChartData(raceStatisticsListMonth)
                        }
                        // Null totals are shown as 0, and the user count below uses the same
                        // grouping pattern.
                        binding.tvRaceIncome.text = StringUtils.formatDouble(model.raceIncome?.toDouble() ?: 0.0, "#,###.##")
                        binding.tvRaceUserAmount.text = StringUtils.formatDouble(model.raceUserCount?.toDouble() ?: 0.0, "#,###.##")
                        // 赛事系列切换
                        val raceSeriesList: List<RaceSeries>? = model.raceSeriesList
                        // A null list and an empty list both show the empty view and hide the
                        // series list.
                        if (raceSeriesList.isNullOrEmpty()) {
                            binding.llRaceEmpty.visibility = View.VISIBLE
                            binding.rvDataSeries.visibility = View.GONE
                        } else {
                            binding.llRaceEmpty.visibility = View.GONE
                            binding.rvDataSeries.visibility = View.VISIBLE
                            dataSeriesAdapter.setList(model.raceSeriesList)
                        }
                        // 隐藏刷新进度条
                        binding.swipeRefresh.isRefreshing = false
                        // The spinner is stopped and pull-to-refresh re-enabled after a non-null
                        // response.
                        binding.swipeRefresh.isEnabled = true
                    }
                }

                override fun onFailure(e: ApiException?) {
                    // The toast text comes from the exception, so a null exception passes null to
                    // the toast.
                    ToastUtils.showToast(e?.errorMessage)
                    binding.swipeRefresh.isRefreshing = false
                    binding.swipeRefresh.isEnabled = true
                }
            })
    }


    /**
     * Builds three parallel entry lists, where x is the item's position and y its sign-up count,
     * with null counts taken as 0. For example, items with china counts 5, null and 2 give (0,5),
     * (1,0) and (2,2).
     */
    private fun setChartData(list: List<RaceStatisticsMonth>) {
        val chinaLineData = ArrayList<Entry>()
        val onlineLineData = ArrayList<Entry>()
        val offlineLineData = ArrayList<Entry>()
        var chinaEntry: Entry
        var onlineEntry: Entry
        var offlineEntry: Entry
        list.forEachIndexed { index, item ->
            val china = item.runChinaSignUpNumber ?: 0
            val online = item.onlineSignUpNumber ?: 0
            val offline = item.offlineSignUpNumber ?: 0

            chinaEntry = Entry(index.toFloat(), china.toFloat())
            chinaLineData.add(chinaEntry)

            onlineEntry = Entry(index.toFloat(), online.toFloat())
            onlineLineData.add(onlineEntry)

            offlineEntry = Entry(index.toFloat(), offline.toFloat())
            offlineLineData.add(offlineEntry)

        }

        if (binding.lineChart.data != null &&
            (binding.lineChart.data as LineData).dataSetCount > 0
        ) {
            // Indexes 0, 1 and 2 match the order in which the else branch adds the china, online
            // and offline sets.
            val chinaSet: LineDataSet = (binding.lineChart.data as LineData).getDataSetByIndex(0) as LineDataSet
            val onlineSet: LineDataSet = (binding.lineChart.data as LineData).getDataSetByIndex(1) as LineDataSet
            val offlineSet: LineDataSet = (binding.lineChart.data as LineData).getDataSetByIndex(2) as LineDataSet

            chinaSet.values = chinaLineData
            onlineSet.values = onlineLineData
            offlineSet.values = offlineLineData

            // Each set recomputes its bounds first, then the LineData, then the chart, so the axes
            // fit the new values.
            chinaSet.notifyDataSetChanged()
            onlineSet.notifyDataSetChanged()
            offlineSet.notifyDataSetChanged()

            (binding.lineChart.data as LineData).notifyDataChanged()
            // 通知表格数据已经改变
            binding.lineChart.notifyDataSetChanged()
        } else {
            // The first build needs a context for the colours. If the fragment is detached,
            // nothing is installed and the next response tries again.
            context?.let {
                val chinaSet = createLineDataSet(
                    chinaLineData,
                    "跑遍中国系列赛",
                    ContextCompat.getColor(it, R.color.colorAccent)
                )
                val onlineSet = createLineDataSet(
                    onlineLineData,
                    "线上马拉松赛事",
                    ContextCompat.getColor(it, R.color.cl_FF5D80F4)
                )
                val offlineSet = createLineDataSet(
                    offlineLineData,
                    "线下马拉松赛事",
                    ContextCompat.getColor(it, R.color.cl_FFFFB344)
                )

                // The order of these additions fixes the indexes that the reuse branch reads back.
                val dataSets = ArrayList<ILineDataSet>()
                dataSets.add(chinaSet)
                dataSets.add(onlineSet)
                dataSets.add(offlineSet)

                val lineData = LineData(dataSets)
                lineData.setValueTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
                lineData.setValueTextSize(11f)
                binding.lineChart.data = lineData
                // Redraws the chart with the newly attached data.
                binding.lineChart.invalidate()
            }
        }
    }

    /**
     * Creates one styled line set, and a null colour leaves the library's default line and circle
     * colours.
     */
    fun createLineDataSet(value: ArrayList<Entry>, label: String, color: Int?): LineDataSet {
        val dataSet = LineDataSet(value, label)
        dataSet.setDrawCircleHole(false)
        dataSet.setDrawIcons(false)
        if (color != null) {
            dataSet.setColor(color)
            dataSet.setCircleColor(color)
        }
        dataSet.setLineWidth(1.5f)
        context?.let {
            dataSet.setHighLightColor(ContextCompat.getColor(it, R.color.cl_FFF1A47))
        }
        dataSet.setHighlightLineWidth(3f)
        // Only the vertical highlight line, 3 wide, is drawn for a selected point.
        dataSet.setDrawHorizontalHighlightIndicator(false)
        // If filling is enabled, the fill reaches down to the left axis minimum, which
        // initLineChart sets to 0.
        dataSet.fillFormatter = IFillFormatter { dataSet: ILineDataSet?, dataProvider: LineDataProvider? -> binding.lineChart.axisLeft.axisMinimum }
        return dataSet
    }


}
