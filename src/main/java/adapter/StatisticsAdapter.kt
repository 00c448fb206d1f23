package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.CompStatisticsDTO
import com.selneren.tiancheng.databinding.ItemBidReviewBinding

/**
 * Rows of bids: the binding shows each bid's name and its audit status text.
 */
class StatisticsAdapter :
    BaseQuickAdapter<CompStatisticsDTO, BaseDataBindingHolder<ItemBidReviewBinding>>(R.layout.item_bid_review) {
    override fun convert(holder: BaseDataBindingHolder<ItemBidReviewBinding>, item: CompStatisticsDTO) {
        holder.dataBinding?.setInfo(item)
    }
}
