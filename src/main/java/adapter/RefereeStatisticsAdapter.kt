/*
 * Fills each item_referee_statistics row from a RefereeUpcomingBean through data binding; a row
 * without a binding is left as it is.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.RefereeUpcomingBean
import com.selneren.tiancheng.databinding.ItemRefereeStatisticsBinding

/**
 * Races the referee was appointed to: the race name and its start - end time.
 */
class RefereeStatisticsAdapter :
    BaseQuickAdapter<RefereeUpcomingBean, BaseDataBindingHolder<ItemRefereeStatisticsBinding>>(R.layout.item_referee_statistics) {
    override fun convert(holder: BaseDataBindingHolder<ItemRefereeStatisticsBinding>, item: RefereeUpcomingBean) {
        holder.dataBinding?.apply {
            tvRefereeStatisticsName.text = item.raceName
            // A missing start or end shows as empty text around the dash, for example only a start
            // of 08:00 gives "08:00 - ".
            tvRefereeStatisticsTime.text = "${item.startTimeFormat ?: ""} - ${item.endTimeFormat ?: ""}"
        }
    }
}
