package app.marathon.operate

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.ItemBestResultsBinding

/**
 * Single-choice list of projects: the checked row is selectedPosition, -1 while none is checked.
 */
class OperateAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemBestResultsBinding>>(R.layout.item_best_results) {
    var selectedPosition = -1
        private set

    override fun convert(holder: BaseDataBindingHolder<ItemBestResultsBinding>, item: String) {
        holder.dataBinding?.let {
            it.tvBestResultProject.text = item
            // The row's click selects; the box only shows the state.
            it.cbBestResultProject.isClickable = false
            it.cbBestResultProject.isChecked = getItemPosition(item) == selectedPosition
        }
    }

    fun select(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /** Checks the row showing this project; an unknown or null project unchecks all. */
    fun setBeforeProject(project: String?) = select(data.indexOf(project))
}
