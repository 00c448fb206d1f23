/*
 * Renders the race ranking list: each row shows name, income, entrant count, a status label and
 * one shared date. The caller sets incomeTop or countTop to choose which column is drawn in the
 * accent color for the first three rows. incomeTop wins when both flags are true.
 */
package com.selneren.tiancheng.ui.data.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.race_data.Race
import com.selneren.tiancheng.databinding.ItemRaceDataBinding
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.getBinding
import com.selneren.tiancheng.utils.formatDate
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.core.content.ContextCompat
import java.util.Calendar

/**
 * 赛事数据榜的Adapter
 */
class RaceDataAdapter : BaseQuickAdapter<Race, BaseViewHolder>(R.layout.item_race_data),
    UpFetchModule {
    /**
     * Formatted once when the adapter is built, so every row shows that same day even if the list
     * stays open past midnight.
     */
    private val date = Calendar.getInstance().time.formatDate("yyyy.MM.dd")
    /**
     * Both flags are read during each bind, so a change only shows on rows bound after it.
     */
    var incomeTop = false
    var countTop = false
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            ItemRaceDataBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Race) {
        holder.getBinding<ItemRaceDataBinding>().run {
            tvRaceName.text = item.raceName
            tvRaceIncome.text = String.format("%s元", item.raceIncome)
            tvRaceCount.text = String.format("%s人", item.raceUserAmount)
            // Statuses 0, 1 and 2 map to not started, registration open and in progress, and any
            // other value shows the closed label.
            tvRaceState.text = when (item.progressStatus) {
                0 -> {
                    "未开始"
                }
                1 -> {
                    "报名中"
                }
                2 -> {
                    "进行中"
                }
                else -> {
                    "已截止"
                }
            }
            tvRaceDate.text = date

            //前三名显示主题色
            val index = getItemPosition(item)
            // Every branch sets both text colors because holders are recycled, and a row scrolled
            // out of the top three would otherwise keep the accent color.
            if (incomeTop) {
                if (index < 3) {
                    tvRaceIncome.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                } else {
                    tvRaceIncome.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                }
                tvRaceCount.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            } else {
                if (countTop) {
                    if (index < 3) {
                        tvRaceCount.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                    } else {
                        tvRaceCount.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                    }
                    tvRaceIncome.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                } else {
                    tvRaceIncome.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                    tvRaceCount.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                }
            }
        }
    }

}
