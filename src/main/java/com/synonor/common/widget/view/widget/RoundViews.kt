/*
 * Subclasses six platform widgets and layouts so that each one owns a RoundViewDelegate and sends
 * setBackgroundColor to it. Without that override, the platform call would swap the rounded
 * drawable for a flat square colour. Each class only adds the delegate and the override, so
 * drawing and layout stay with the superclass. Stroke and radius can be reached on any of them
 * through the public delegate property.
 */
package com.synonor.common.widget.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

// Views with a rounded background (RoundViewDelegate); setBackgroundColor keeps the rounded shape.

open class RoundTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    /**
     * A property initialiser runs after the superclass constructor has read the layout attributes.
     * So the delegate finds the XML background already set and can adopt its colour.
     */
    val delegate = RoundViewDelegate(this)
    override fun setBackgroundColor(color: Int) = delegate.setBackgroundColor(color)
    /**
     * Only RoundTextView forwards the stroke colour directly. The other views reach it through
     * delegate.
     */
    fun setStrokeColor(color: Int) = delegate.setStrokeColor(color)
}

open class RoundEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    val delegate = RoundViewDelegate(this)
    /**
     * The colour set here can be read back with delegate.getBackgroundColor, because the view's
     * own background is now a GradientDrawable.
     */
    override fun setBackgroundColor(color: Int) = delegate.setBackgroundColor(color)
}

open class RoundLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val delegate = RoundViewDelegate(this)
    override fun setBackgroundColor(color: Int) = delegate.setBackgroundColor(color)
}

open class RoundRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    val delegate = RoundViewDelegate(this)
    override fun setBackgroundColor(color: Int) = delegate.setBackgroundColor(color)
}

open class RoundFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val delegate = RoundViewDelegate(this)
    override fun setBackgroundColor(color: Int) = delegate.setBackgroundColor(color)
}

open class RoundConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    val delegate = RoundViewDelegate(this)
    override fun setBackgroundColor(color: Int) = delegate.setBackgroundColor(color)
}
