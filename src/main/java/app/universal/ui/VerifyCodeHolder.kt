package app.universal.ui

import com.selneren.tiancheng.databinding.LayoutUniversalItemVerifyCodeBinding
import com.selneren.tiancheng.widget.universal.UniversalItemInfo

import ui.universal.BaseItemViewHolder
import ui.universal.EditTextBinder
import ui.universal.ItemClickListener
import ui.universal.UniversalItemAdapter

/**
 * Binds a verification-code row. Its value field and its code field are each tied to the item
 * through EditTextBinder, using indices 0 and 1. The fetch button state follows
 * item.verifyCodeStatus, and fetch clicks go to the adapter.
 */
class VerifyCodeHolder(
    private val adapter: UniversalItemAdapter,
    private val binding: LayoutUniversalItemVerifyCodeBinding
) : BaseItemViewHolder<Any>(binding.root) {

    override fun bind(item: UniversalItemInfo<Any>) {
        binding.run {
            viewVerifyCode.setItemInfo(item)
            EditTextBinder.bind(viewVerifyCode.getEtValue(), item, 0)
            EditTextBinder.bind(viewVerifyCode.getVerifyEt(), item, 1)
            // Re-applied on every bind, so a recycled view shows this item's status rather than
            // the previous one.
            viewVerifyCode.updateVerifyCodeStatus(item.verifyCodeStatus)
            viewVerifyCode.getFetchVerifyCodeView().setOnClickListener(ItemClickListener(adapter, item))
        }
    }
}
