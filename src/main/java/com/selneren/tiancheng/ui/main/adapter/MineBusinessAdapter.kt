/*
 * Lists qualification records as rows that show only each record's qualificationName. A view
 * binding is attached to each holder when the holder is created, and convert reads that binding
 * back to set the label.
 */
package com.selneren.tiancheng.ui.main.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.ItemMineBusinessBinding
import com.synonor.authentication.bean.info.QualificationsDetailInfo
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.getBinding

class MineBusinessAdapter : BaseQuickAdapter<QualificationsDetailInfo, BaseViewHolder>(R.layout.item_mine_business) {


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent,viewType).bindViewHolder {
            ItemMineBusinessBinding.bind(it)
        }
    }
    override fun convert(holder: BaseViewHolder, item: QualificationsDetailInfo) {
        // If no binding is found on the holder, the row keeps whatever text it had before.
        holder.getBinding<ItemMineBusinessBinding>()?.let {
            it.tvLabel.text = item.qualificationName
        }
    }
}
