package app.universal.ui

import com.selneren.tiancheng.databinding.LayoutUniversalItemSelectDateBinding
import com.selneren.tiancheng.widget.universal.UniversalItemInfo

import ui.universal.BaseItemViewHolder
import ui.universal.ItemClickListener
import ui.universal.UniversalItemAdapter

/**
 * Binds a date-range row whose start and end views both report clicks for the same item to the
 * adapter's listener.
 */
class SelectDateHolder(
    private val adapter: UniversalItemAdapter,
    private val binding: LayoutUniversalItemSelectDateBinding
) :
    BaseItemViewHolder<Any>(binding.root) {
    override fun bind(item: UniversalItemInfo<Any>) {
        binding.viewSelectDate.setItemInfo(item)
        // Both views get separate listeners built from the same adapter and item, so the handler
        // cannot tell start from end through these arguments.
        binding.viewSelectDate.getTvStart().setOnClickListener(ItemClickListener(adapter, item))
        binding.viewSelectDate.getTvEnd().setOnClickListener(ItemClickListener(adapter, item))
    }
}
