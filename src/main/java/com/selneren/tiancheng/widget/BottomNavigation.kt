/*
 * Bottom tab bar assembled from values collected by chained setters. `build` inflates a pager
 * stacked above a divider line and a horizontal row of tabs, and gives the pager an adapter over
 * the fragment list. It creates one tab per title or fragment and then selects the default tab.
 * `select` keeps the pager page, `currentPosition` and every tab's icon and title colour in step.
 * The setters only store values; each later `build` discards the old views and tabs and starts
 * over. The styling methods at the end act only on views that a `build` has already created.
 */
package com.selneren.tiancheng.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.NavigationContainerLayoutBinding
import com.synonor.common.databinding.PlatformNavigationTabLayoutBinding
import util.DensityUtils

/**
 * Bottom tab bar that hosts the tab fragments in a non-swiping pager above a row of tabs (icon and
 * title). Configure with the setters, then call build()/show(). The click listener runs first on
 * every tab click; returning true keeps the current tab.
 */
class BottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var titles: Array<String> = emptyArray()
    private var normalIcons: IntArray = IntArray(0)
    private var selectIcons: IntArray = IntArray(0)
    private var fragments: List<Fragment> = emptyList()
    private var textColors: IntArray = IntArray(0)
    /**
     * Used for every unselected title, and for a selected title that has no colour of its own in
     * `textColors`.
     */
    private var normalTextColor = Color.parseColor("#666666")
    private var pointColors: IntArray = IntArray(0)
    private var manager: FragmentManager? = null
    private var showTitles = true
    /**
     * Sizes stored here are px after `toPx`. Negative values are `ViewGroup.LayoutParams`
     * constants and are kept as they are.
     */
    private var barHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    private var tabHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * 0 means the tabs share the row equally by weight.
     */
    private var tabWidth = 0
    private var tabMargin = 0
    private var iconSize = ViewGroup.LayoutParams.WRAP_CONTENT
    private var dividerColor = Color.parseColor("#EEEEEE")
    /**
     * Divider line height in px; 0 hides the line.
     */
    private var dividerHeight = 1
    private var smooth = false
    /**
     * Read only by `build`, which clamps it to the tab range.
     */
    private var defaultPosition = 0
    private var listener: ((View, Int) -> Boolean)? = null

    private var binding: NavigationContainerLayoutBinding? = null
    private val tabs = mutableListOf<PlatformNavigationTabLayoutBinding>()

    var currentPosition = 0
        private set

    fun titleItems(items: Array<String>) = apply { titles = items }
    fun setTitles(items: Array<String>) = titleItems(items)
    fun setTabTitles(items: Array<String>) = titleItems(items)

    fun normalIconItems(icons: IntArray) = apply { normalIcons = icons }
    fun setUnselectedIcons(icons: IntArray) = normalIconItems(icons)

    fun selectIconItems(icons: IntArray) = apply { selectIcons = icons }
    fun setSelectedIcons(icons: IntArray) = selectIconItems(icons)

    fun fragmentList(list: List<Fragment>) = apply { fragments = list }
    fun setFragments(list: List<Fragment>) = fragmentList(list)

    fun fragmentManager(fm: FragmentManager) = apply { manager = fm }
    fun setFragmentManager(fm: FragmentManager) = fragmentManager(fm)

    /** Selected title colour per tab (the normal title colour is grey). */
    fun selectTextColors(colors: IntArray) = apply { textColors = colors }

    /** Colour of each tab's hint point. */
    fun hintPointColors(colors: IntArray) = apply { pointColors = colors }

    /** 0 shows the icons only; any other mode shows each title under its icon. */
    fun mode(mode: Int) = apply { showTitles = mode != 0 }

    /** Height of the tab row in dp, or a ViewGroup.LayoutParams constant. */
    fun navigationHeight(height: Int) = apply { barHeight = toPx(height) }

    /** Height of each tab in dp, or a ViewGroup.LayoutParams constant. */
    fun itemHeight(height: Int) = apply { tabHeight = toPx(height) }
    fun setTabHeight(height: Int) = itemHeight(height)

    /** Width of each tab in dp; 0 or a ViewGroup.LayoutParams constant shares the row equally. */
    fun setTabWidth(width: Int) = apply { tabWidth = if (width > 0) toPx(width) else 0 }
    /**
     * Given in dp and applied on both the left and right of every tab. Neighbouring tabs are
     * therefore two margins apart.
     */
    fun setTabMargin(margin: Int) = apply { tabMargin = toPx(margin) }

    /** Icon size in px. */
    fun setIconSize(size: Int) = apply { iconSize = size }

    fun lineColor(color: Int) = apply { dividerColor = color }
    /**
     * Raw px, unlike the dp-based sizes above. A later `setShowDivider` overwrites it with 1 or 0.
     */
    fun setIndicatorHeight(height: Int) = apply { dividerHeight = height }
    fun setShowDivider(show: Boolean) = apply { dividerHeight = if (show) 1 else 0 }

    fun smoothScroll(smooth: Boolean) = apply { this.smooth = smooth }
    fun setAnimated(animated: Boolean) = smoothScroll(animated)

    /** Pages switch without a timed animation; the duration is not used by the pager. */
    fun setDuration(duration: Int) = this

    /**
     * Takes effect only at the next `build`; to switch tabs on a bar that is already built, call
     * `select`.
     */
    fun setDefaultPosition(position: Int) = apply { defaultPosition = position }
    fun setCurrentTab(position: Int) = setDefaultPosition(position)

    fun onTabClickListener(l: (View, Int) -> Boolean) = apply { listener = l }
    fun setOnTabClickListener(l: (View, Int) -> Boolean) = onTabClickListener(l)

    fun show() = build()

    fun build(): BottomNavigation {
        // The pager adapter needs a `FragmentManager`, so `build` throws before touching any view
        // when none was set.
        val fm = manager ?: throw IllegalStateException("fragmentManager is required")
        // Removing the old views and clearing the tab list lets `build` run again without leaving
        // stale tabs or bindings behind.
        removeAllViews()
        tabs.clear()
        val b = NavigationContainerLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding = b
        b.navigationLl.orientation = LinearLayout.HORIZONTAL
        b.navigationLl.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight)
            .apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) }
        b.commonHorizontalLine.setBackgroundColor(dividerColor)
        b.commonHorizontalLine.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight)
            .apply { addRule(RelativeLayout.ABOVE, R.id.navigationLl) }
        b.emptyLine.visibility = View.GONE
        b.addRl.visibility = View.GONE
        b.addViewLl.visibility = View.GONE
        b.mViewPager.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .apply { addRule(RelativeLayout.ABOVE, R.id.common_horizontal_line) }
        // Swiping is off, so pages change only through `select`.
        b.mViewPager.setCanScroll(false)
        // A limit equal to the fragment count keeps every page alive once created.
        // `coerceAtLeast(1)` avoids passing 0 for an empty list.
        b.mViewPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        // With this behaviour only the current page's fragment reaches the resumed state.
        b.mViewPager.adapter = object : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }

        // One tab per title or fragment, whichever list is longer. For example, 4 titles and 3
        // fragments give 4 tabs, and the fourth tab recolours the tabs but leaves the page alone.
        val count = maxOf(titles.size, fragments.size)
        for (i in 0 until count) {
            val tab = PlatformNavigationTabLayoutBinding.inflate(LayoutInflater.from(context), b.navigationLl, false)
            // With `tabWidth` 0 each tab gets weight 1 and splits the row; a fixed width uses
            // weight 0.
            tab.root.layoutParams = LinearLayout.LayoutParams(tabWidth, tabHeight, if (tabWidth == 0) 1f else 0f)
                .apply { setMargins(tabMargin, 0, tabMargin, 0) }
            tab.tabTextTv.text = titles.getOrNull(i) ?: ""
            tab.tabTextTv.gravity = android.view.Gravity.CENTER
            tab.tabTextTv.visibility = if (showTitles) View.VISIBLE else View.GONE
            // Only the height of the icon's inflated layout params is replaced, with px or a
            // `LayoutParams` constant.
            tab.tabIconIv.layoutParams = tab.tabIconIv.layoutParams.apply { height = iconSize }
            tab.msgPointTv.visibility = View.GONE
            tab.redPoint.visibility = View.GONE
            // Tabs beyond the colour list keep the point's background from the layout.
            pointColors.getOrNull(i)?.let { tab.redPoint.setBackgroundColor(it) }
            // Invoking a null listener yields null, which is not true. Without a listener, every
            // click therefore selects the tab.
            tab.root.setOnClickListener { v ->
                if (listener?.invoke(v, i) != true) select(i)
            }
            b.navigationLl.addView(tab.root)
            tabs.add(tab)
        }
        // With no tabs the range is 0..0, so `select(0)` only sets `currentPosition`. With 4 tabs
        // and `defaultPosition` 7, tab 3 is selected.
        select(defaultPosition.coerceIn(0, (count - 1).coerceAtLeast(0)))
        return this
    }

    /** Shows the fragment of this tab and updates every tab's icon and title colour. */
    fun select(position: Int) {
        currentPosition = position
        // A position without a fragment leaves the pager where it is but still recolours the tabs
        // and updates `currentPosition`.
        if (position < fragments.size) binding?.mViewPager?.setCurrentItem(position, smooth)
        tabs.forEachIndexed { i, tab ->
            val selected = i == position
            val icon = (if (selected) selectIcons else normalIcons).getOrNull(i)
            // A missing or 0 resource id leaves the tab's previous image in place.
            if (icon != null && icon != 0) tab.tabIconIv.setImageResource(icon)
            tab.tabTextTv.setTextColor(
                if (selected) textColors.getOrNull(i) ?: normalTextColor else normalTextColor
            )
        }
    }

    /** Background colour of the tab row. */
    fun setNavigationBackground(color: Int) {
        // Before `build` there is no binding, so this does nothing.
        binding?.navigationLl?.setBackgroundColor(color)
    }

    /** Background colour behind each tab's icon. */
    fun setIconsColor(color: Int) {
        // Only the tabs that exist now are coloured; a later `build` creates fresh tabs without
        // this colour.
        tabs.forEach { it.tabIconIv.setBackgroundColor(color) }
    }

    /**
     * `MATCH_PARENT` (-1) and `WRAP_CONTENT` (-2) pass through unchanged; any other value is
     * converted from dp to px.
     */
    private fun toPx(value: Int): Int =
        if (value < 0) value else DensityUtils.dp2px(value)
}
