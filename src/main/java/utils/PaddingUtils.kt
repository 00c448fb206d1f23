package utils

import android.view.View

object PaddingUtils {

    /** Sets the view's padding in pixels. */
    @JvmStatic
    fun applyPadding(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        view.setPadding(left, top, right, bottom)
    }
}
