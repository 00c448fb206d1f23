/*
 * Binds an editable list of co-organizer entries that each have one name field, and copies edits
 * back into the items on request. The empty convert is bypassed: onBindViewHolder skips the
 * library's built-in row types and sends data rows to bindCoOrganizer. Text flows from the item to
 * the field on bind, and only saveInput carries it back.
 */
package app.marathon.operate

import android.view.View
import app.common.OutlineUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.CompCoOrganizer
import com.selneren.tiancheng.databinding.ItemOperateCoOrganizerBinding
import com.selneren.tiancheng.widget.universal.widget.UniversalEditView
import util.DensityUtils

class CoOrganizerAdapter :
    BaseQuickAdapter<CompCoOrganizer, BaseDataBindingHolder<ItemOperateCoOrganizerBinding>>(R.layout.item_operate_co_organizer) {
    init {
        addChildClickViewIds(R.id.tv_operate_sponsor_delete)
        addChildClickViewIds(R.id.tv_operate_sponsor_add)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemOperateCoOrganizerBinding>,
        item: CompCoOrganizer
    ) {
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingHolder<ItemOperateCoOrganizerBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        when (holder.itemViewType) {
            // Built-in rows have no item behind them, so getItem is not called for them; data rows
            // subtract headerLayoutCount, so with one header, adapter position 1 reads item 0.
            BaseQuickAdapter.HEADER_VIEW,
            BaseQuickAdapter.EMPTY_VIEW,
            BaseQuickAdapter.FOOTER_VIEW,
            BaseQuickAdapter.LOAD_MORE_VIEW -> {
                // if it's one of the built-in views, do nothing
            }
            else -> bindCoOrganizer(holder, getItem(position - headerLayoutCount), position - headerLayoutCount)
        }
    }

    fun bindCoOrganizer(
        holder: BaseDataBindingHolder<ItemOperateCoOrganizerBinding>,
        item: CompCoOrganizer,
        position: Int
    ) {
        val binding = holder.dataBinding
        binding?.let {
            OutlineUtils.applyRoundOutline(it.llOperateSponsorAdd, DensityUtils.dp2px(13.0f))
            it.tvOperateSponsorTitle.text = context.getString(R.string.co_organizer_index) + (position + 1)
            it.tvName.binding.tvTitle.setText(R.string.name)
            it.tvName.binding.etValue.setText(item.compName)

            // With three items, add shows only on index 2 and delete on indexes 1 and 2, so the
            // first entry can never be deleted.
            if (position == data.size - 1) {
                it.tvOperateSponsorAdd.visibility = View.VISIBLE
            } else {
                it.tvOperateSponsorAdd.visibility = View.GONE
            }
            if (position != 0) {
                it.tvOperateSponsorDelete.visibility = View.VISIBLE
            } else {
                it.tvOperateSponsorDelete.visibility = View.GONE
            }
        }
    }

    /**
     * Sets type to 4 even when the name view is missing or not a UniversalEditView, which leaves
     * compName unchanged.
     */
    fun saveInput(position: Int) {
        (getViewByPosition(position, R.id.tv_name) as? UniversalEditView)?.let {
            getItem(position).compName = it.binding.etValue.text.toString()
        }
        getItem(position).type = 4
    }
}
