/*
 * A form row that shows a title and a start and end date taken from the first two options of a
 * UniversalItemInfo. Callers reach the two date texts through getTvStart and getTvEnd to update
 * them after a pick.
 */
package com.selneren.tiancheng.widget.universal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.UniversaItemSelectDateBinding
import com.selneren.tiancheng.widget.universal.UniversalItemInfo

class UniversalSelectDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var binding: UniversaItemSelectDateBinding

    init {
        inflateBinding(context)
    }

    fun inflateBinding(context: Context) {
        binding = DataBindingUtil.inflate<UniversaItemSelectDateBinding>(
            LayoutInflater.from(context),
            R.layout.universa_item_select_date,
            this,
            true
        )
    }

    fun getTvStart(): TextView = binding.tvStart

    fun getTvEnd(): TextView = binding.tvEnd

    /**
     * options must hold at least two entries: index 0 fills the start text and index 1 the end
     * text, and a shorter options makes the indexing fail.
     */
    fun setItemInfo(item: UniversalItemInfo<*>) {
        binding.universalInfo = item
        binding.tvTitle.text = item.title
        val options = item.options
        binding.tvStart.text = options[0].show
        binding.tvEnd.text = options[1].show
    }
}
