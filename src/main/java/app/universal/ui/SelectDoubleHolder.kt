package app.universal.ui

import com.selneren.tiancheng.databinding.LayoutUniversalItemSelectDoubleBinding
import com.selneren.tiancheng.widget.universal.UniversalItemInfo

import ui.universal.BaseItemViewHolder
import ui.universal.ItemClickListener
import ui.universal.UniversalItemAdapter

/**
 * Binds a double-selection row by handing the item to its view. Clicks anywhere on the row go to
 * the adapter through ItemClickListener.
 */
class SelectDoubleHolder(
    private val adapter: UniversalItemAdapter,
    private val binding: LayoutUniversalItemSelectDoubleBinding
) : BaseItemViewHolder<Any>(binding.root) {

    override fun bind(item: UniversalItemInfo<Any>) {
        binding.viewSelectDouble.setItemInfo(item)
        binding.root.setOnClickListener(ItemClickListener(adapter, item))
    }
}
