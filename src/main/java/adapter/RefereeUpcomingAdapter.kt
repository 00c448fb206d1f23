package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.RefereeUpcomingBean
import com.selneren.tiancheng.databinding.ItemRefereeUpcomingBinding

/**
 * Races the referee still has to work: name, start time, address, and whether the work report is
 * uploaded (a row click uploads it).
 */
class RefereeUpcomingAdapter :
    BaseQuickAdapter<RefereeUpcomingBean, BaseDataBindingHolder<ItemRefereeUpcomingBinding>>(R.layout.item_referee_upcoming) {
    override fun convert(holder: BaseDataBindingHolder<ItemRefereeUpcomingBinding>, item: RefereeUpcomingBean) {
        holder.dataBinding?.apply {
            tvRefereeUpcomingName.text = item.raceName
            tvRefereeRaceStartTime.text = item.startTimeFormat
            tvRefereeRaceStartAddress.text = item.raceAddress
            tvUpload.text = if (item.workReport.isNullOrEmpty()) "上传工作报告" else "重新上传工作报告"
        }
    }
}
