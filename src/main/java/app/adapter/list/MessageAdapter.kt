/*
 * Binds message entries to item_message rows, filling in the title, creation time and detail text
 * and showing or hiding the point_message marker for each entry.
 */
package app.adapter.list

import com.chad.library.adapter.base.BaseQuickAdapter
import app.common.ForceUpdateFlags
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.MessageItemBean

/**
 * 消息列表Adapter
 */
class MessageAdapter : BaseQuickAdapter<MessageItemBean, BaseViewHolder>(R.layout.item_message),
    UpFetchModule {
    override fun convert(holder: BaseViewHolder, item: MessageItemBean) {
        holder.setText(R.id.tv_message_title, item.title)
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_detail, item.detail)
        // The marker is gone when ForceUpdateFlags.isForceUpdate returns true for isRead; a null
        // isRead is checked as 0.
        holder.setGone(R.id.point_message, ForceUpdateFlags.isForceUpdate(item.isRead ?: 0))
    }
}
