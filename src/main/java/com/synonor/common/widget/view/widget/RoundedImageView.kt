/*
 * Rounds the corners of whatever drawable the image view shows. It gives the view an outline
 * provider that draws a round rectangle over its full size and turns on outline clipping.
 */
package com.synonor.common.widget.view.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** ImageView clipped to rounded corners (cornerRadius in px, 4dp by default). */
open class RoundedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var cornerRadius: Float = 4 * resources.displayMetrics.density
        set(value) {
            field = value
            // The view caches its outline. Invalidating it makes getOutline run again with the new
            // radius.
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        clipToOutline = true
    }
}
