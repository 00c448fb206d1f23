/*
 * Keeps one selected index and restyles every row when it changes. selectItem stores the index and
 * rebinds all rows, and convert compares each row's position with it.
 */
package adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.ItemMatchFeaturedTypeBinding
import com.selneren.tiancheng.widget.universal.ConditionKeyValue

/**
 * Single-choice list of types, each shown by its show text; selectedPosition() is -1 until a row
 * is chosen.
 */
class FeaturedTypeAdapter :
    BaseQuickAdapter<ConditionKeyValue, BaseDataBindingHolder<ItemMatchFeaturedTypeBinding>>(R.layout.item_match_featured_type) {
    private var selected = -1

    override fun convert(holder: BaseDataBindingHolder<ItemMatchFeaturedTypeBinding>, item: ConditionKeyValue) {
        holder.dataBinding?.tvFeature?.let {
            val isChosen = getItemPosition(item) == selected
            it.text = item.show
            it.isSelected = isChosen
            // Resource 0 clears the background of unchosen rows, since a recycled view may still
            // hold the selected drawable.
            it.setBackgroundResource(if (isChosen) R.drawable.bg_match_type_selected else 0)
        }
    }

    /**
     * Stores the position without a range check, so -1 clears the choice.
     */
    fun selectItem(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    fun selectedPosition(): Int = selected
}
