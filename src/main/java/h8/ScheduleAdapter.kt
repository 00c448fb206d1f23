/*
 * Binds calendar race entries into item_calendar rows, showing each race's name and address beside
 * one date string that the adapter holds for all rows.
 */
package h8

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.CalendarBean
import com.selneren.tiancheng.databinding.ItemCalendarBinding

/**
 * The races of the day picked in the match calendar; every row shows that day's date.
 */
class ScheduleAdapter : BaseQuickAdapter<CalendarBean, BaseDataBindingHolder<ItemCalendarBinding>>(R.layout.item_calendar) {
    /**
     * Stays empty until setSelectedDate is called, so the rows show a blank date until then.
     */
    private var selectedDate = ""

    fun setSelectedDate(date: String) {
        selectedDate = date
        // Every row displays this date, so the whole list is redrawn rather than a single item.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCalendarBinding>, item: CalendarBean) {
        holder.dataBinding?.apply {
            tvCalendarDate.text = selectedDate
            tvCalendarMatchName.text = item.name
            tvCalendarMatchAddress.text = item.address
        }
    }
}
