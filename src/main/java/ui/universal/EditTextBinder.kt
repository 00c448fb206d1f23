package ui.universal

import android.text.TextWatcher
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import com.selneren.tiancheng.widget.universal.UniversalItemInfo

/**
 * Two-way text binding of a form field: mode -1 is the item's condition, 0 and up the option at
 * that index. The field shows the stored value and writes every edit back to it.
 */
object EditTextBinder {
    fun bind(editText: EditText, item: UniversalItemInfo<*>, mode: Int) {
        // A recycled field drops the watcher of the item it showed before.
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        val target = if (mode < 0) item.condition ?: ConditionKeyValue().also { item.condition = it }
        else item.options.getOrNull(mode)
        editText.setText(target?.value)
        editText.tag = editText.doAfterTextChanged { target?.value = it?.toString().orEmpty() }
    }
}
