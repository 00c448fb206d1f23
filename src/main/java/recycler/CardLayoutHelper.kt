package recycler

import android.view.View
import android.view.ViewGroup
import utils.ScreenUtils

/**
 * Margins of a card gallery item: the first and last cards get a side margin that lets them sit in
 * the centre of the screen when the card takes [widthRatio] of the screen width.
 */
class CardLayoutHelper(private val widthRatio: Float = 0.8693333f) {

    fun bind(itemView: View, position: Int, itemCount: Int) {
        val params = itemView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val side = (ScreenUtils.getScreenWidth() * (1 - widthRatio) / 2).toInt()
        params.leftMargin = if (position == 0) side else 0
        params.rightMargin = if (position == itemCount - 1) side else 0
        itemView.layoutParams = params
    }
}
