/*
 * Shows race entries in a list, with each race's name and a colored status label worked out from
 * its progress status code. The type given to the constructor decides whether the status label
 * keeps the compound drawables from its layout.
 */
package race.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mobile.auth.R
import com.selneren.tiancheng.bean.ItemRaceBean

/**
 * @description 赛事
 */
class RaceAdapter(
    private val type: Int?
) : BaseQuickAdapter<ItemRaceBean, BaseViewHolder>(R.layout.item_race), UpFetchModule {
    override fun convert(holder: BaseViewHolder, item: ItemRaceBean) {
        holder.setText(R.id.tv_item_race_title, item.raceName)
        val textView = holder.getView<TextView>(R.id.tv_item_race_status)
        // Each known code sets the label color and returns the text: 0 not started, 1 registering,
        // 2 in progress, 3 finished. For example, code 2 gives the racing color.
        val text = when (item.progressStatus) {
            0 -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                "未开始"
            }
            1 -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorRaceRegisting))
                "报名中"
            }
            2 -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorRaceing))
                "进行中"
            }
            3 -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorRaceFinish))
                "已结束"
            }
            else -> {
                // An unknown code clears the label text. The label keeps whatever text color the
                // recycled view last had.
                null
            }
        }
        textView.text = text
        // 仅在 type 为 0 时保留状态图标
        if (type != 0) {
            // A null type also takes this branch, so only an explicit 0 keeps the layout's
            // drawables.
            textView.setCompoundDrawables(null, null, null, null)
        }
    }
}
