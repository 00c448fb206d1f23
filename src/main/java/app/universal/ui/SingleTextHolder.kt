package app.universal.ui

import com.selneren.tiancheng.databinding.UniversaItemSelectSingleTextBinding
import com.selneren.tiancheng.widget.universal.UniversalItemInfo

import ui.universal.BaseItemViewHolder
import ui.universal.ItemClickListener
import ui.universal.UniversalItemAdapter

/**
 * Binds a single-text selection row through data binding. It picks the hint from the item's extra
 * value and reports row clicks to the adapter.
 */
class SingleTextHolder(
    private val adapter: UniversalItemAdapter,
    private val mBinding: UniversaItemSelectSingleTextBinding
) : BaseItemViewHolder<Any>(mBinding.root) {

    /**
     * Captured once at construction so it can be restored when a recycled holder gets an item with
     * no hint of its own.
     */
    private val defaultHint: CharSequence? = mBinding.tvValue.hint

    override fun bind(item: UniversalItemInfo<Any>) {
        mBinding.setUniversalInfo(item)
        item.extra.let {
            // A positive extra is passed to setHint as an Int. Zero or a negative value brings
            // back the layout's original hint.
            if (it > 0) {
                mBinding.tvValue.setHint(it)
            } else {
                mBinding.tvValue.setHint(defaultHint)
            }
        }

        mBinding.root.setOnClickListener(ItemClickListener(adapter, item))
    }
}
