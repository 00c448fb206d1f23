/*
 * Shows a paged list of races for one race series, with a header for the series income and user
 * count and two header labels that cycle the server-side sort. The series comes from the fragment
 * arguments, and its raceSeriesId goes to DataSeriesPresenter. Header clicks write sortType and
 * descending on that presenter, then trigger a reload. When results arrive, refreshData tells the
 * adapter which column leads the sort, and resets both click cycles if the sort is back to
 * default. Tapping a race opens RaceDataDetailActivity with that race's category and id.
 */
package com.selneren.tiancheng.ui.data

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.race_data.Race
import com.selneren.tiancheng.bean.race_data.RaceSeries
import com.selneren.tiancheng.databinding.HeaderDataSeriesBinding
import com.selneren.tiancheng.ui.data.adapter.RaceDataAdapter
import com.synonor.common.listpage.BaseListFragment
import com.synonor.network.responseHandle.ApiException
import util.DensityUtils
import util.NumberFormatter

class DataSeriesFragment :
    BaseListFragment<Race, DataSeriesPresenter, RaceDataAdapter>() {

    /**
     * Series passed in the arguments; stays null when the argument is absent, and then both header
     * figures show 0.
     */
    private var info: RaceSeries? = null

    /**
     * Click-cycle positions for the two sortable header labels: 0 is ascending, 1 is descending
     * and 2 is unsorted (sortType 0). Starting at 2 means the first click on a label wraps to 0,
     * giving ascending order.
     */
    private var sortMethodIncome = 2
    private var sortMethodCount = 2

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only rows that are not the header get a 15dp bottom gap, and no offset is added
                // while the adapter has no data.
                val itemPosition = parent.getChildLayoutPosition(view)
                val itemType = mListAdapter.getItemViewType(itemPosition)

                val itemList = mListAdapter.data

                if (itemList.isNullOrEmpty()) {
                    return
                }

                // 268435729 is the view type of the adapter's header view
                if (itemType == 268435729) {
                    return
                }

                outRect.bottom = DensityUtils.dp(15f)
            }
        }
    }

    override fun handleError(e: ApiException?) {
        super.handleError(e)
        // Recolors the base class's error view to the primary color with white text; skipped when
        // the fragment has no context.
        val msgView = mErrorView.findViewById<TextView>(R.id.tv_err_des)
        context?.let {
            mErrorView.setBackgroundColor(ContextCompat.getColor(it, R.color.colorPrimary))
            msgView.setTextColor(ContextCompat.getColor(it, R.color.textColorWhite))
        }
    }

    override fun createAdapter(): RaceDataAdapter {
        return RaceDataAdapter().apply {
            // Looks up the clicked race by its position in the adapter data and opens its detail
            // screen.
            setOnItemClickListener { _, _, position ->
                val race = mListAdapter.data[position] as Race

                RaceDataDetailActivity.start(context, race.raceCategoryId, race.raceId)
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        info = arguments?.getParcelable<RaceSeries>("EXTRA_RACE_SERIES_INFO")
    }

    override fun createPresenter(): DataSeriesPresenter {
        // Uses whatever info holds at this point; if it has not been read yet, the series id
        // passed is null.
        return DataSeriesPresenter(this, info?.raceSeriesId)
    }

    override fun initView(view: View?) {
        super.initView(view)

        val headerBinding = HeaderDataSeriesBinding.inflate(layoutInflater)
        mListAdapter?.let {
            it.addHeaderView(headerBinding.root)
        }

        // Missing totals are formatted as 0 rather than left blank.
        headerBinding.tvRaceIncome.text =
            NumberFormatter.format(info?.raceIncome?.toDouble() ?: 0.0, "#,###.##")
        headerBinding.tvRaceUserAmount.text =
            NumberFormatter.format(info?.raceUserCount?.toDouble() ?: 0.0, "#,###.##")

        headerBinding.tvRaceIncomeHeader.setOnClickListener {
            // Advancing the income cycle resets the count cycle to 2, so only one column is sorted
            // at a time. Traced from the start: 2 wraps to 0 (sortType 1, ascending), then 1
            // (sortType 1, descending), then 2 (sortType 0, default order).
            sortMethodIncome++
            sortMethodCount = 2

            if (sortMethodIncome > 2) {
                sortMethodIncome = 0
            }

            when (sortMethodIncome) {
                0 -> {
                    mPresenter.sortType = 1
                    mPresenter.descending = false
                }
                1 -> {
                    mPresenter.sortType = 1
                    mPresenter.descending = true
                }
                2 -> {
                    mPresenter.sortType = 0
                    mPresenter.descending = false
                }
            }

            // Reloads the list so the new sort settings on the presenter take effect.
            showLoadingRefresh()
        }

        headerBinding.tvRaceCountHeader.setOnClickListener {
            // Same three-step cycle as the income label but with sortType 2, and it resets the
            // income cycle to 2.
            sortMethodCount++
            sortMethodIncome = 2

            if (sortMethodCount > 2) {
                sortMethodCount = 0
            }

            when (sortMethodCount) {
                0 -> {
                    mPresenter.sortType = 2
                    mPresenter.descending = false
                }
                1 -> {
                    mPresenter.sortType = 2
                    mPresenter.descending = true
                }
                2 -> {
                    mPresenter.sortType = 0
                    mPresenter.descending = false
                }
            }

            showLoadingRefresh()
        }
    }

    override fun refreshData(list: MutableList<Race>?, hasMore: Boolean, e: ApiException?) {
        // These flags tell the adapter which column leads the current sort. A default sort (any
        // sortType other than 1 or 2) also puts both click cycles back to 2, so the next click on
        // either label starts at ascending.
        if (mPresenter.sortType == 1) {
            mListAdapter.incomeTop = true
            mListAdapter.countTop = false
        } else if (mPresenter.sortType == 2) {
            mListAdapter.incomeTop = false
            mListAdapter.countTop = true
        } else {
            mListAdapter.incomeTop = false
            mListAdapter.countTop = false

            sortMethodIncome = 2
            sortMethodCount = 2
        }

        super.refreshData(list, hasMore, e)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
