/*
 * Shows one race's statistics: a header with totals and a horizontal strip of project tabs, and
 * below it a list of rows taken from the selected tab. The loader is built with the raceId
 * argument. setHeadData fills the header and tabs, then a posted click on the tab at the
 * selectPosition argument runs the tab listener. That listener hands the tab's specAmountList to
 * refreshData directly rather than fetching it here. setHeadData needs initView to have created
 * the header and tab adapter first.
 */
package com.selneren.tiancheng.ui.main.fragment

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.list.ComboAdapter
import app.loader.ItemComboStatisticsLoader
import util.AppContextHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.ItemComboDataBean
import com.selneren.tiancheng.bean.ItemRaceDataBean
import com.selneren.tiancheng.widget.CenterLayoutManager
import com.synonor.base.wiget.MarginDividerDecoration
import com.synonor.common.listpage.BaseListFragment
import com.synonor.network.responseHandle.ApiException
import race.ui.ProjectAdapter

class RaceStatisticsFragment : BaseListFragment<ItemComboDataBean, ItemComboStatisticsLoader, ComboAdapter>() {

    private var headView: View? = null
    private var recyclerView: RecyclerView? = null
    private var centerLayoutManager: CenterLayoutManager? = null
    private var raceProjectAdapter: ProjectAdapter? = null

    private fun initRecyclerView(view: RecyclerView?, context: Context?) {
        centerLayoutManager = CenterLayoutManager(attachActivity, RecyclerView.HORIZONTAL, false)
        view?.layoutManager = centerLayoutManager
        raceProjectAdapter = ProjectAdapter(selectedBackgroundColor = R.color.bar_background)
        view?.adapter = raceProjectAdapter
        // Select the initially requested project tab once the list has been laid out
        Handler().postDelayed({
            // Bundle.getInt gives 0 for a missing key, and ?: 0 covers missing arguments. If that
            // tab is not laid out after 200 ms, findViewByPosition returns null and no tab is
            // clicked.
            centerLayoutManager?.findViewByPosition(arguments?.getInt("selectPosition") ?: 0)?.performClick()
        }, 200)
        raceProjectAdapter?.apply {
            setOnItemClickListener { _, _, position ->  //切换项目Tab
                selectedPosition = position
                notifyDataSetChanged()
                notifyItemChanged(position, 1)
                centerLayoutManager?.smoothScrollToPosition(view, RecyclerView.State(), position)
                // data!! throws if the adapter holds no tabs. isRefresh true with no error gives
                // the tab's rows to the base list as a fresh page.
                refreshData(data!![position].specAmountList?.toMutableList(), true, null)
            }
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return MarginDividerDecoration.MarginDividerBuilder(attachActivity)
            .provider(AppContextHolder.getContext().getColor(R.color.list_divider))
            .size(R.dimen.list_divider_size)
            .showLastDivider()
            .build()
    }

    override fun initView(view: View?) {
        super.initView(view)
        // The header holds the project tabs, so it stays above the empty page of a project
        // without packages.
        setHeadAndEmptyEnable(true)
        // Inflated with no parent, so layout params on the XML root are not applied.
        headView = layoutInflater.inflate(R.layout.race_statistics_head, null)
        recyclerView = headView?.findViewById(R.id.recyclerView)
        initRecyclerView(recyclerView, attachActivity)
        // The header is attached only if the base adapter already exists here; otherwise the tab
        // strip never shows.
        if (headView != null && mListAdapter != null) {
            mListAdapter!!.addHeaderView(headView!!)
        }
    }

    /**
     * An empty or null list leaves the window background as it was.
     */
    override fun refreshData(list: MutableList<ItemComboDataBean>?, isRefresh: Boolean, e: ApiException?) {
        super.refreshData(list, isRefresh, e)
        if (!list.isNullOrEmpty()) {  // set the window background once data is present
            attachActivity?.window?.setBackgroundDrawableResource(R.color.page_background)
        }
    }

    override fun createPresenter(): ItemComboStatisticsLoader {
        return ItemComboStatisticsLoader(this, arguments?.getString("raceId"))
    }

    override fun isLoadMoreEnable(): Boolean {
        return false
    }

    override fun createAdapter(): ComboAdapter {
        return ComboAdapter()
    }

    fun setHeadData(bean: ItemRaceDataBean?) {
        val tvRaceName: TextView? = headView?.findViewById(R.id.tvRaceName)
        tvRaceName?.text = "总览"
        val tvRaceTotal: TextView? = headView?.findViewById(R.id.tvRaceTotal)
        // A null bean or field renders as the literal text null in these templates, for example
        // "null人".
        tvRaceTotal?.text = "${bean?.signUpNumber}人"
        val tvRaceRegFee: TextView? = headView?.findViewById(R.id.tvRaceRegFee)
        tvRaceRegFee?.text = "${bean?.income}元"
        raceProjectAdapter?.run {
            // Reset to the first tab before swapping in new tabs, so a stale index is not kept
            // until the posted click picks the requested tab.
            selectedPosition = 0
            setNewData(bean?.itemDimensionList?.toMutableList())
        }
        // Select the requested project tab once the new tabs have been laid out
        recyclerView?.post {
            centerLayoutManager?.findViewByPosition(arguments?.getInt("selectPosition") ?: 0)?.performClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
