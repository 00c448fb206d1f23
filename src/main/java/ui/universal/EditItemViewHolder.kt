/*
 * Binds an edit-type row by handing the item to the row's edit view, then passing that view's
 * value field and the item to EditTextBinder with -1.
 */
package ui.universal

import com.selneren.tiancheng.databinding.LayoutUniversalItemEditBinding
import com.selneren.tiancheng.widget.universal.UniversalItemInfo

class EditItemViewHolder(
    adapter: UniversalItemAdapter,
    private val binding: LayoutUniversalItemEditBinding
) : BaseItemViewHolder<Any>(binding.root) {

    override fun bind(item: UniversalItemInfo<Any>) {
        binding.viewEdit.setItemInfo(item)

        EditTextBinder.bind(binding.viewEdit.getEtValue(), item, -1)
    }


}
