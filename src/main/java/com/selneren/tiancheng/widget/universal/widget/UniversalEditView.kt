/*
 * A form row with a title, a required marker and one text field, configured from a
 * UniversalItemInfo. The constructor inflates the layout, and setItemInfo then maps the item's
 * numeric fields onto the field's hint, length filter, line limit and input type.
 */
package com.selneren.tiancheng.widget.universal.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.UniversaItemEditBinding
import com.selneren.tiancheng.widget.universal.UniversalItemInfo

class UniversalEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var binding: UniversaItemEditBinding

    init {
        inflateBinding(context)
    }

    /**
     * Inflates with attachToRoot true, so the layout becomes this row's child; running it from
     * init makes binding ready before any setter is called.
     */
    fun inflateBinding(context: Context) {
        binding = DataBindingUtil.inflate<UniversaItemEditBinding>(
            LayoutInflater.from(context),
            R.layout.universa_item_edit,
            this,
            true
        )
    }

    fun setRequireVisibility(value: Int) {
        binding.tvRequireValue.visibility = value
    }

    fun getEtValue(): EditText = binding.etValue

    fun setItemInfo(item: UniversalItemInfo<*>) {
        binding.universalInfo = item
        binding.tvTitle.text = item.title
        binding.tvRequireValue.visibility = item.validateMode
        // A positive extra is used as a string resource for the hint; with zero or less, any
        // earlier hint stays on the field.
        if (item.extra > 0) {
            binding.etValue.setHint(item.extra)
        }
        // A maxLength of 0 or more installs a single length filter, and a maxLength of 0 blocks
        // all input; a negative value removes every filter, including any from a previous item.
        if (item.maxLength >= 0) {
            binding.etValue.filters = arrayOf(InputFilter.LengthFilter(item.maxLength))
        } else {
            binding.etValue.filters = arrayOf()
        }
        // minLength becomes the field's maxLines, for example 3 gives three lines; 0 leaves the
        // line count unlimited.
        if (item.minLength != 0) {
            binding.etValue.maxLines = item.minLength
        } else {
            binding.etValue.maxLines = Int.MAX_VALUE
        }
        // A nonzero hintRes is applied as the input type; with 0 the field takes multi-line plain
        // text.
        if (item.hintRes != 0) {
            binding.etValue.inputType = item.hintRes
        } else {
            binding.etValue.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
    }
}
