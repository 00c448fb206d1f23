/*
 * Binds an editable list of organizer entries, each with name, contact, email, fixed-line phone,
 * fax and position fields, and copies the typed values back on request. onBindViewHolder handles
 * rows itself: the library's header, empty, footer and load-more rows are skipped, and each data
 * row goes to bindOrganizer with a header-adjusted index. The delete and add views are registered
 * as child-click targets, so taps on them reach the owner's child-click listener. Values move from
 * item to views on every bind and from views to item only in saveInput.
 */
package app.marathon.operate

import android.text.InputType
import android.view.View
import app.common.OutlineUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.CompCoOrganizer
import com.selneren.tiancheng.databinding.ItemOperateOrganizerBinding
import com.selneren.tiancheng.widget.universal.widget.UniversalEditView
import util.DensityUtils

class OrganizerAdapter :
    BaseQuickAdapter<CompCoOrganizer, BaseDataBindingHolder<ItemOperateOrganizerBinding>>(R.layout.item_operate_organizer) {
    init {
        addChildClickViewIds(R.id.tv_operate_sponsor_delete)
        addChildClickViewIds(R.id.tv_operate_sponsor_add)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemOperateOrganizerBinding>,
        item: CompCoOrganizer
    ) {
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingHolder<ItemOperateOrganizerBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        when (holder.itemViewType) {
            // Built-in rows have no item behind them. For data rows, headerLayoutCount is
            // subtracted, so the title, the add and delete rules, and getItem all use the data
            // index.
            BaseQuickAdapter.HEADER_VIEW,
            BaseQuickAdapter.EMPTY_VIEW,
            BaseQuickAdapter.FOOTER_VIEW,
            BaseQuickAdapter.LOAD_MORE_VIEW -> {
                // if it's one of the built-in views, do nothing
            }
            else -> bindOrganizer(holder, getItem(position - headerLayoutCount), position - headerLayoutCount)
        }
    }

    fun bindOrganizer(
        holder: BaseDataBindingHolder<ItemOperateOrganizerBinding>,
        item: CompCoOrganizer,
        position: Int
    ) {
        val binding = holder.dataBinding
        binding?.let {
            // The row number is one-based: index 0 gets the organizer title followed by 1.
            it.tvOperateSponsorTitle.text = context.getString(R.string.organizer_title) + (position + 1)

            OutlineUtils.applyRoundOutline(it.llOperateSponsorAdd, DensityUtils.dp2px(13.0f))
            it.tvName.binding.tvTitle.setText(R.string.name)
            it.tvContactName.binding.tvTitle.setText(R.string.contact_name)
            it.tvEmail.binding.tvTitle.setText(R.string.email)
            // The email field gets a text input type with the email variation, and the fixed-line
            // field gets the phone class. Other fields keep the input type set in their layout.
            it.tvEmail.binding.etValue.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT)
            it.tvFixTelephone.binding.tvTitle.setText(R.string.fix_telephone)
            it.tvFixTelephone.binding.etValue.setInputType(InputType.TYPE_CLASS_PHONE)
            it.tvFax.binding.tvTitle.setText(R.string.fax)
            it.tvPosition.binding.tvTitle.setText(R.string.position)
            it.tvPosition.setRequireVisibility(View.GONE)
            // These setText calls run on every bind, so typed values that saveInput has not yet
            // copied into the item are replaced whenever the row is rebound.
            it.tvName.binding.etValue.setText(item.compName)
            it.tvContactName.binding.etValue.setText(item.contactsName)
            it.tvEmail.binding.etValue.setText(item.contactsMali)
            it.tvFixTelephone.binding.etValue.setText(item.contactsPhone)
            it.tvFax.binding.etValue.setText(item.contactsFax)
            it.tvPosition.binding.etValue.setText(item.contactsJob)

            // Only the last row shows the add control, and every row except the first shows
            // delete. With one item, the row has add but no delete.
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
     * Each field is copied independently: a view that is not found, or is not a UniversalEditView,
     * leaves only its own property unchanged. The same position is used both to find the views and
     * to pick the item.
     */
    fun saveInput(position: Int) {
        (getViewByPosition(position, R.id.tv_name) as? UniversalEditView)?.let {
            getItem(position).compName = it.binding.etValue.text.toString()
        }
        (getViewByPosition(position, R.id.tv_contact_name) as? UniversalEditView)?.let {
            getItem(position).contactsName = it.binding.etValue.text.toString()
        }
        (getViewByPosition(position, R.id.tv_email) as? UniversalEditView)?.let {
            getItem(position).contactsMali = it.binding.etValue.text.toString()
        }
        (getViewByPosition(position, R.id.tv_fix_telephone) as? UniversalEditView)?.let {
            getItem(position).contactsPhone = it.binding.etValue.text.toString()
        }
        (getViewByPosition(position, R.id.tv_fax) as? UniversalEditView)?.let {
            getItem(position).contactsFax = it.binding.etValue.text.toString()
        }
        (getViewByPosition(position, R.id.tv_position) as? UniversalEditView)?.let {
            getItem(position).contactsJob = it.binding.etValue.text.toString()
        }
        // Set to 2 unconditionally, even when none of the six views were found.
        getItem(position).type = 2
    }
}
