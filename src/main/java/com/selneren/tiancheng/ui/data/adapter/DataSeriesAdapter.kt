/*
 * Shows one race series per row, with its title, income and participant count. The view binding is
 * attached once when a holder is created, and each bind reads it back to fill the row.
 */
package com.selneren.tiancheng.ui.data.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.race_data.RaceSeries
import com.selneren.tiancheng.databinding.ItemDataSeriesBinding
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.getBinding
import util.formatNumber
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 赛事概览数据的Adapter
 */
class DataSeriesAdapter : BaseQuickAdapter<RaceSeries, BaseViewHolder>(R.layout.item_data_series) {
    /**
     * The binding is created here rather than in convert, so recycled holders reuse it instead of
     * binding views again on every scroll.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            ItemDataSeriesBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RaceSeries) {
        holder.getBinding<ItemDataSeriesBinding>().run {
            tvRaceTitle.text = item.raceSeriesName
            // A null income or count becomes 0.0, so the row shows a formatted zero instead of
            // keeping stale text from a recycled holder.
            tvRaceIncome.text = (item.raceIncome?.toDouble() ?: 0.0).formatNumber("#,###.##")
            tvRaceNumber.text = (item.raceUserCount?.toDouble() ?: 0.0).formatNumber("#,###.##")
        }
    }

}
