/*
 * Builds a bottom-anchored dialog with one text row per added item, followed by a grey cancel row.
 * Builder only records items and options, and create() turns them into TextViews in a white
 * vertical LinearLayout. It then sizes the dialog window to full width at the bottom of the
 * screen. An item click dismisses the dialog and then runs that item's action, while the cancel
 * row cancels the dialog. As a result, the cancel listener runs for the cancel row or any other
 * cancel, but never for an item click.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import util.DensityUtils

/**
 * Bottom action sheet: one row per item, then a "取消" row that cancels the dialog.
 */
class ActionSheetDialog private constructor(context: Context) : Dialog(context) {

    /**
     * The context may be null while the builder is being configured, but create() requires a
     * non-null one.
     */
    class Builder(private val context: Context?) {
        /**
         * Items keep the order they were added in; the Int is a colour resource id that create()
         * resolves to a colour.
         */
        private val items = mutableListOf<Triple<String, Int, () -> Unit>>()
        private var cancelable = true
        /**
         * The size in sp applies to every row, including the cancel row.
         */
        private var textSize = 16
        private var onCancel: (() -> Unit)? = null

        fun addItem(text: String, @ColorRes color: Int, onClick: () -> Unit) = apply { items.add(Triple(text, color, onClick)) }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setTextSize(sp: Int) = apply { textSize = sp }

        fun setOnCancelListener(listener: () -> Unit) = apply { onCancel = listener }

        fun create(): ActionSheetDialog {
            // Throws IllegalArgumentException when the Builder was given a null context.
            val ctx = requireNotNull(context)
            val dialog = ActionSheetDialog(ctx)
            val container = LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(Color.WHITE)
            }
            // Appends one centred row to the container; a row's height is its text plus 14dp of
            // padding above and below.
            fun row(text: String, color: Int, onClick: () -> Unit) = container.addView(TextView(ctx).apply {
                this.text = text
                setTextColor(color)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, this@Builder.textSize.toFloat())
                gravity = Gravity.CENTER
                DensityUtils.dp2px(14).let { setPadding(it, it, it, it) }
                setOnClickListener { onClick() }
            })
            // Each item resolves its colour resource here and dismisses the dialog before running
            // its action, so the action sees a closed sheet.
            items.forEach { (text, color, onClick) ->
                row(text, ContextCompat.getColor(ctx, color)) { dialog.dismiss(); onClick() }
            }
            // This row uses a colour int directly rather than a resource id, and it cancels the
            // dialog instead of dismissing it.
            row("取消", Color.GRAY) { dialog.cancel() }
            dialog.setContentView(container)
            dialog.setCancelable(cancelable)
            // The listener is always installed; when onCancel is null, cancelling does nothing
            // extra.
            dialog.setOnCancelListener { onCancel?.invoke() }
            dialog.window?.apply {
                setGravity(Gravity.BOTTOM)
                // The transparent window background lets the white container show without the
                // dialog's default frame.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return dialog
        }
    }
}
