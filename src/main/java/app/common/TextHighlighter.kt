/*
 * Colors one piece of text inside a TextView. highlightText fills a string resource with the piece
 * and colors its first occurrence. highlightSegments joins before, piece and after and colors the
 * middle by position. Both return without touching the view when any input is null or the piece is
 * empty.
 */
package app.common

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

object TextHighlighter {
    fun highlightText(
        context: Context?,
        textView: TextView?,
        stringResId: Int?,
        changeText: String?,
        colorId: Int
    ) {
        if (textView == null || stringResId == null || changeText == null) return
        if (context == null || TextUtils.isEmpty(changeText)) return
        try {
            val text = context.getString(stringResId, changeText)
            val spanned = SpannableString(text)
            // Takes the first match in the formatted text. Template "Pay %1$s now" with "100"
            // gives "Pay 100 now", which colors 4 until 7.
            val start = text.indexOf(changeText)
            val end = start + changeText.length
            spanned.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spanned
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    fun highlightSegments(
        context: Context?,
        textView: TextView?,
        beforeText: String?,
        changeText: String?,
        afterText: String?,
        colorId: Int
    ) {
        if (textView == null) return
        if (beforeText == null) return
        if (changeText == null ||
            afterText == null ||
            context == null ||
            TextUtils.isEmpty(changeText)
        ) return
        val text = beforeText + changeText + afterText
        val spanned = SpannableString(text)
        // Offsets come from lengths, not search. For "Total: " + "12" + " items", the span covers
        // 7 until 9. Empty before or after text is allowed.
        val start = beforeText.length
        val end = start + changeText.length
        spanned.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spanned
    }
}
