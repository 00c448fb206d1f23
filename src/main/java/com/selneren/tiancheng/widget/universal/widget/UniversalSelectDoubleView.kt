/*
 * A selectable form row that shows a title and the chosen ConditionKeyValue's text. setItemInfo
 * binds the item, copies its condition into conditionKeyValue, and sets the arrow and hint from
 * the item's enabled flag and extra.
 */
package com.selneren.tiancheng.widget.universal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.UniversaItemSelectDoubleTextBinding
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import com.selneren.tiancheng.widget.universal.UniversalItemInfo

class UniversalSelectDoubleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var binding: UniversaItemSelectDoubleTextBinding

    /**
     * Every assignment also writes the value's show text into tvValue, and a null value clears it,
     * so the property and the shown text stay in step.
     */
    var conditionKeyValue: ConditionKeyValue? = null
        set(value) {
            field = value
            binding.tvValue.text = value?.show
        }

    init {
        inflateBinding(context)
    }

    fun inflateBinding(context: Context) {
        binding = DataBindingUtil.inflate<UniversaItemSelectDoubleTextBinding>(
            LayoutInflater.from(context),
            R.layout.universa_item_select_double_text,
            this,
            true
        )
    }

    fun setItemInfo(item: UniversalItemInfo<*>) {
        binding.universalInfo = item
        conditionKeyValue = item.condition
        binding.tvTitle.text = item.title
        val value = item.condition?.show ?: ""
        binding.tvValue.text = value
        // An enabled row shows a right arrow at the end of the text; a disabled one has every
        // compound drawable removed.
        if (item.enabled) {
            binding.tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_arrow, 0)
        } else {
            binding.tvValue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // The hint appears only while there is no shown text and extra is a positive resource;
        // once there is text, the hint is cleared.
        if (item.condition?.show.isNullOrEmpty()) {
            if (item.extra > 0) {
                binding.tvValue.setHint(item.extra)
            }
        } else {
            binding.tvValue.hint = ""
        }
    }
}
