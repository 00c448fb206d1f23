/*
 * Lists race data rows with a divider after each row, including the last; the base list page
 * drives loading through ItemRaceDataLoader and binds rows with RaceDataAdapter2.
 */
package com.selneren.tiancheng.ui.main.fragment

import androidx.recyclerview.widget.RecyclerView
import app.adapter.list.RaceDataAdapter2
import app.loader.ItemRaceDataLoader
import util.AppContextHolder
import com.selneren.tiancheng.bean.ItemRaceDataBean
import com.synonor.base.wiget.MarginDividerDecoration
import com.synonor.common.listpage.BaseListFragment
import com.selneren.tiancheng.R

class RunDataListFragment : BaseListFragment<ItemRaceDataBean, ItemRaceDataLoader, RaceDataAdapter2>() {

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return MarginDividerDecoration.MarginDividerBuilder(attachActivity)
            .provider(AppContextHolder.getContext().getColor(R.color.list_divider))
            .size(R.dimen.list_divider_size)
            .showLastDivider()
            .build()
    }

    override fun createPresenter(): ItemRaceDataLoader {
        return ItemRaceDataLoader(this)
    }

    override fun createAdapter(): RaceDataAdapter2 {
        // sourceChannel is null only when the fragment has no arguments; a missing key gives 0.
        return RaceDataAdapter2(arguments?.getInt("sourceChannel"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
