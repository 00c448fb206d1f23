/*
 * A LineChart subclass that swaps in newly built legend and line renderers at the end of its
 * setup. Each one is tied to this chart's own viewport handler, legend and animator.
 */
package com.selneren.tiancheng.widget.chart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.renderer.LegendRenderer
import com.github.mikephil.charting.renderer.LineChartRenderer

/**
 * Assigned after super.init(), so values it leaves in mLegendRenderer and mRenderer are replaced.
 */
class TcLineChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {

    public override fun init() {
        super.init()
        // Both renderers take the viewport handler, legend and animator that the base init
        // prepares, so they are built only after super.init() returns.
        mLegendRenderer = LegendRenderer(mViewPortHandler, mLegend)
        mRenderer = LineChartRenderer(this, mAnimator, mViewPortHandler)
    }
}
