/*
 * Rounds a view's corners by replacing its outline provider and clipping the view to that outline.
 * The Int entry points convert the pixel radius to Float before calling the Float version.
 */
package app.common

import android.annotation.TargetApi
import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

object OutlineUtils {
    fun clipRoundCorners(view: View, radiusPx: Int) {
        // clipRoundCorners does nothing below API 21. The applyRoundOutline overloads have no such
        // check.
        if (Build.VERSION.SDK_INT >= 21) {
            applyRoundOutline(view, radiusPx.toFloat())
        }
    }

    val instance get() = this

    fun applyRoundOutline(view: View, radiusPx: Int) = applyRoundOutline(view, radiusPx.toFloat())

    fun applyRoundOutline(view: View, radius: Float) {
        view.clipToOutline = true
        view.outlineProvider = RoundOutlineProvider(radius)
    }

    @TargetApi(21)
    class RoundOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        /**
         * The rectangle is rebuilt from the view's current size on each call, so the rounding
         * follows later resizes.
         */
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(Rect(0, 0, view.width, view.height), radius)
        }
    }
}
