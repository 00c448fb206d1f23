/*
 * Lists each Spec of a race as a row of name, income with the yuan suffix and entrant count with
 * the person suffix. The binding is attached once per holder and read back on each bind.
 */
package com.selneren.tiancheng.ui.data.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.race_data.Spec
import com.selneren.tiancheng.databinding.ItemRacePackageBinding
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 赛事项目数据的Adapter
 */
class RacePackageAdapter : BaseQuickAdapter<Spec, BaseViewHolder>(R.layout.item_race_package) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            ItemRacePackageBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Spec) {
        holder.getBinding<ItemRacePackageBinding>().run {
            tvPackageName.text = item.specName
            // Values go in through %s, so they appear in their plain string form with no digit
            // grouping, unlike the series adapter.
            tvPackageIncome.text = String.format("%s元", item.raceIncome)
            tvPackageNumber.text = String.format("%s人", item.raceUserAmount)
        }
    }

}
