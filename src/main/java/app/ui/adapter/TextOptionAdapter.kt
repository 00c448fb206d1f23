/*
 * Shows a list of strings as options and marks at most one of them as selected. A selected row
 * shows its check icon and an accent stroke. Every other row hides the icon and gets the default
 * stroke colour.
 */
package app.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mobile.auth.R
import com.selneren.tiancheng.R.id
import com.synonor.common.widget.view.widget.RoundTextView
import util.AppContextHolder

/**
 * <pre>
 * 文件： 文本选项
 */
class TextOptionAdapter : BaseQuickAdapter<String, BaseViewHolder> {

    constructor() : super(R.layout.item_text_option)

    /**
     * A value of -1 means nothing is selected, because no data index equals -1.
     */
    private var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.findViewById<RoundTextView>(id.tv_content).text = item
        // The position comes from the holder, not from the item.
        if (holder.layoutPosition - headerLayoutCount == selectedPosition) {
            holder.itemView.findViewById<ImageView>(id.iv_selected_icon).visibility = View.VISIBLE
            holder.itemView.findViewById<RoundTextView>(id.tv_content).setStrokeColor(
                    ContextCompat.getColor(
                            AppContextHolder.getContext(),
                            R.color.colorAccent
                    )
            )
        } else {
            holder.itemView.findViewById<ImageView>(id.iv_selected_icon).visibility = View.GONE
            holder.itemView.findViewById<RoundTextView>(id.tv_content).setStrokeColor(
                    ContextCompat.getColor(
                            AppContextHolder.getContext(),
                            R.color.color_room_hearts_bg
                    )
            )
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds every row, so the row that was selected before loses its highlight in the same
        // pass.
        notifyDataSetChanged()
    }
}
