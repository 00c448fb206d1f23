/*
 * Builds a white title bar in code and inserts it into the activity's view tree as soon as build()
 * is called. Builder only records values. The constructor creates each view, styles it from those
 * values, and lays it out in a RelativeLayout, using generated ids for the views that others are
 * positioned against. It then calls attach() to place the bar. The view fields are public so
 * callers can change text, icons or listeners later, and each build() adds another bar.
 */
package titlebar

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import util.DensityUtils

/**
 * Title bar placed above the activity's content: back icon and left text, centred title, right
 * text and icon, and a divider line. Built with TitleBar.Builder(activity)...build(); it stays in
 * place when the activity sets or replaces its content view.
 */
class TitleBar private constructor(private val activity: Activity, b: Builder) {

    /**
     * This is the root of the bar; its 48dp height is set in attach().
     */
    val rlTitle = RelativeLayout(activity)
    val backView = ImageView(activity)
    val leftTextView = TextView(activity)
    val titleView = TextView(activity)
    val rightTextView = TextView(activity)
    val rightIconView = ImageView(activity)
    val dividerView = View(activity)

    /**
     * Another name for titleView.
     */
    val tvTitleBarTitle: TextView get() = titleView

    init {
        // This 15dp padding is reused on all sides. The back icon gets a third of it (5dp) on its
        // right so the left text stays close to it.
        val pad = DensityUtils.dp2px(15f)
        rlTitle.setBackgroundColor(Color.WHITE)
        // When GONE, the bar takes no space in the LinearLayout placement and covers nothing in
        // the overlay placement.
        rlTitle.visibility = if (b.visible) View.VISIBLE else View.GONE

        backView.id = View.generateViewId()
        backView.setPadding(pad, 0, pad / 3, 0)
        if (b.backIcon != 0) backView.setImageResource(b.backIcon)
        // The icon is hidden when showBack is false or the icon is 0; an icon of 0 also skips
        // setImageResource.
        backView.visibility = if (b.showBack && b.backIcon != 0) View.VISIBLE else View.GONE
        // The back icon and the left text share the same default listener, and leftClick replaces
        // it on both.
        backView.setOnClickListener(b.leftClick ?: View.OnClickListener { activity.onBackPressed() })
        rlTitle.addView(backView, params(RelativeLayout.ALIGN_PARENT_START).apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        })

        text(leftTextView, b.leftText, 15f, Color.DKGRAY)
        // The left text drops its start padding when the back icon shows, because the icon already
        // supplies padding on that side.
        leftTextView.setPadding(if (backView.visibility == View.VISIBLE) 0 else pad, 0, pad, 0)
        leftTextView.setOnClickListener(b.leftClick ?: View.OnClickListener { activity.onBackPressed() })
        rlTitle.addView(leftTextView, params(RelativeLayout.CENTER_VERTICAL).apply { addRule(RelativeLayout.END_OF, backView.id) })

        text(titleView, b.title, 17f, Color.BLACK)
        titleView.setSingleLine()
        // The title is centred on the whole bar width rather than between the side views;
        // setSingleLine keeps it one line tall.
        rlTitle.addView(titleView, params(RelativeLayout.CENTER_IN_PARENT))

        // The generated id lets the right icon be placed against this view.
        rightTextView.id = View.generateViewId()
        text(rightTextView, b.rightText, 15f, Color.DKGRAY)
        rightTextView.setPadding(pad, 0, pad, 0)
        // The right text and the right icon share rightClick, which may be null.
        rightTextView.setOnClickListener(b.rightClick)
        rlTitle.addView(rightTextView, params(RelativeLayout.ALIGN_PARENT_END).apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        })

        if (b.rightIcon != 0) rightIconView.setImageResource(b.rightIcon)
        // An icon value of 0 means no right icon.
        rightIconView.visibility = if (b.rightIcon != 0) View.VISIBLE else View.GONE
        rightIconView.setPadding(pad, 0, pad, 0)
        rightIconView.setOnClickListener(b.rightClick)
        rlTitle.addView(rightIconView, params(RelativeLayout.CENTER_VERTICAL).apply {
            addRule(RelativeLayout.START_OF, rightTextView.id)
            // alignWithParent places the icon at the parent's end when the right text is GONE,
            // instead of using the hidden view's position.
            alignWithParent = true
            height = ViewGroup.LayoutParams.MATCH_PARENT
        })

        dividerView.setBackgroundColor(Color.parseColor("#E5E5E5"))
        // A 0.5dp line is drawn along the bottom edge when showLine is set.
        dividerView.visibility = if (b.showLine) View.VISIBLE else View.GONE
        rlTitle.addView(dividerView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(0.5f)).apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) })

        // attach() runs last, so the bar is fully built when it enters the view tree.
        attach()
    }

    /**
     * Adds the given rule plus CENTER_VERTICAL; when the given rule is CENTER_VERTICAL itself, the
     * same rule is simply set twice.
     */
    private fun params(rule: Int) = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        addRule(rule)
        addRule(RelativeLayout.CENTER_VERTICAL)
    }

    private fun text(view: TextView, value: CharSequence?, sizeSp: Float, color: Int) {
        view.text = value
        view.gravity = Gravity.CENTER_VERTICAL
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        view.setTextColor(color)
        // Null or empty text hides the left and right text, while the title, checked by identity,
        // stays visible even when empty.
        view.visibility = if (value.isNullOrEmpty() && view !== titleView) View.GONE else View.VISIBLE
    }

    /**
     * The window's content frame sits in a vertical LinearLayout under NoActionBar themes: the bar
     * goes just above that frame, so setContentView never removes it. Otherwise it lies over the
     * top of the content frame.
     */
    private fun attach() {
        val height = DensityUtils.dp2px(48f)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val parent = content.parent
        if (parent is LinearLayout && parent.orientation == LinearLayout.VERTICAL) {
            // The bar is inserted at the content frame's index, which moves the frame down below
            // it.
            parent.addView(rlTitle, parent.indexOfChild(content),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
        } else {
            // The bar is added after the existing content children so it draws on top of them. The
            // content is not padded, so its top 48dp lies under the bar.
            content.addView(rlTitle, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP))
        }
    }

    /**
     * The defaults are the AppCompat back arrow, the back icon and divider shown, the bar visible,
     * and no texts, right icon or click listeners.
     */
    class Builder(private val activity: Activity) {
        internal var title: CharSequence? = null
        internal var leftText: CharSequence? = null
        internal var rightText: CharSequence? = null
        internal var backIcon: Int = androidx.appcompat.R.drawable.abc_ic_ab_back_material
        internal var rightIcon: Int = 0
        internal var showBack = true
        internal var showLine = true
        internal var visible = true
        internal var leftClick: View.OnClickListener? = null
        internal var rightClick: View.OnClickListener? = null

        fun setTitle(title: CharSequence?) = apply { this.title = title }
        fun title(title: CharSequence?) = setTitle(title)
        fun setLeftText(text: CharSequence?) = apply { leftText = text }
        fun setRightText(text: CharSequence?) = apply { rightText = text }
        fun rightText(text: CharSequence?) = setRightText(text)

        /** 0 hides the back icon. */
        fun setBackIcon(@DrawableRes res: Int) = apply { backIcon = res }
        /**
         * Both are other names for setBackIcon.
         */
        fun setLeftIcon(@DrawableRes res: Int) = setBackIcon(res)
        fun setLeftIconRes(@DrawableRes res: Int) = setBackIcon(res)
        fun rightIcon(@DrawableRes res: Int) = apply { rightIcon = res }

        fun setShowBack(show: Boolean) = apply { showBack = show }
        /**
         * These are other names for setShowBack, setShowLine and setVisible.
         */
        fun showBack(show: Boolean) = setShowBack(show)
        fun setBackVisible(show: Boolean) = setShowBack(show)
        fun setShowLine(show: Boolean) = apply { showLine = show }
        fun setShowDivider(show: Boolean) = setShowLine(show)
        fun setDividerVisible(show: Boolean) = setShowLine(show)
        fun setVisible(show: Boolean) = apply { visible = show }

        /** Replaces the default back action (finish through onBackPressed). */
        fun setLeftClickListener(listener: View.OnClickListener?) = apply { leftClick = listener }
        /**
         * Both are other names for setLeftClickListener; the right-side names likewise map to
         * setRightClickListener.
         */
        fun setOnBackClickListener(listener: View.OnClickListener?) = setLeftClickListener(listener)
        fun onLeftClick(listener: View.OnClickListener?) = setLeftClickListener(listener)
        fun setRightClickListener(listener: View.OnClickListener?) = apply { rightClick = listener }
        fun onRightClick(listener: View.OnClickListener?) = setRightClickListener(listener)

        /**
         * Building both creates the bar and attaches it to the activity.
         */
        fun build() = TitleBar(activity, this)
    }
}
