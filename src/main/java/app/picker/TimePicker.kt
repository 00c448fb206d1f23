/*
 * Shows a date/time wheel built with a custom layout and keeps the open picker in the shared
 * pickerView field. bindButtons wires the layout's cancel and OK views to handlers that act on
 * pickerView, so pickerView must be set before either button is pressed. The OK path passes the
 * selection through TimeSelectCallback to the caller's lambda as a formatted string.
 */
package app.picker

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.synonor.pickview.R
import java.util.Calendar
import java.util.Date

class TimePicker {

    companion object TimePickerHelper {

        /**
         * One field shared by every call. Each showTimePicker replaces it, and the dismiss
         * listener clears it only while it still holds that same picker.
         */
        var pickerView: com.bigkoo.pickerview.view.TimePickerView? = null

        fun bindButtons(view: View?) {
            // The buttons come from the custom layout item_time_picker passed to setLayoutRes().
            view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener(::onCancelClick)
            view?.findViewById<TextView>(R.id.tv_ok)?.setOnClickListener(::onOkClick)
        }

        fun onCancelClick(view: View?) {
            pickerView?.dismiss()
        }

        fun onOkClick(view: View?) {
            // OK runs returnData() before dismiss(). Cancel runs only dismiss().
            pickerView?.returnData()
            pickerView?.dismiss()
        }

        fun showTimePicker(
            activity: Activity,
            startDate: Calendar?,
            endDate: Calendar?,
            date: String?,
            type: BooleanArray,
            l: ((String) -> Unit)?
        ) {

            val picker = com.bigkoo.pickerview.builder.TimePickerBuilder(activity, TimeSelectCallback(l))
                .setLayoutRes(R.layout.item_time_picker, ::bindButtons)
                .setDecorView(activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.pickview_color_252631))
                .setTextColorOut(ContextCompat.getColor(activity, R.color.pickview_color_65697E))
                .setDividerColor(ContextCompat.getColor(activity, R.color.pickview_color_609B9EB0))
                .setLineSpacingMultiplier(2f)
                .setType(type)  //类型
                .setDate(date)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setRangDate(startDate, endDate) // 起始终止年月日设定
                .build()

            picker.setOnDismissListener { if (pickerView === picker) pickerView = null }
            pickerView = picker
            pickerView?.show()
        }

        class TimeSelectCallback(private val callback: ((String) -> Unit)?) : com.bigkoo.pickerview.listener.OnTimeSelectListener {
            override fun onTimeSelect(dateStr: String, date: Date?, view: View?) {
                callback?.invoke(dateStr)
            }
        }

        /**
         * Extension form with defaults. The default type enables the first three of six columns,
         * which in this picker library are year, month and day.
         */
        fun Activity.showTimePickerFor(startDate: Calendar? = null,
                                       endDate: Calendar? = null,
                                       date: String? = null,
                                       type: BooleanArray = booleanArrayOf(true, true, true, false, false, false), l: ((String) -> Unit)? = null
        ) {
            showTimePicker(this, startDate, endDate, date, type, l)
        }

    }
}
